/*
 * Shows a paged list whose items carry either a tranzakcioDto or a zarolasDto, and it collects
 * every fetched page into one list. createDefaultAdapter builds the adapter from the first page.
 * addTranzakciokEsZarolas appends later pages and keeps the last known partner and account
 * balance. Tapping a row opens a detail fragment that uses that partner and balance, so both must
 * be set before any click. The context is cast to MainActivity for display metrics and navigation.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.NapitranzakcioListaElemLayoutUniversalBinding
import hu.jalnenex.netbankdroid.dtos.TranzakcioZarolasPartnerAdat
import hu.jalnenex.netbankdroid.fragments.szamlainfo.TranzakcioAdatFragment
import hu.jalnenex.netbankdroid.fragments.szamlainfo.ZarolasAdatFragment
import hu.jalnenex.restlib.dto.response.PartnerRest
import hu.jalnenex.restlib.dto.response.TranzakcioZarolasPaginatorDto
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.paginator.TranzakcioZarolasByIdPaginatorRestWrapper

import java.util.ArrayList

public class TranzakcioZarolasPaginatorListAdapter : RecyclerView.Adapter<TranzakcioZarolasPaginatorViewHolder>, NbDroidAdapter<TranzakcioZarolasByIdPaginatorRestWrapper> {
  private var partner: PartnerRest? = null
  private var szamlaEgyenleg: BankszamlaEgyenlegRestWrapper? = null
  private var wrapper: TranzakcioZarolasByIdPaginatorRestWrapper
  private var context: Context
  /**
   * Rows from every page added so far, in arrival order. It is only ever appended to.
   */
  private val values = ArrayList<TranzakcioZarolasPaginatorDto>()

  /**
   * Appends the current wrapper's tranzakcioList when it is non-null. Running it twice for one
   * wrapper would add its rows twice.
   */
  private fun fillAdapterFromRest() =
    wrapper.tranzakcioList.takeIf { it!= null }?.let { values.addAll(it) }

  companion object {
    /**
     * Fills the new adapter from the first page and notifies the view, so the list is ready to
     * display.
     */
    @JvmStatic
    fun createDefaultAdapter(wrapper: TranzakcioZarolasByIdPaginatorRestWrapper, context: Context) = TranzakcioZarolasPaginatorListAdapter(wrapper,context).apply { fillAdapterFromRest()
                                                                                                                                                            notifyDataSetChanged() }
  }

  constructor(wrapper: TranzakcioZarolasByIdPaginatorRestWrapper, context: Context) : super() {
    this.wrapper = wrapper
    this.context = context
  }

  override fun getRestObject() = wrapper

  /**
   * Takes the next page together with an optional partner and balance. Any null part leaves the
   * existing value unchanged.
   */
  public fun addTranzakciokEsZarolas(tranzakcioZarolasPartnerAdat: TranzakcioZarolasPartnerAdat) {
    val partner = tranzakcioZarolasPartnerAdat.partner
    val szamlaEgyenleg = tranzakcioZarolasPartnerAdat.szamlaEgyenleg
    val tranzakcioZarolas = tranzakcioZarolasPartnerAdat.tranzakcioZarolas
    partner?.takeIf{it!= null}?.let {this.partner = it}
    szamlaEgyenleg?.takeIf{ it!= null}?.let {this.szamlaEgyenleg = it}
    // The new page replaces wrapper, so hasMore and getRestObject then reflect the latest page,
    // and its rows are appended to values.
    tranzakcioZarolas?.takeIf{ it!= null}?.let {this.wrapper = it
    this.fillAdapterFromRest()}
  }

  /**
   * True while the latest page reports a next page.
   */
  public fun hasMore() = wrapper.next != null

  public fun setPartner(partner: PartnerRest?) {this.partner = partner}

  public fun setSzamlaEgyenleg(szamlaEgyenleg: BankszamlaEgyenlegRestWrapper?) {this.szamlaEgyenleg = szamlaEgyenleg}

  /**
   * Each holder receives handleViewHolderOnClick as its callback, together with the tapped
   * position.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranzakcioZarolasPaginatorViewHolder = TranzakcioZarolasPaginatorViewHolder(NapitranzakcioListaElemLayoutUniversalBinding.inflate(LayoutInflater.from(context),parent,false),this::handleViewHolderOnClick)

  /**
   * A row with a tranzakcioDto opens TranzakcioAdatFragment. Otherwise a row with a zarolasDto
   * opens ZarolasAdatFragment, and a row with neither does nothing.
   */
  private fun handleViewHolderOnClick(v: View, position: Int) {
    val dto = values[position]
    if(dto.tranzakcioDto != null){
      var bundle = Bundle()
      bundle.putString("BUNDLE_KEY_TITLE", context.getString(R.string.TranzakcioActivityTitle))
      bundle.putSerializable("TRANZAKCIO", dto.tranzakcioDto)
      // partner and szamlaEgyenleg are asserted non-null, so a click before they are set throws a
      // NullPointerException.
      bundle.putString("PARTNER_NEV", partner!!.megnevezes)
      bundle.putSerializable("POZICIO", szamlaEgyenleg!!.pozicio)
      val trAdatFragment: Fragment = TranzakcioAdatFragment.newInstance(bundle)
      (context as MainActivity).addFragment(trAdatFragment, TranzakcioAdatFragment.FRAGMENT_NAME, R.string.TranzakcioActivityTitle)
    }else if(dto.zarolasDto != null){
      var bundle = Bundle()
      bundle.putString("BUNDLE_KEY_TITLE", context.getString(R.string.ZarolasAdatTitle))
      bundle.putSerializable("ZAROLAS", dto.zarolasDto)
      bundle.putString("PARTNER_NEV", partner!!.megnevezes)
      bundle.putSerializable("POZICIO", szamlaEgyenleg!!.pozicio)
      bundle.putSerializable("BANKSZAMLA", szamlaEgyenleg!!.bankszamla)
      var zAdatFragment: Fragment = ZarolasAdatFragment.newInstance(bundle)
      (context as MainActivity).addFragment(zAdatFragment, ZarolasAdatFragment.FRAGMENT_NAME, R.string.ZarolasAdatTitle)
    }
  }

  override fun onBindViewHolder(holder: TranzakcioZarolasPaginatorViewHolder, position: Int) {
    val dto = values[position]
    // The previous row is passed along for day grouping; the first row gets null.
    val prevDto = if (position > 0) values[position-1] else null
    holder.bind(position,dto,prevDto,(context as MainActivity).displayMetrics)
  }

  override fun getItemCount(): Int = values.size

}
