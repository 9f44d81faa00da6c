/*
 * Base RecyclerView holder for branch/ATM rows, with two setup overloads: one binds an
 * OtherInfoData row, the other binds a BankfiokRest branch using a Context.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import hu.jalnenex.restlib.dto.response.BankfiokRest

abstract class AbstractFiokATMViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun setup(otherInfoData: OtherInfoData, position: Int)
    abstract fun setup(bankfiokRest: BankfiokRest, position: Int, context: Context)
}
