/*
 * Downloads a transaction PDF from the backend with a signed GET and reports where the file was
 * saved. collectDatas fills the TRANZAKCIO_DATA_PDF_DOWNLOAD_URL path from the parameter and
 * passes its fileDir as the download target. createAdapter wraps the resulting
 * FileSavedResponseWrapper in a FilePathRestAdapter for the callback.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.collectors.params.TranzakcioPdfDownloadParam
import hu.jalnenex.netbankdroid.dtos.FileSavedResponseWrapper
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.FilePathRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * A tranzakció PDF letöltését az online backendről elvégző adatgyűjtő.
 */
class TranzakcioPdfDownloadOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<FilePathRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<FilePathRestAdapter>(ctx, callback, "Tranzakció pdf letöltés", criticalErrorCallbackHandler) {

    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // The param must be a non-null TranzakcioPdfDownloadParam: its fileDir names the target
        // directory, and a null or other param type makes the cast throw. A GET carries no body,
        // hence the null argument.
        return NbDroidOAuthClient(app).signAndSendDownloadRequest(param?.paramsToPathParam(NbDroidURL.TRANZAKCIO_DATA_PDF_DOWNLOAD_URL).toString(), token, secret, RestHttpMethodEnum.GET,null,(param as TranzakcioPdfDownloadParam).fileDir)

    }

    override fun createAdapter(result: RestWrapperBase): FilePathRestAdapter {
        // signAndSendDownloadRequest is not given a response class here, so this cast assumes it
        // returns a FileSavedResponseWrapper; another type throws ClassCastException.
        return FilePathRestAdapter(result as FileSavedResponseWrapper)

    }

}
