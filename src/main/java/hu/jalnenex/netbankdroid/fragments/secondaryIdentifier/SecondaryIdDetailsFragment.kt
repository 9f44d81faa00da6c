/*
 * Shows one account's secondary identifiers as a sectioned list (mobile, email, tax) and offers
 * dialogs to view, delete or sign a single identifier, plus an add button when the account allows
 * changes. The account object comes from the arguments in onCreate, is drawn in onViewCreated, and
 * is replaced and redrawn whenever the view model's refreshResult emits. A delete goes through a
 * confirmation dialog that needs both checkboxes ticked before the view model is called. The list
 * screen that opened this one is told to reload through the stored callback. A refresh request
 * from the add screen sets a flag that onResume turns into a view-model reload.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.NeedRefreshCallback
import hu.jalnenex.netbankdroid.components.SignSecIdDialogFragment
import hu.jalnenex.netbankdroid.components.TitleDrawable
import hu.jalnenex.netbankdroid.databinding.DeleteSecidDialogLayoutBinding
import hu.jalnenex.netbankdroid.databinding.SecondaryDetailsBinding
import hu.jalnenex.netbankdroid.databinding.SecondaryIdDetailsDialogBinding
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierStatusEnum
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdentifierIdListAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.StoreRatingManager
import hu.jalnenex.netbankdroid.viewmodels.SecondaryIdDetailsViewModel
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoREST
import hu.jalnenex.restlib.dto.response.SzamlaMasodlagosAzonositoRest

/**
 * Registers itself as the NeedRefreshCallback of the add screen it opens, so an addition there
 * reaches both this screen and the screen that opened it.
 */
class SecondaryIdDetailsFragment : NBFragment(), NeedRefreshCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SecondaryDetailsBinding? = null
    private val binding get() = _binding!!

    private lateinit var secondaryIdDetailsViewModel: SecondaryIdDetailsViewModel
    /**
     * Read in onCreate from the arguments that newInstance sets, so a recreated fragment has it
     * too; refreshResult replaces it later.
     */
    lateinit var szamlaMasodlagosAzonosito: SzamlaMasodlagosAzonositoRest

    /**
     * Not kept when the system recreates the fragment; the list then is not told to reload.
     */
    private var listRefreshCallback: NeedRefreshCallback? = null
    /**
     * Set by onNeedRefresh and cleared in onResume right after the reload starts, so each request
     * causes one reload when this screen is shown again.
     */
    private var needRefresh: Boolean = false

    companion object {
        const val FRAGMENT_NAME = "SecondaryIdDetails"

        /**
         * The arguments are a copy of the given bundle plus the account object, so putSerializable
         * leaves the caller's bundle unchanged; the callback lives only in a field.
         */
        fun newInstance(
            bundle: Bundle,
            szamlaMasodlagosAzonosito: SzamlaMasodlagosAzonositoRest,
            needRefreshCallback: NeedRefreshCallback
        ): Fragment {
            val fragment = SecondaryIdDetailsFragment()
            fragment.bundle = bundle
            fragment.arguments = Bundle(bundle).apply {
                putSerializable("szamlaMasodlagosAzonosito", szamlaMasodlagosAzonosito)
            }
            fragment.listRefreshCallback = needRefreshCallback

            return fragment
        }
    }

    /**
     * Null results are skipped; a rating prompt is requested only when successful is exactly true,
     * so a null flag counts as failure.
     */
    private val deleteResultObserver: Observer<Result?> =
        Observer { result ->
            result?.let {
                Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
                if (result.successful == true) {
                    StoreRatingManager.requestRating(parentActivity)
                }
            }
        }

    private val criticalErrorObserver: Observer<CriticalError> =
        Observer { e -> handleCriticalError(e) }

    /**
     * Null values are skipped, so the overlay keeps its current state until a real Boolean
     * arrives.
     */
    private val overlayProgressBarObserver: Observer<Boolean?> =
        Observer { b -> b?.let { setProgress(it) } }

    /**
     * Swaps in the reloaded account object and rebuilds the list, which is what makes a delete or
     * a refresh visible on screen.
     */
    private val refreshResult: Observer<SzamlaMasodlagosAzonositoRest?> =
        Observer { rest ->
            rest?.let {
                szamlaMasodlagosAzonosito = it
                setupList()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always stores this key, so the cast holds for fragments built through it,
        // including ones recreated from saved state.
        szamlaMasodlagosAzonosito = requireArguments()
                .getSerializable("szamlaMasodlagosAzonosito") as SzamlaMasodlagosAzonositoRest
        secondaryIdDetailsViewModel =
            ViewModelProviders.of(this)[SecondaryIdDetailsViewModel::class.java]

        // The fragment, not its view, owns these observations, so they are registered once and
        // outlive view recreation.
        secondaryIdDetailsViewModel.criticalError.observe(this, criticalErrorObserver)
        secondaryIdDetailsViewModel.needProgressBar.observe(this, overlayProgressBarObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SecondaryDetailsBinding.inflate(inflater, container, false)
        // Drops views the container is still animating out, so they are not drawn over the new
        // layout.
        container?.clearDisappearingChildren()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a modifiable account gets the add button; it passes this fragment as the callback
        // so a successful add can trigger onNeedRefresh.
        if (szamlaMasodlagosAzonosito.modosithato) {
            binding.addSecIdFABDetails.visibility = View.VISIBLE
            binding.addSecIdFABDetails.setOnClickListener {
                (activity as MainActivity).addFragment(
                        SecondaryIdAddFragment.newInstance(
                                Bundle.EMPTY,
                                szamlaMasodlagosAzonosito.szamlaszam, this
                        ),
                        "SecondaryIdAdd",
                        getString(R.string.secondaryIdAddFragmentTitle),
                        MainActivity.HeaderType.NORMAL
                )
            }
        } else {
            binding.addSecIdFABDetails.visibility = View.GONE
        }

        setupList()
    }

    /**
     * Marks this screen for reload on its next onResume and forwards the request straight to the
     * list screen.
     */
    override fun onNeedRefresh() {
        needRefresh = true
        listRefreshCallback?.onNeedRefresh()
    }

    private fun setupList() {
        // The empty text shows only when all four lists are empty; any single entry switches to
        // the list.
        if (szamlaMasodlagosAzonosito.masodlagosAzonositoMobilList.isEmpty() &&
                szamlaMasodlagosAzonosito.masodlagosAzonositoEmailList.isEmpty() &&
                szamlaMasodlagosAzonosito.masodlagosAzonositoAdojelList.isEmpty() &&
                szamlaMasodlagosAzonosito.masodlagosAzonositoAdoszamList.isEmpty()
        ) {
            showEmptyText()
        } else {
            showList()

            // A fresh adapter is built on every call, so each refresh replaces the whole item list
            // instead of patching it.
            val secondaryIdentifierAdapter = SecondaryIdentifierIdListAdapter(
                    this,
                    setupAdapterList(),
                    szamlaMasodlagosAzonosito.szamlaszam
            )
            binding.azonositoList.adapter = secondaryIdentifierAdapter
            secondaryIdentifierAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a flat list of section headers followed by their entries, in the order mobile, email,
     * tax. For example, two mobile entries, no email and one tax identifier give five items:
     * mobile header, the two entries, tax header, the tax entry. A section with no entries gets no
     * header.
     */
    private fun setupAdapterList(): List<Any> {
        val adapterList = ArrayList<Any>()

        if (szamlaMasodlagosAzonosito.masodlagosAzonositoMobilList.isNotEmpty()) {
            adapterList.add(
                    TitleDrawable(
                            getString(R.string.secondaryIdentifierMobilTitle),
                            ContextCompat.getDrawable(
                                    parentActivity,
                                    R.drawable.sec_id_phone_gray
                            )!!
                    )
            )
            adapterList.addAll(szamlaMasodlagosAzonosito.masodlagosAzonositoMobilList)
        }

        if (szamlaMasodlagosAzonosito.masodlagosAzonositoEmailList.isNotEmpty()) {
            adapterList.add(
                    TitleDrawable(
                            getString(R.string.secondaryIdentifierEmailTitle), ContextCompat.getDrawable(
                            parentActivity,
                            R.drawable.sec_id_at_gray
                    )!!
                    )
            )
            adapterList.addAll(
                    szamlaMasodlagosAzonosito.masodlagosAzonositoEmailList
            )
        }

        // Tax numbers and tax identifiers share one section
        if (szamlaMasodlagosAzonosito.masodlagosAzonositoAdoszamList.isNotEmpty() ||
                szamlaMasodlagosAzonosito.masodlagosAzonositoAdojelList.isNotEmpty()
        ) {
            adapterList.add(
                    TitleDrawable(
                            getString(R.string.secondaryIdentifierTaxTitle),
                            ContextCompat.getDrawable(
                                    parentActivity,
                                    R.drawable.sec_id_card_gray
                            )!!
                    )
            )
            // Within the tax section, the Adoszam entries always come before the Adojel entries.
            adapterList.addAll(szamlaMasodlagosAzonosito.masodlagosAzonositoAdoszamList)
            adapterList.addAll(szamlaMasodlagosAzonosito.masodlagosAzonositoAdojelList)
        }
        return adapterList
    }

    /**
     * Status and type flags set below decide which of the delete and sign buttons appear; both
     * stay in their layout state when not allowed.
     */
    fun showDetailsDialog(details: MasodlagosAzonositoREST, szamlaSzam: String) {
        val alert = AlertDialog.Builder(requireContext())
        val detailsDialogBinding = SecondaryIdDetailsDialogBinding
                .inflate(LayoutInflater.from(requireContext()), null, false)

        val sse = SecondaryidentifierStatusEnum.from(details.statusz)
        val ste = SecondaryidentifierTypeEnum.from(details.tipus)

        detailsDialogBinding.dialogTitle.text = details.masodlagosazonosito
        detailsDialogBinding.secondaryDialogAccountNoText.text = DroidTools.szamlaszamFormat(
                szamlaSzam
        )

        detailsDialogBinding.secondaryDialogTypeText.text = ste.toLiteral(requireContext())
        detailsDialogBinding.secondaryDialogStatusText.text = sse.toLiteral(requireContext())

        detailsDialogBinding.secondaryDialogValidText.text = DroidTools.dateToString(
                details.lejaratIdeje
        )

        alert
                .setCustomTitle(null)
                .setView(detailsDialogBinding.root)
                .setCancelable(true).setView(detailsDialogBinding.root)

        // The listeners are attached after show because they need the dialog instance it returns.
        val detailsDialog = alert.show()

        detailsDialogBinding.okButton.setOnClickListener { detailsDialog.cancel() }

        // Delete is offered only when the status allows it and no deletion is already in progress
        // for this identifier.
        if (sse.deletable && !details.torlesFolyamatban) {
            detailsDialogBinding.deleteButton.visibility = View.VISIBLE
            detailsDialogBinding.deleteButton.setOnClickListener {
                showDeleteCheckboxDialog(
                        detailsDialog,
                        details.kod.toInt(),
                        szamlaSzam
                )
            }
        }

        // Signing needs both the status and the type to allow it; the sign dialog is hosted by
        // this fragment's child manager and the details dialog closes at once.
        if (sse.signable && ste.signable) {
            detailsDialogBinding.signButton.visibility = View.VISIBLE
            detailsDialogBinding.signButton.setOnClickListener {
                SignSecIdDialogFragment.newInstance(
                        details.kod.toInt(),
                        SecondaryidentifierTypeEnum.from(details.tipus)
                )
                        .show(childFragmentManager, "SignSecIdDialogFragment")
                detailsDialog.dismiss()
            }
        }
    }

    /**
     * Builds the delete confirmation dialog for one identifier. Its own buttons either close it
     * or, once both checkboxes are ticked, start the deletion.
     */
    private fun showDeleteCheckboxDialog(
            detailsDialog: AlertDialog,
            kod: Int,
            szamlaSzam: String
    ) {
        val alert = AlertDialog.Builder(requireContext())
        val deleteDialogBinding = DeleteSecidDialogLayoutBinding
                .inflate(LayoutInflater.from(requireContext()), null, false)

        deleteDialogBinding.delDialogTitle.text =
                getString(R.string.secondaryIdDeleteConfirmation)
        alert.setCustomTitle(null)
                .setCancelable(true).setView(deleteDialogBinding.root)

        val secondaryIdentifyDialog = alert.show()

        deleteDialogBinding.secIdDelCancel.setOnClickListener {
            secondaryIdentifyDialog.dismiss()
        }
        deleteDialogBinding.secIdDelDelete.setOnClickListener {
            // Deletion requires both confirmations to be checked
            if (deleteDialogBinding.szemelyesAdatCheckBox.isChecked &&
                    deleteDialogBinding.rendelkezesCheckBox.isChecked
            ) {
                deleteDialogBinding.checkBoxErrorTextView.visibility = View.GONE
                // Both observers are attached before deleteIdentifier runs, so its result toast
                // and the reloaded account both reach this screen.
                secondaryIdDetailsViewModel
                        .deleteResult.observe(this, deleteResultObserver)
                secondaryIdDetailsViewModel
                        .refreshResult.observe(this, refreshResult)

                // Both checkbox states are passed, although this branch runs only when both are
                // true.
                secondaryIdDetailsViewModel.deleteIdentifier(
                        kod,
                        deleteDialogBinding.rendelkezesCheckBox.isChecked,
                        deleteDialogBinding.szemelyesAdatCheckBox.isChecked,
                        szamlaSzam
                )
                // The list screen is told to reload as soon as the request is sent, without
                // waiting for the delete result.
                listRefreshCallback?.onNeedRefresh()
                secondaryIdentifyDialog.dismiss()
            } else {
                // The dialog stays open with an error shown until both boxes are ticked or the
                // user cancels.
                deleteDialogBinding.checkBoxErrorTextView.visibility = View.VISIBLE
            }
        }

        // The details dialog closes as soon as the confirmation opens, so cancelling the
        // confirmation does not bring it back.
        detailsDialog.dismiss()
    }

    private fun showEmptyText() {
        binding.azonositoList.visibility = View.GONE
        binding.emptyTextView.visibility = View.VISIBLE
    }

    private fun showList() {
        binding.emptyTextView.visibility = View.GONE
        binding.azonositoList.visibility = View.VISIBLE
    }

    /**
     * Shows the progress layout for true and removes it from layout for false.
     */
    private fun setProgress(show: Boolean) {
        binding.progressLayout.root
                .visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The title is the account's megnevezes, or the formatted szamlaszam when megnevezes is null.
     */
    override fun onResume() {
        super.onResume()

        (activity as MainActivity).title = szamlaMasodlagosAzonosito.megnevezes
                ?: DroidTools.szamlaszamFormat(szamlaMasodlagosAzonosito.szamlaszam)

        if (needRefresh) {
            secondaryIdDetailsViewModel
                    .refreshResult.observe(this, refreshResult)
            // Reloads with an empty second argument; the new data arrives through refreshResult,
            // which redraws the list.
            secondaryIdDetailsViewModel.refreshDetailsList(
                    szamlaMasodlagosAzonosito.szamlaszam, ""
            )
            needRefresh = false
        }
    }
}
