/*
 * Turns a list of CelMegTakRest items into RecyclerView cards, each showing the rounded image,
 * name, amount, type icon and either the remaining time or a status label. Bitmaps are cached by
 * item kod. downloadImages asks CelmegtakImageViewModel for each kod that has no cached bitmap and
 * passes the adapter as the callback. imageDownloaded then stores the bitmap, forwards it to the
 * fragment and redraws that row. A click hands the item, the fragment, the adapter and the row's
 * current bitmap to the listener lambda.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.app.Application
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CelmegtakTerminatedCallback
import hu.jalnenex.netbankdroid.callbacks.ImageDownloadedCallback
import hu.jalnenex.netbankdroid.databinding.CelmegtakItemBinding
import hu.jalnenex.netbankdroid.dtos.fullAmount
import hu.jalnenex.netbankdroid.dtos.isActive
import hu.jalnenex.netbankdroid.dtos.percentage
import hu.jalnenex.netbankdroid.dtos.remainingDays
import hu.jalnenex.netbankdroid.dtos.remainingMonths
import hu.jalnenex.netbankdroid.enums.CelStatuszEnum
import hu.jalnenex.netbankdroid.enums.CelmegtakTipusEnum
import hu.jalnenex.netbankdroid.fragments.celmagtak.CelmegtakListFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.viewmodels.CelmegtakImageViewModel
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest

class CelmegtakListAdapter(private var items: List<CelMegTakRest>,
                           val application: Application,
                           val fragment: CelmegtakListFragment,
                           private val listener: (CelMegTakRest, CelmegtakTerminatedCallback, ImageDownloadedCallback, Bitmap?) -> Unit):
    RecyclerView.Adapter<CelmegtakListAdapter.ViewHolder>(), ImageDownloadedCallback {

    class ViewHolder(val binding: CelmegtakItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property is set on each call because holders are recycled. A value left unset
         * would show the data of the row the holder was last bound to.
         */
        fun bind(celmegtak: CelMegTakRest, image: Bitmap?, fragment: CelmegtakListFragment, callback: ImageDownloadedCallback,
                 listener: (CelMegTakRest, CelmegtakTerminatedCallback, ImageDownloadedCallback, Bitmap?) -> Unit) = with(binding.root) {
            binding.celmegtakRoundedImage.setIsActive((celmegtak.statusz == CelStatuszEnum.AKTIV.kod))
            binding.celmegtakRoundedImage.setImage(image)
            binding.celmegtakRoundedImage.setPercentage(celmegtak.percentage())
            binding.celmegtakTitle.typeface = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", this.context)
            binding.celmegtakTitle.text = celmegtak.nev
            binding.celmegtakPaymentMade.typeface = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", this.context)
            // Chooses the current-amount or returned-amount format string by isActive() and fills
            // it with fullAmount() rendered by DroidTools.
            binding.celmegtakPaymentMade.text = String.format(if (celmegtak.isActive()) this.resources.getString(R.string.celmegtak_current_amount) else this.resources.getString(
                R.string.celmegtak_returned_amount), DroidTools.numberToStringDefaultZero(celmegtak.fullAmount(), ""))
            val type = celmegtak.tipus
            val cte: CelmegtakTipusEnum = CelmegtakTipusEnum.from(type)
            val statusz = celmegtak.statusz
            val cse: CelStatuszEnum = CelStatuszEnum.from(statusz)
            binding.backgroundLayout.setCardBackgroundColor(ContextCompat.getColor(
                    this.context,
                    if (cse == CelStatuszEnum.AKTIV) R.color.magnetVilagosKek else R.color.celmegtak_inactive_details))
            // Card or cash icon, blue when active and silver otherwise
            val typeIcon = when {
                // The two BANKKARTYA branches come first, so the card icon takes priority and the
                // status only picks its colour. Every other type falls to a cash icon.
                cte == CelmegtakTipusEnum.BANKKARTYA && cse == CelStatuszEnum.AKTIV -> R.drawable.bankcard_blue
                cte == CelmegtakTipusEnum.BANKKARTYA -> R.drawable.bankcard_silver
                cse == CelStatuszEnum.AKTIV -> R.drawable.cash_blue
                else -> R.drawable.cash_silver
            }
            binding.celmegtakType.setImageDrawable(
                ContextCompat.getDrawable(this.context, typeIcon)
            )
            binding.celmegtakMonthText.typeface = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", this.context)
            // Only AKTIV items get a remaining-time text. Every other status shows a fixed label
            // from the when below.
            if(cse == CelStatuszEnum.AKTIV)
            {
                val remainingMonths = celmegtak.remainingMonths()
                // For example, 27 months gives 27/12 = 2 years, "and", then 27%12 = 3 months. 24
                // months gives only 2 years. Exactly 12 fails the > 12 test and shows as 12
                // months. 0 switches to remaining days. The remaining suffix is appended in every
                // case.
                binding.celmegtakMonthText.text = (when {
                    remainingMonths > 12 -> "${
                        this.resources.getQuantityString(R.plurals.celmegtak_remaining_years, remainingMonths / 12, remainingMonths / 12)}${if(remainingMonths % 12 != 0){ " " + this.resources.getString(R.string.celmegtak_remaining_and) + " " + this.resources.getQuantityString(R.plurals.celmegtak_remaining_months, remainingMonths % 12, remainingMonths % 12)} else ""}"
                    remainingMonths == 0 -> "${this.resources.getQuantityString(R.plurals.celmegtak_remaining_days, celmegtak.remainingDays(), celmegtak.remainingDays())}"
                    else -> "${this.resources.getQuantityString(R.plurals.celmegtak_remaining_months, remainingMonths, remainingMonths)}"
                }) + " ${this.resources.getString(R.string.celmegtak_remaining)}"
            } else {
                binding.celmegtakMonthText.text = when (cse) {
                    CelStatuszEnum.AKTIV -> this.context.getString(R.string.celmegtak_status_active)
                    CelStatuszEnum.BANK_FELTORTE, CelStatuszEnum.UGYFEL_FELTORTE -> this.context.getString(R.string.celmegtak_status_terminated)
                    CelStatuszEnum.TELJESULT -> this.context.getString(R.string.celmegtak_status_completed)
                    CelStatuszEnum.LEJART -> this.context.getString(R.string.celmegtak_status_completed_unsuccessfully)
                    CelStatuszEnum.FELTORESRE_VAR -> this.context.getString(R.string.celmegtak_status_terminating)
                }
            }
            // The listener is replaced on each bind so it captures this row's item and bitmap. The
            // fragment is passed as the CelmegtakTerminatedCallback.
            this.setOnClickListener {
                listener(celmegtak, fragment, callback, image)
            }
        }
    }

    /**
     * A bitmap is missing until its download completes, so bind receives null for that item
     * meanwhile.
     */
    private val images = hashMapOf<Int, Bitmap>()
    private val celmegtakImageViewModel: CelmegtakImageViewModel = CelmegtakImageViewModel(application)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(CelmegtakItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], images[items[position].kod], fragment, this, listener)
    }

    /**
     * Runs when a download completes. It caches the bitmap so later binds find it, then finds the
     * row whose kod matches and asks RecyclerView to rebind only that row.
     */
    override fun imageDownloaded(kod: Int, image: Bitmap) {
        images[kod] = image
        fragment.imageDownloaded(kod, image)
        val index = items.indexOfFirst { it.kod == kod }
        notifyItemChanged(index)
    }

    fun downloadImages() {
        // Kods already in the cache are skipped. requireContext() throws if the fragment is not
        // attached.
        for (i in 0 until itemCount) {
            if(!images.containsKey(items[i].kod)) celmegtakImageViewModel.downloadImage(fragment.requireContext(),items[i].kod, this)
        }
    }

    /**
     * The kod becomes the row's stable id, which RecyclerView uses only when stable ids are
     * enabled.
     */
    override fun getItemId(position: Int): Long {
        return items[position].kod.toLong()
    }

    fun setImages(imageList: HashMap<Int, Bitmap>) {
        // Clearing first makes this a replacement rather than a merge. It does not notify, so
        // visible rows keep their old bitmaps until rebound.
        this.images.clear()
        this.images.putAll(imageList)
    }

}
