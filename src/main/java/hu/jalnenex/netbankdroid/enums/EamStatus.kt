/*
 * Two-state status mapping each constant to a string parameter and a drawable id, with boolean
 * checks for either state.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R

enum class EamStatus(val parameter: String, val emptyImage: Int){
    ACTIVE("aktiv", R.drawable.eam_checkmark_empty),
    INACTIVE("inaktiv", R.drawable.eam_empty);

    fun isActive(): Boolean{
        return this == ACTIVE
    }

    fun isInactive(): Boolean{
        return this == INACTIVE
    }
}
