/*
 * Fetches and uploads the image that belongs to a celmegtak code by handing
 * DroidStaticCollectorFactory a collector factory class, a parameter object, a
 * CollectFinishedCallback and this view model. Downloaded bitmaps reach the UI in two ways:
 * through the bitmap LiveData, which is filled only after bitmap has been read, and through an
 * ImageDownloadedCallback keyed by the code. When a download yields no bitmap, the
 * default_celmegtak drawable is decoded instead. An upload reports server errors through
 * errorResult and, once it completes, starts a fresh download of the same code so the callback
 * receives the stored image.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.callbacks.ImageDownloadedCallback
import hu.jalnenex.netbankdroid.collectors.factories.CelmegtakImageCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.CelmegtakImageUploadCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.CelmegtakImageUploadParam
import hu.jalnenex.netbankdroid.collectors.params.KodParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakImageRestAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.CelMegTakImageRequestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class CelmegtakImageViewModel(app: Application): BaseViewModel(app), CriticalErrorCallbackHandler {

    /**
     * Stays null until the bitmap getter is first read, and both download methods check it, so
     * results reach this LiveData only after an observer has asked for it.
     */
    private var image : MutableLiveData<Bitmap>? = null
    private var errorResult: MutableLiveData<Result>? = MutableLiveData()

    /**
     * Creates the LiveData only if the field has become null; the field is set at construction, so
     * normally the existing instance is returned.
     */
    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as MutableLiveData<Result>
    }

    /**
     * The not-null assertion holds because the branch above has just assigned the field if it was
     * null.
     */
    val bitmap: MutableLiveData<Bitmap>
        get() {
            if (image == null) {
                image = MutableLiveData()
            }
            return image!!
        }

    override fun handleCriticalError(criticalError: CriticalError?) {
        TODO("not implemented")
    }

    /**
     * Downloads the image for the given code and publishes it only through the bitmap LiveData;
     * unlike the overload below, no callback is notified.
     */
    fun downloadImage(celMegTakKod: Int) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(), CelmegtakImageCollectorFactory::class.java,
                KodParam(celMegTakKod), object : CollectFinishedCallback<CelmegtakImageRestAdapter> {
                    // Both completion paths lead into onDetachedCollectFinished, so the bitmap
                    // handling lives in one place.
                    override fun onCollectFinished(resultAdapter: CelmegtakImageRestAdapter) {
                        this.onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {

                    }

                    override fun onHttpError(httpStatus: Int) {

                    }

                    override fun onException(exception: java.lang.Exception) {

                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {

                    }

                    override fun onFinally() {

                    }
                    override fun onDetachedCollectFinished(adapter: CelmegtakImageRestAdapter) {
                        // A null image means bitmap has not been read yet, so the result is
                        // dropped rather than stored.
                        if (image != null) {
                            var bitmap = adapter.getBitMap()
                            if (bitmap == null) {
                                // An adapter without a bitmap yields the bundled default drawable,
                                // so observers receive a non-null image.
                                bitmap = BitmapFactory.decodeResource(getApplication<NBUntrackedApplication>().resources, R.drawable.default_celmegtak)
                            }
                            image!!.value = bitmap
                        }
                    }
                }, this
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Downloads the image for the code and answers through imageDownloadedCallback with either the
     * fetched bitmap or the default drawable, on success, on each error callback and on a thrown
     * exception. The context both runs the collector and decodes the fallback resource.
     */
    fun downloadImage(context: Context, celMegTakKod: Int, imageDownloadedCallback: ImageDownloadedCallback)
    {
        // Any failure hands on the default drawable, so the caller is never left waiting.
        fun showDefaultImage() = imageDownloadedCallback.imageDownloaded(celMegTakKod, BitmapFactory.decodeResource(context.resources, R.drawable.default_celmegtak))
        try {
            DroidStaticCollectorFactory.collectDatas(
                context, CelmegtakImageCollectorFactory::class.java,
                KodParam(celMegTakKod), object : CollectFinishedCallback<CelmegtakImageRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: CelmegtakImageRestAdapter) {

                        // For example, if the adapter returns null, default_celmegtak is decoded,
                        // and the callback and the LiveData both receive that image.
                        var bitmap: Bitmap? = adapter.getBitMap()
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.default_celmegtak)
                        }
                        imageDownloadedCallback.imageDownloaded(celMegTakKod, bitmap)
                        // The safe call leaves image untouched when bitmap was never read, so this
                        // overload never creates the LiveData itself.
                        image?.value = bitmap
                    }

                    override fun onCollectFinished(resultAdapter: CelmegtakImageRestAdapter) {
                        this.onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        showDefaultImage()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        showDefaultImage()
                    }

                    override fun onException(exception: java.lang.Exception) {
                        showDefaultImage()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        showDefaultImage()
                    }

                    override fun onFinally() {

                    }
                }, this
            )
        } catch (e: Exception) {
            showDefaultImage()
        }
    }

    /**
     * Uploads the image wrapper for the given code. REST and HTTP errors become messages on
     * errorResult, while exceptions are only recorded with RemoteLogManager and show nothing to
     * the user.
     */
    fun uploadImage(celMegTakKod: Int, imageRequestWrapper: CelMegTakImageRequestWrapper, imageDownloadedCallback: ImageDownloadedCallback) {
        // The server's short message is turned into display text using the upload-specific short
        // and long message arrays; a missing or unknown one gives the general text.
        fun showUploadError(shortMessage: String?) {
            errorResult?.value = Result(message = DroidTools.getRESTExceptionMessage(getApplication(), R.array.CelmegtakUploadImageShortMessage, R.array.CelmegtakUploadImageLongMessage, shortMessage))
        }
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(), CelmegtakImageUploadCollectorFactory::class.java,
                CelmegtakImageUploadParam(celMegTakKod, imageRequestWrapper),
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        this.onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        // The enum constant's name is passed as the short message for the lookup.
                        showUploadError(errorEnum.name)
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        showUploadError(errorWrapper.shortMessage)
                    }

                    override fun onException(exception: java.lang.Exception) {
                        RemoteLogManager.record(exception)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        // An HTTP failure carries no server message, so null is passed and the
                        // general upload error text is shown.
                        showUploadError(null)
                    }

                    override fun onFinally() {

                    }

                    // Because the application is passed as the context, the new download also
                    // notifies imageDownloadedCallback and refreshes the bitmap LiveData if it
                    // exists.
                    override fun onDetachedCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        // after a successful upload, fetch the stored image again
                        downloadImage(getApplication(), celMegTakKod, imageDownloadedCallback)
                    }
                }, this
            )
        }
        catch (e: Exception)
        {
            // An exception thrown while starting the upload is only logged; errorResult is left as
            // it was.
            RemoteLogManager.record(e)
        }
    }
}
