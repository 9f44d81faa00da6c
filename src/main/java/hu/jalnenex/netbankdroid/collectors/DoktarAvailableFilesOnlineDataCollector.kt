/*
 * Requests the list of files available in the document store with a signed GET and wraps the reply
 * for the file list. collectDatas asks the client for a FileListRestWrapper, and createAdapter
 * casts the result back to that class, so the two must change together.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.FileListRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.FileListRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * @see FileListRestAdapter
 */
class DoktarAvailableFilesOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<FileListRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<FileListRestAdapter>(ctx, callback, "Doktár elérhető fájlok letöltés", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        // The param fills its values into the DOKUMENTUM_AVAILABLE_FILES_URL template, and
        // toString turns the nullable result into the plain string that is signed and sent.
        return client.signAndSendRequest((param?.paramsToPathParam(NbDroidURL.DOKUMENTUM_AVAILABLE_FILES_URL)).toString(), token, secret, FileListRestWrapper::class.java, RestHttpMethodEnum.GET)
    }

    override fun createAdapter(result: RestWrapperBase): FileListRestAdapter
    {
        // Any other wrapper class here throws ClassCastException.
        return FileListRestAdapter(result as FileListRestWrapper);
    }
}
