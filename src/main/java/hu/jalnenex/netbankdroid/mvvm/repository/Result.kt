/*
 * Outcome of a repository call: either the data produced or the exception that stopped it.
 */
package hu.jalnenex.netbankdroid.mvvm.repository

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
