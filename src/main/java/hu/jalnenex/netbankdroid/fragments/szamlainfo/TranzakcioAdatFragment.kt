/*
 * Shows one transaction's details and lets the user download and open its PDF. onCreate reads the
 * partner name and the transaction DTO from the arguments. onResume binds the view model, the
 * error observer, the download button and the logo. A click starts a coroutine, if one isn't
 * already active, that collects the view model's download state and opens a finished file through
 * FileProvider and ACTION_VIEW. toList turns the transaction into label/value rows, and the
 * getters feed amount, currency, value date and counterparty to the base class.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job

import com.google.android.material.button.MaterialButton

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.collectors.params.TranzakcioPdfDownloadParam
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.LocaleManager
import hu.jalnenex.netbankdroid.viewmodels.TranzakcioAdatViewmodel
import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum
import hu.jalnenex.restlib.dto.response.TranzakcioPaginatorDto

import java.io.File
import java.math.BigDecimal
import java.util.Date
import java.util.HashMap

class TranzakcioAdatFragment : AbstractTranzakcioFragment() {

    /**
     * Set only in onCreate; every getter, toList and the click handler read it, so none of them
     * may run before onCreate.
     */
    private lateinit var tranzakcioRest: TranzakcioPaginatorDto
    lateinit var viewmodel: TranzakcioAdatViewmodel
    /**
     * Kept so that repeated clicks reuse one running collector; a finished or cancelled job is
     * replaced by a new launch.
     */
    private var pdfDownloadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // partnerNev comes from the base class and is null when the argument is absent; toList
        // then shows an empty value.
        partnerNev = requireArguments().getString("PARTNER_NEV")
        // A missing or wrongly typed "TRANZAKCIO" entry fails on this cast.
        tranzakcioRest = requireArguments().getSerializable("TRANZAKCIO") as TranzakcioPaginatorDto
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but ViewModelProvider(this) returns the same instance for this
        // fragment, so state such as pdfDownloadResult survives across resumes.
        viewmodel = ViewModelProvider(this).get(TranzakcioAdatViewmodel::class.java)
        // Removing first keeps a single observer even though onResume registers again each time.
        viewmodel.criticalError.removeObservers(this)
        viewmodel.criticalError.observe(this, Observer { this.handleCriticalError(it) })

        requireView().findViewById<MaterialButton>(R.id.downloadPdfButton).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                firebaseTracker.logEvent(getString(R.string.FBActionTrDownload), Bundle())
                // Collection is launched once, before the first downloadPdf call below. It pauses
                // while the fragment is below STARTED.
                if (pdfDownloadJob?.isActive != true) pdfDownloadJob = lifecycleScope.launchWhenStarted {
                    // Each emitted state drives the UI; Empty changes nothing.
                    viewmodel.pdfDownloadResult.collect { result ->
                        when (result) {
                            is TranzakcioAdatViewmodel.PdfDownloadState.Empty -> {
                            }
                            is TranzakcioAdatViewmodel.PdfDownloadState.Progress -> {
                                // Progress shows the indicator; Success and Error both hide it, so
                                // every download path ends with the indicator cleared.
                                parentActivity.showProgression()
                            }
                            is TranzakcioAdatViewmodel.PdfDownloadState.Success -> {
                                parentActivity.hideProgression()
                                val file = File(result.filePath)
                                // The authority is the package name plus ".provider" and must
                                // match a FileProvider declared for the app, and the file must lie
                                // in a path that provider exposes.
                                val uri = FileProvider.getUriForFile(
                                    requireContext(),
                                    requireContext().applicationContext.packageName + ".provider",
                                    file,
                                )
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setData(uri)
                                    // The read grant lets the external viewer open the content URI
                                    // without holding file permissions of its own.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                }
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(requireContext(), getString(R.string.documentReadError), Toast.LENGTH_LONG).show()
                                }
                            }
                            is TranzakcioAdatViewmodel.PdfDownloadState.Error -> {
                                parentActivity.hideProgression()
                                Toast.makeText(requireContext(), result.errorMessage, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                // The request carries the transaction's kod, the current app language and the
                // activity cache directory path.
                val key = tranzakcioRest.kod
                val lang = LocaleManager.getLanguage(requireContext())
                val cachePath = parentActivity.cacheDir.absolutePath
                viewmodel.downloadPdf(TranzakcioPdfDownloadParam(key, lang, cachePath))
            }
        }

        requireView().findViewById<ImageView>(R.id.afrLogo).apply {
            // The logo is visible only for subtype IG3; any other subtype, including null, hides
            // it.
            visibility = if (tranzakcioRest.tranzakcioAltipus != TranzakcioAltipusEnum.IG3) View.GONE else View.VISIBLE
        }
    }

    // Falls back from the secondary identifier to the partner, the type, then the formatted account number.
    override fun getEpartner(): String? {
        // Example: with a null secondary identifier and epartner "ABC", "ABC" is returned and the
        // type and account are never consulted.
        return if (tranzakcioRest.emasodlagosAzonosito != null) {
            tranzakcioRest.emasodlagosAzonosito
        } else if (tranzakcioRest.epartner != null) {
            tranzakcioRest.epartner
        } else if (tranzakcioRest.tranzakcioTipus != null) {
            tranzakcioRest.tranzakcioTipus
        } else {
            DroidTools.szamlaszamFormat(tranzakcioRest.eszamla)
        }
    }

    override fun getOsszegSigned(): BigDecimal? {
        return tranzakcioRest.osszeg
    }

    override fun getDevizaJel(): String {
        return tranzakcioRest.deviza
    }

    override fun getErteknap(): Date {
        return tranzakcioRest.erteknap
    }

    /**
     * Clears the list, then fills it in a fixed order: 11 rows in either branch below. Any
     * exception returns false, and rows added before it stay in the list.
     */
    override fun toList(hashMaps: MutableList<HashMap<String, String>>): Boolean {
        try {
            hashMaps.clear()
            var row: HashMap<String, String>

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatPartnerNev)
            row["value"] = partnerNev ?: ""
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatTipusNev)
            row["value"] = tranzakcioRest.tranzakcioTipus ?: ""
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatBankszamlaNev)
            // A null account yields an empty value rather than being passed to the formatter.
            row["value"] = if (tranzakcioRest.bankszamla == null) "" else DroidTools.szamlaszamFormat(tranzakcioRest.bankszamla)
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatOsszegNev)
            val osszegTranzakcio = tranzakcioRest.osszeg
            // The amount is formatted together with the transaction's currency through
            // DroidTools.numberToStringDefaultZero.
            val s = DroidTools.numberToStringDefaultZero(osszegTranzakcio, tranzakcioRest.deviza)
            row["value"] = s
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatKozlemenyNev)
            row["value"] = tranzakcioRest.kozlemeny ?: ""
            hashMaps.add(row)

            // Without a secondary identifier type, the counterparty name and account are shown;
            // with one, its type literal and the identifier replace those two rows.
            if (tranzakcioRest.emasodlagosAzonositoTipus == null) {
                row = HashMap()
                row["label"] = getString(R.string.TranzakcioAdatEpartnerNev)
                row["value"] = tranzakcioRest.epartner ?: ""
                hashMaps.add(row)

                row = HashMap()
                row["label"] = getString(R.string.TranzakcioAdatEszamlaNev)
                row["value"] = if (tranzakcioRest.eszamla == null) "" else DroidTools.szamlaszamFormat(tranzakcioRest.eszamla)
                hashMaps.add(row)
            } else {
                row = HashMap()
                row["label"] = getString(R.string.TranzakcioAdatEMasodlagosAzonositoTipus)
                val ste = SecondaryidentifierTypeEnum.from(tranzakcioRest.emasodlagosAzonositoTipus)
                row["value"] = ste.toLiteral(requireContext())
                hashMaps.add(row)

                row = HashMap()
                row["label"] = getString(R.string.TranzakcioAdatEMasodlagosAzonosito)
                row["value"] =  tranzakcioRest.emasodlagosAzonosito?: ""
                hashMaps.add(row)
            }

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatStatuszNev)
            // A null status gives an empty value; otherwise the status string is mapped to the
            // enum and rendered with the activity as context.
            row["value"] = if (tranzakcioRest.statusz == null) "" else TranzakcioStatuszEnum.fromString(tranzakcioRest.statusz).toLiteral(activity)
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatErteknapNev)
            // Both value dates go to dateToString without a null check here, unlike the string
            // fields above.
            row["value"] = DroidTools.dateToString(tranzakcioRest.erteknap)
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatEredetiErteknapNev)
            row["value"] = DroidTools.dateToString(tranzakcioRest.eredetiErteknap)
            hashMaps.add(row)

            row = HashMap()
            row["label"] = getString(R.string.TranzakcioAdatSzamlavezetoKodNev)
            row["value"] = tranzakcioRest.szamlavezetoKod ?: ""
            hashMaps.add(row)
        } catch (e: Exception) {
            // The exception is logged under TAG with an empty message before reporting failure.
            Log.e(TAG, "", e)
            return false
        }

        return true
    }

    companion object {
        @JvmField
        var FRAGMENT_NAME = "TranzakcioAdatlap"
        private const val TAG = "TranzakcioAdatFragment"

        @JvmStatic
        fun newInstance(bundle: Bundle): Fragment =
            TranzakcioAdatFragment().apply {
                // Also the arguments, from which onCreate reads the partner name and tranzakcioRest.
                this.bundle = bundle
            }
    }
}
