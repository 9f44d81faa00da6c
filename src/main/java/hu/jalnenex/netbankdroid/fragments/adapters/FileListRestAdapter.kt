/*
 * Wraps one FileListRestWrapper as an NbDroidAdapter; getRestObject returns that same instance,
 * declared as FileListRestWrapper, while the type argument is RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.FileListRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class FileListRestAdapter(private val fileListResponseWrapper: FileListRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): FileListRestWrapper {
        return fileListResponseWrapper
    }
}
