/*
 * Builds RootBanDateViewModel instances with a fixed repository and callback for
 * ViewModelProvider, which calls create with the requested class.
 */
package hu.jalnenex.netbankdroid.mvvm.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.jalnenex.netbankdroid.callbacks.GetRootBanDateCallback
import hu.jalnenex.netbankdroid.mvvm.repository.RootBanDateRepository
import hu.jalnenex.netbankdroid.mvvm.viewmodel.RootBanDateViewModel

class RootBanDateViewModelFactory(
    private val repository: RootBanDateRepository,
    private val callback: GetRootBanDateCallback
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for RootBanDateViewModel itself or any supertype of it, and each call returns a
        // new instance. Any other class falls through to the exception.
        if (modelClass.isAssignableFrom(RootBanDateViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RootBanDateViewModel(repository, callback) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
