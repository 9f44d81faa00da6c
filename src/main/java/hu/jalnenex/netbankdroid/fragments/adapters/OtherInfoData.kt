package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.R

/**
 * Other info data object
 *
 * @param title          Title
 * @param message        Message
 * @param lightLogo      Every second element handle with this logo
 * @param darkLogo       Every other element handle with this logo
 * @param firebaseAction Firebase event name
 */
class OtherInfoData(val title: String, val message: String, val lightLogo: Int, val darkLogo: Int, val firebaseAction: String?) : BankFiokInfo {
    /**
     * Every info item uses the info_adatlap layout, whose id also serves as the view type.
     */
    override fun getViewType(): Int
        = R.layout.info_adatlap
}
