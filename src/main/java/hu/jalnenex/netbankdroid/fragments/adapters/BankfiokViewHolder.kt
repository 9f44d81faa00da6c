/*
 * Binds one bank branch record into a list row: it picks the logo by position, fills the contact
 * fields and map button, and shows opening hours for each weekday. setup splits the branch's hours
 * list by business type. "B" entries always fill the main weekday column, and "K" entries fill a
 * second column only when any exist. showEgyebNyitvatartas and hideEgyebNyitvatartas resize the
 * second column and the spacer views so the layout matches either case. A recycled holder keeps
 * the previous row's layout params, so one of the two runs on every bind.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.BankfiokNyitvatartasRest
import hu.jalnenex.restlib.dto.response.BankfiokRest

/**
 * Both logos come from the creator of the holder; setup chooses one per row by position parity.
 */
class BankfiokViewHolder(itemView: View, val lightLogo: Bitmap, val darkLogo: Bitmap) : AbstractFiokATMViewHolder(itemView) {

    /**
     * The seven second-column TextViews in Monday-to-Sunday order, resized and cleared together by
     * the show and hide helpers; entries are nullable and the loops skip any null.
     */
    private var egyebTextviews: Array<TextView?> = arrayOf(
            itemView.findViewById(R.id.NyitvaEgyebHetfo),
            itemView.findViewById(R.id.NyitvaEgyebKedd),
            itemView.findViewById(R.id.NyitvaEgyebSzerda),
            itemView.findViewById(R.id.NyitvaEgyebCsutortok),
            itemView.findViewById(R.id.NyitvaEgyebPentek),
            itemView.findViewById(R.id.NyitvaEgyebSzombat),
            itemView.findViewById(R.id.NyitvaEgyebVasarnap))

    /**
     * Sixteen spacer views: header plus seven days on the left, then the same on the right; their
     * weight is 0.2 when the second column is hidden and 0 when it is shown.
     */
    private var emptyViews: Array<View?> = arrayOf(itemView.findViewById(R.id.emptyHeaderLeft),
            itemView.findViewById(R.id.emptyHetfoLeft),
            itemView.findViewById(R.id.emptyKeddLeft),
            itemView.findViewById(R.id.emptySzerdaLeft),
            itemView.findViewById(R.id.emptyCsutortokLeft),
            itemView.findViewById(R.id.emptyPentekLeft),
            itemView.findViewById(R.id.emptySzombatLeft),
            itemView.findViewById(R.id.emptyVasarnapLeft),

            itemView.findViewById(R.id.emptyHeaderRight),
            itemView.findViewById(R.id.emptyHetfoRight),
            itemView.findViewById(R.id.emptyKeddRight),
            itemView.findViewById(R.id.emptySzerdaRight),
            itemView.findViewById(R.id.emptyCsutortokRight),
            itemView.findViewById(R.id.emptyPentekRight),
            itemView.findViewById(R.id.emptySzombatRight),
            itemView.findViewById(R.id.emptyVasarnapRight))

    /**
     * Branch rows have no OtherInfoData form, so calling this overload always throws.
     */
    override fun setup(otherInfoData: OtherInfoData, position: Int) {
        throw UnsupportedOperationException()
    }

    override fun setup(bankfiokRest: BankfiokRest, position: Int, context: Context) {

        // Even positions get lightLogo and odd ones darkLogo; for example, position 3 gives 3 % 2
        // == 1, so darkLogo.
        itemView.findViewById<ImageView>(R.id.icon_bankfiok).setImageBitmap(if (position % 2 == 0) lightLogo else darkLogo)

        // The hours are split once up front: "K" entries feed the optional second column, "B"
        // entries the main one.
        val szezonalis = getEgyebNyitvatartas(bankfiokRest.nyitvatartasList)
        val bank = getBankNyitvatartas(bankfiokRest.nyitvatartasList)
        itemView.findViewById<ImageView>(R.id.wheelchair).setVisibility(if (bankfiokRest.isAkadalymentesitett) View.VISIBLE else View.INVISIBLE)
        itemView.findViewById<TextView>(R.id.bankfiok_nev).setText(bankfiokRest.honlaponNev)
        itemView.findViewById<TextView>(R.id.bankfiok_cim).setText(bankfiokRest.cim)
        itemView.findViewById<TextView>(R.id.Telefonszam).setText(bankfiokRest.telefonszam)
        itemView.findViewById<TextView>(R.id.Fax).setText(bankfiokRest.fax)
        val gmapsLink = bankfiokRest.gmapsLink
        // The link is copied into a local before the lambda captures it; the click opens it with
        // ACTION_VIEW, and the system picks the handling app.
        itemView.findViewById<ImageView>(R.id.MapButton).setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gmapsLink))) }

        // Day codes are compared with BankfiokNyitvatartasRest.nap; a day with no matching entry
        // shows the Closed string.
        itemView.findViewById<TextView>(R.id.NyitvaHetfo).setText(getNapiNyitvatartas("H", bank, context))
        itemView.findViewById<TextView>(R.id.NyitvaKedd).setText(getNapiNyitvatartas("K", bank, context))
        itemView.findViewById<TextView>(R.id.NyitvaSzerda).setText(getNapiNyitvatartas("SZ", bank, context))
        itemView.findViewById<TextView>(R.id.NyitvaCsutortok).setText(getNapiNyitvatartas("CS", bank, context))
        itemView.findViewById<TextView>(R.id.NyitvaPentek).setText(getNapiNyitvatartas("P", bank, context))
        itemView.findViewById<TextView>(R.id.NyitvaSzombat).setText(getNapiNyitvatartas("SZO", bank, context))
        itemView.findViewById<TextView>(R.id.NyitvaVasarnap).setText(getNapiNyitvatartas("V", bank, context))

        // The second column is shown only when at least one "K" entry exists; otherwise it is
        // hidden and its texts are cleared.
        if (szezonalis.isNotEmpty()) {
            val fl = bankfiokRest.egyebSzolgMegnevezes
            // The header falls back to the FiokUzlet string resource when egyebSzolgMegnevezes is
            // null or empty.
            itemView.findViewById<TextView>(R.id.FiokUzlet).setText(if (fl == null || fl.isEmpty()) context.getString(R.string.FiokUzlet) else fl)
            // This must run before the texts below are set, because showEgyebNyitvatartas clears
            // every second-column text.
            showEgyebNyitvatartas(context)

            itemView.findViewById<TextView>(R.id.NyitvaEgyebHetfo).setText(getNapiNyitvatartas("H", szezonalis, context))
            itemView.findViewById<TextView>(R.id.NyitvaEgyebKedd).setText(getNapiNyitvatartas("K", szezonalis, context))
            itemView.findViewById<TextView>(R.id.NyitvaEgyebSzerda).setText(getNapiNyitvatartas("SZ", szezonalis, context))
            itemView.findViewById<TextView>(R.id.NyitvaEgyebCsutortok).setText(getNapiNyitvatartas("CS", szezonalis, context))
            itemView.findViewById<TextView>(R.id.NyitvaEgyebPentek).setText(getNapiNyitvatartas("P", szezonalis, context))
            itemView.findViewById<TextView>(R.id.NyitvaEgyebSzombat).setText(getNapiNyitvatartas("SZO", szezonalis, context))
            itemView.findViewById<TextView>(R.id.NyitvaEgyebVasarnap).setText(getNapiNyitvatartas("V", szezonalis, context))

        } else {
            hideEgyebNyitvatartas()
        }

    }

    /**
     * Linear scan that returns on the first entry whose nap equals the day code, so a later
     * duplicate entry for the same day is ignored.
     */
    private fun getNapiNyitvatartas(nap: String, nyitvatartasList: List<BankfiokNyitvatartasRest>, ctx: Context): String {
        for (i in nyitvatartasList.indices) {
            if (nyitvatartasList[i].nap == nap) {
                // Example: nyitas "08:00" and zaras "16:00" give "08:00 - 16:00".
                return nyitvatartasList[i].nyitas + " - " + nyitvatartasList[i].zaras
            }
        }

        // Also reached when the list is empty.
        return ctx.getString(R.string.Closed)
    }

    /**
     * Gives the header a 0.4 weight, gives each second-column cell a fixed 30dp height with 0.4
     * weight, and drops the spacers to 0 weight.
     */
    private fun showEgyebNyitvatartas(ctx: Context) {
        itemView.findViewById<TextView>(R.id.FiokUzlet).setVisibility(View.VISIBLE)
        itemView.findViewById<TextView>(R.id.FiokUzlet).setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f))

        // 30dp converted to pixels for the current display density, used as each cell's height.
        val margin = DroidTools.dpToPx(30f, ctx.resources.displayMetrics)
        for (textview in egyebTextviews) {
            textview?.setText(null)
            textview?.setLayoutParams(LinearLayout.LayoutParams(0, margin, 0.4f))
        }
        for (view in emptyViews) {
            view?.setLayoutParams(LinearLayout.LayoutParams(0, margin, 0.0f))
        }

    }

    /**
     * Reverse of showEgyebNyitvatartas: the header becomes invisible but still takes part in
     * layout with weight 0, cells wrap content with weight 0, and each spacer gets weight 0.2.
     */
    private fun hideEgyebNyitvatartas() {
        itemView.findViewById<TextView>(R.id.FiokUzlet).setVisibility(View.INVISIBLE)
        itemView.findViewById<TextView>(R.id.FiokUzlet).setText(null)
        itemView.findViewById<TextView>(R.id.FiokUzlet).setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f))
        for (textview in egyebTextviews) {
            textview?.setText(null)
            textview?.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f))
        }
        for (view in emptyViews) {
            view?.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f))
        }
    }


    private fun getBankNyitvatartas(nyitvatartasList: List<BankfiokNyitvatartasRest>): List<BankfiokNyitvatartasRest> {
        return getNyitvatartas(nyitvatartasList, "B")
    }

    private fun getEgyebNyitvatartas(nyitvatartasList: List<BankfiokNyitvatartasRest>): List<BankfiokNyitvatartasRest> {
        return getNyitvatartas(nyitvatartasList, "K")
    }

    /**
     * Keeps entries whose uzlettipus equals type, in their original order; returns a new list,
     * which is empty when nothing matches.
     */
    private fun getNyitvatartas(nyitvatartasList: List<BankfiokNyitvatartasRest>, type: String): List<BankfiokNyitvatartasRest> {
        val ret: MutableList<BankfiokNyitvatartasRest> = mutableListOf()
        for (i in nyitvatartasList.indices) {
            val actual = nyitvatartasList[i]
            if (actual.uzlettipus == type) {
                ret.add(actual)
            }
        }
        return ret
    }
}
