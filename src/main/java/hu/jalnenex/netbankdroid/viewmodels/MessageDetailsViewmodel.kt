/*
 * Handles a message's attached documents in two steps: downloadAvailableFiles lists the files for
 * a message code, and downloadDocument fetches one chosen file into a directory. Both hand a
 * collector factory, a parameter object and an anonymous callback to
 * DroidStaticCollectorFactory.collectDatas. The callback writes the success results into
 * availableFileList or downloadedFilePath. Every failure from either step ends in the two
 * setDownloadDocumentErrorMessage overloads. Those overloads wrap a message in a new Result and
 * post it to the shared downloadError. REST errors that carry a response wrapper get a message
 * from DroidTools.getRESTExceptionMessage, and all other failures use the fixed
 * DownloadDocumentUnexpectedError string.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DoktarAvailableFilesCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DoktarDownloadCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.DoktarDownloadParam
import hu.jalnenex.netbankdroid.collectors.params.KodParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.FileListRestAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.FilePathRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.SingleLiveEvent
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.FileRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class MessageDetailsViewmodel(app: Application): BaseViewModel(app) {
    /**
     * Set to the filePath of the download result once downloadDocument completes.
     */
    val downloadedFilePath = SingleLiveEvent<String>()
    /**
     * Holds whatever getFileList returns, which may be null according to the declared type.
     */
    val availableFileList = SingleLiveEvent<List<FileRest>?>()
    /**
     * Shared by both operations, so this value alone does not show whether the listing or the
     * download failed.
     */
    val downloadError = MutableLiveData<Result>()

    /**
     * The message code is wrapped in KodParam for the collector, and the outcome lands either in
     * availableFileList or in downloadError.
     */
    fun downloadAvailableFiles(kod: Int){
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                DoktarAvailableFilesCollectorFactory::class.java,
                KodParam(kod),
                object: CollectFinishedCallback<FileListRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: FileListRestAdapter) {
                        availableFileList.value = adapter.getRestObject().getFileList()
                    }

                    // Attached completion reuses the detached handler, so both publish the file
                    // list the same way.
                    override fun onCollectFinished(resultAdapter: FileListRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
                    }

                    // Passes the server's short message together with the short and long message
                    // arrays to DroidTools.getRESTExceptionMessage and publishes the returned
                    // string.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        val errorMessage = DroidTools.getRESTExceptionMessage(getApplication(),
                            R.array.DownloadDocumentShortMessage,
                            R.array.DownloadDocumentLongMessage,
                            errorWrapper.getShortMessage()
                        )
                        setDownloadDocumentErrorMessage(errorMessage)
                    }

                    override fun onException(exception: java.lang.Exception) {
                        setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
                    }

                    override fun onFinally() {}
                },
                this)
        }
        catch(e: Exception){
            // Covers exceptions thrown synchronously by collectDatas before any callback fires.
            setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
        }
    }

    /**
     * kod identifies the message, fileKod the file within it, and fileDir the destination; all
     * three are bundled into one DoktarDownloadParam.
     */
    fun downloadDocument(kod: Int, fileKod: Int, fileDir: String){
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                DoktarDownloadCollectorFactory::class.java,
                DoktarDownloadParam(kod, fileKod, fileDir),
                object: CollectFinishedCallback<FilePathRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: FilePathRestAdapter) {
                        downloadedFilePath.value = adapter.getRestObject().filePath
                    }

                    // As in the listing call, both completion paths funnel into the one handler.
                    override fun onCollectFinished(resultAdapter: FilePathRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
                    }

                    // Resolves the error text from the same message arrays as the listing call, so
                    // both steps show consistent server-error messages.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        val errorMessage = DroidTools.getRESTExceptionMessage(getApplication(),
                            R.array.DownloadDocumentShortMessage,
                            R.array.DownloadDocumentLongMessage,
                            errorWrapper.getShortMessage()
                        )
                        setDownloadDocumentErrorMessage(errorMessage)
                    }

                    override fun onException(exception: java.lang.Exception) {
                        setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
                    }

                    override fun onFinally() {}
                },
                this)
        }
        catch(e: Exception){
            // Synchronous failures of collectDatas get the generic download error.
            setDownloadDocumentErrorMessage(R.string.DownloadDocumentUnexpectedError)
        }
    }

    /**
     * Resolves the string resource through getApplication<NBUntrackedApplication>(), which assumes
     * the running Application is that class; otherwise the generic cast fails.
     */
    private fun setDownloadDocumentErrorMessage(textId: Int){
        setDownloadDocumentErrorMessage(getApplication<NBUntrackedApplication>().getString(textId))
    }

    /**
     * Builds a fresh Result on each call with only message set and assigns it to downloadError, so
     * observers receive a new object every time.
     */
    private fun setDownloadDocumentErrorMessage(errorMessage: String){
        val result = Result()
        result.message = errorMessage
        downloadError.value = result
    }
}
