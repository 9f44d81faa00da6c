/*
 * Declares one method through which an item reports its integer view type.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

interface BankFiokInfo {

    fun getViewType(): Int
}
