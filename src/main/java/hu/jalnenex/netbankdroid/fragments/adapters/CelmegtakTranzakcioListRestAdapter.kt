/*
 * Exposes a fetched transactions wrapper through NbDroidAdapter; getRestObject returns the
 * instance given to the constructor.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokRestWrapper

class CelmegtakTranzakcioListRestAdapter(private val wrapper : TranzakciokRestWrapper) : NbDroidAdapter<TranzakciokRestWrapper> {
    override fun getRestObject(): TranzakciokRestWrapper {
        return wrapper
    }
}
