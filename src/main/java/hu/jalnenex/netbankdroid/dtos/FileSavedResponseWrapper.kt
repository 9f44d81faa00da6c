package hu.jalnenex.netbankdroid.dtos

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

import java.io.Serializable

/**
 * Carries a saved file's path as a RestWrapperBase result that can also be serialized.
 */
class FileSavedResponseWrapper(val filePath: String) : RestWrapperBase(), Serializable {
	private val serialVersionUID: Long = 1L
}
