/*
 * Fetches a date from RootBanDateRepository in a coroutine tied to the ViewModel's lifetime and
 * passes the outcome to the injected GetRootBanDateCallback: onSuccess with the date, or onError
 * otherwise.
 */
package hu.jalnenex.netbankdroid.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hu.jalnenex.netbankdroid.callbacks.GetRootBanDateCallback
import hu.jalnenex.netbankdroid.mvvm.repository.Result
import hu.jalnenex.netbankdroid.mvvm.repository.RootBanDateRepository
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class RootBanDateViewModel(
    private val repository: RootBanDateRepository,
    private val callback: GetRootBanDateCallback
) : ViewModel() {

    fun getBanDate() {
        viewModelScope.launch {
            // Any exception from the request other than cancellation becomes a Result.Error, so a
            // thrown request still ends in onError.
            val result = try {
                repository.makeRequest()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // reported through onError.
                throw e
            } catch (e: Exception) {
                Result.Error(Exception("Network request failed"))
            }

            if (result is Result.Success) {
                // The success payload is cast to Date. Any non-success result, including the
                // wrapped failure above, goes to onError.
                callback.onSuccess(result.data as Date)
            } else {
                callback.onError()
            }
        }
    }
}
