/*
 * Wraps one FileSavedResponseWrapper as an NbDroidAdapter; getRestObject returns that instance
 * declared as FileSavedResponseWrapper, while the type argument is RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.netbankdroid.dtos.FileSavedResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class FilePathRestAdapter(private val fileSavedResponseWrapper: FileSavedResponseWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): FileSavedResponseWrapper {
        return fileSavedResponseWrapper
    }
}
