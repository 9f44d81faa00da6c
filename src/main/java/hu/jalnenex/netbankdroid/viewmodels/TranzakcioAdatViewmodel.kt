/*
 * Downloads a transaction PDF through a collector factory and exposes the result as a state flow
 * for observers. downloadPdf first sets the state to Progress, then passes the parameter and a
 * callback object to DroidStaticCollectorFactory.collectDatas. The callback replaces the state
 * with Success holding the saved file path, or with Error holding a localized message. Empty is
 * the state before any download starts.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.TranzakcioPdfDownloadCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.collectors.params.TranzakcioPdfDownloadParam
import hu.jalnenex.netbankdroid.fragments.adapters.FilePathRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import kotlinx.coroutines.flow.MutableStateFlow

class TranzakcioAdatViewmodel(app: Application) : BaseViewModel(app) {

    companion object {
        const val TAG = "TranzakcioAdatViewmodel"
    }

    /**
     * States published through pdfDownloadResult; only Success and Error carry data.
     */
    sealed class PdfDownloadState {
        object Progress: PdfDownloadState()
        data class Success(val filePath: String): PdfDownloadState()
        data class Error(val errorMessage: String): PdfDownloadState()
        object Empty: PdfDownloadState()
    }

    /**
     * Each downloadPdf call overwrites this value, so observers see only the latest download's
     * state.
     */
    val pdfDownloadResult: MutableStateFlow<PdfDownloadState> = MutableStateFlow(PdfDownloadState.Empty)

    fun downloadPdf(param: TranzakcioPdfDownloadParam) {
        try {
            //Betöltési indítás
            pdfDownloadResult.value = PdfDownloadState.Progress
            // The casted parameter selects what to download, and the callback below turns each
            // outcome into a new state.
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), TranzakcioPdfDownloadCollectorFactory::class.java, param as AbstractCollectorParam, object : CollectFinishedCallback<FilePathRestAdapter> {
                override fun onDetachedCollectFinished(adapter: FilePathRestAdapter) {
                    val filePathName: FilePathRestAdapter = adapter
                    pdfDownloadResult.value = PdfDownloadState.Success(filePathName.restObject.filePath)
                }

                // Attached and detached completion are handled the same way by delegating to
                // onDetachedCollectFinished.
                override fun onCollectFinished(resultAdapter: FilePathRestAdapter) {
                    onDetachedCollectFinished(resultAdapter)
                }

                // The error enum is not inspected, so every such failure shows the same generic
                // message.
                override fun onRestError(errorEnum: RestErrorEnum) {
                    pdfDownloadResult.value = PdfDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TranzakcioAdatPdfDownloadUnexpectedError))
                }
                override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    // Builds the user-facing text from the server's short message and the two
                    // string arrays, so only this error path gets specific wording.
                    val ex = DroidTools.getRESTExceptionMessage(getApplication<Application>(), R.array.TranzakcioAdatPdfDownloadShortMessage, R.array.TranzakcioAdatPdfDownloadLongMessage, errorWrapper.shortMessage)
                    pdfDownloadResult.value = PdfDownloadState.Error(ex)
                }
                override fun onException(exception: Exception) {
                    pdfDownloadResult.value = PdfDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TranzakcioAdatPdfDownloadUnexpectedError))
                }
                override fun onHttpError(httpStatus: Int) {
                    pdfDownloadResult.value = PdfDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TranzakcioAdatPdfDownloadUnexpectedError))
                }
                // Left empty, so the state stays whatever the last callback set.
                override fun onFinally() {
                }
            }, this)
        } catch (e: Exception) {
            // Covers exceptions thrown while starting the collection, which replace the Progress
            // state with the generic error message.
            pdfDownloadResult.value = PdfDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TranzakcioAdatPdfDownloadUnexpectedError))
        }
    }

}
