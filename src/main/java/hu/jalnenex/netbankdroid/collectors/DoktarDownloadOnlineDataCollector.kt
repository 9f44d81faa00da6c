/*
 * Downloads one document-store file into a local directory with a signed GET and wraps the
 * saved-file response. collectDatas uses the client's download call rather than
 * signAndSendRequest, passing no body and the directory taken from the param. createAdapter
 * expects that result to be a FileSavedResponseWrapper.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.collectors.params.DoktarDownloadParam
import hu.jalnenex.netbankdroid.dtos.FileSavedResponseWrapper
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.FilePathRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * Dokument fajl letöltésre
 */
class DoktarDownloadOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<FilePathRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<FilePathRestAdapter>(ctx, callback, "Doktár letöltés", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        // The param must be a DoktarDownloadParam, because it supplies fileDir; a null param or
        // any other type makes the cast throw.
        return client.signAndSendDownloadRequest((param?.paramsToPathParam(NbDroidURL.DOKUMENTUM_FILE_URL)).toString(), token, secret, RestHttpMethodEnum.GET, null, (param as DoktarDownloadParam).fileDir) as RestWrapperBase
    }

    override fun createAdapter(result: RestWrapperBase): FilePathRestAdapter
    {
        // A result of any other class throws ClassCastException.
        return FilePathRestAdapter(result as FileSavedResponseWrapper);
    }
}
