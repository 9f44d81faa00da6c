package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.NeedRefreshCallback
import hu.jalnenex.netbankdroid.components.SignSecIdDialogFragment
import hu.jalnenex.netbankdroid.databinding.SecondaryAddBinding
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.CountryCodeArrayAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.LocaleManager
import hu.jalnenex.netbankdroid.tools.StoreRatingManager
import hu.jalnenex.netbankdroid.viewmodels.EgtPrefixViewmodel
import hu.jalnenex.netbankdroid.viewmodels.SecondaryIdAddViewModel
import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoRogzitesWrapper
import hu.jalnenex.restlib.dto.response.EgtTelefonszamOrszagKorzetRest
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoREST
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest

import java.util.ArrayList

import java.util.regex.Pattern

/**
 * Masodlagos azonosito felvetelet vegzo fragment.
 */
class SecondaryIdAddFragment : NBFragment(), AdapterView.OnItemSelectedListener {

    companion object {

        @JvmField
        val FRAGMENT_NAME: String = "SecondaryIdAdd"

        fun newInstance(bundle: Bundle, fromSzamla: String?, needRefreshCallback: NeedRefreshCallback): Fragment {
            val fragment = SecondaryIdAddFragment()
            fragment.bundle = bundle
            // A null value means the account list is shown without filtering by account number.
            fragment.arguments = Bundle(bundle).apply { putString("preSelectedSzamla", fromSzamla) }
            fragment.needRefreshCallback = needRefreshCallback
            return fragment
        }
    }

    private var preSelectedSzamla: String? = null
    private lateinit var views: Array<View?>
    private lateinit var secondaryIdAddViewModel: SecondaryIdAddViewModel
    private lateinit var egtPrefixViewmodel: EgtPrefixViewmodel
    private var egtList: List<EgtTelefonszamOrszagKorzetRest> = ArrayList()
    private var countryList: List<String?>? = null
    // Not kept when the system recreates the fragment; the screens below are then not told to
    // reload.
    private var needRefreshCallback: NeedRefreshCallback? = null

    private var _binding: SecondaryAddBinding? = null

    private

    val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preSelectedSzamla = requireArguments().getString("preSelectedSzamla")

        secondaryIdAddViewModel = ViewModelProviders.of(this).get(SecondaryIdAddViewModel::class.java)
        egtPrefixViewmodel = ViewModelProviders.of(this).get(EgtPrefixViewmodel::class.java)

        // Observed with the fragment as owner, so the registration lasts for the fragment's whole
        // lifetime rather than each view.
        egtPrefixViewmodel.criticalError.observe(this, criticalErrorObserver)
        secondaryIdAddViewModel.criticalError.observe(this, criticalErrorObserver)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SecondaryAddBinding.inflate(inflater, container, false)
        // Drops views still animating out of the container so they are not drawn over the new
        // layout.
        container?.clearDisappearingChildren()
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view. After this, binding throws until onCreateView runs
        // again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // displayOnly switches between exactly these two views. progressLayout is handled
        // separately by setProgress.
        views = arrayOf(binding.addSecIdLayout, binding.emptyErrorText)

        binding.idSegmentedControl.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.emailSegmented -> {
                    binding.emailInputLayout.root.visibility = View.VISIBLE
                    binding.phoneInputLayout.root.visibility = View.GONE
                }

                R.id.phoneSegmented -> {
                    // egtList stays empty until egtListObserver has filled it. Showing the phone
                    // inputs earlier would leave both spinners empty, and the index lookups in
                    // validateAndContinue would then fail.
                    if (egtList.isNotEmpty()) {
                        binding.emailInputLayout.root.visibility = View.GONE
                        binding.phoneInputLayout.root.visibility = View.VISIBLE

                    } else {
                        // Ha egyenlore nem igenyeltuk le az EGT prefix listat vagy ujra letoltve ures, nem engedjuk
                        // atvaltani a mobilszamra, tehat visszaugrunk a segmented controll email opciojara.
                        binding.emailSegmented.isChecked = true
                        Toast.makeText(context, getString(R.string.secondaryIdEgtNotAvailable), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        binding.addButton.setOnClickListener { validateAndContinue() }
    }


    /**
     * Egy validaciot lefuttatunk, majd ha validak, atkuldjuk az adatokat
     * azzal amit kivalasztottunk.
     */
    private fun validateAndContinue() {

        if (validate()) {

            val wrapper = MasodlagosAzonositoRogzitesWrapper().apply {
                szamlaszam = binding.szamlaValaszto.selectedSzamla.szamlaszam
                // This must test the same checked id as validate(), so that the type sent matches
                // the field that was validated.
                tipus = if (binding.idSegmentedControl.checkedRadioButtonId == R.id.emailSegmented) "EMAIL" else "MOBIL"

                azonosito = if (binding.idSegmentedControl.checkedRadioButtonId == R.id.emailSegmented) {

                    // Email cim a megfelelo id alapjan
                    binding.emailInputLayout.emailEditText.text.toString()

                } else {
                    // Mobilszam
                    val countrySpinnerIndex = binding.phoneInputLayout.countryCodeSpinner.selectedItemPosition
                    val providerSpinnerIndex = binding.phoneInputLayout.providerSpinner.selectedItemPosition
                    val phoneNumber = binding.phoneInputLayout.phoneEditText.text

                    // Elobbiek osszefuzese
                    val prefixes = StringBuilder()
                    prefixes.append("+")
                    // Spinner positions index straight into egtList, so the adapters and this
                    // lookup all rely on the same sorted order. For example, orszagElohivo "36",
                    // korzetszam "30" and number "1234567" give "+36-301234567".
                    prefixes.append(egtList[countrySpinnerIndex].orszagElohivo)
                    prefixes.append("-")
                    prefixes.append(egtList[countrySpinnerIndex].korzetszamok[providerSpinnerIndex])

                    // Az elohivok utan hozzafuzzuk a telefonszamot
                    prefixes.append(phoneNumber)

                    prefixes.toString()
                }

                // Checkboxok allapotanak atvetele
                szemelyesAdat = binding.szemelyesAdatCheckBox.isChecked
                adattovabbitasElfogadva = binding.adatkezelesCheckBox.isChecked
                megtekinthetosegElfogadva = binding.rendelkezesCheckBox.isChecked
            }

            // Feliratkozunk a rogzites eredmenyere
            secondaryIdAddViewModel.getAddIdSuccess().observe(viewLifecycleOwner, addSuccessObserver)
            secondaryIdAddViewModel.getToastErrorResult().observe(viewLifecycleOwner, toastErrorObserver)

            secondaryIdAddViewModel.sendSecId(wrapper, needRefreshCallback)
        }
    }


    /**
     * A fragment input mezoinek validalasa elkuldes elott.
     *
     * @return true ha helyesek az adatok, egyebkent false
     */
    private fun validate(): Boolean {

        // Every check runs even after one fails, so all invalid fields show their errors at the
        // same time.
        var isNotValid = false

        // Torlunk mindenhol hibat, majd ujra kivalogatjuk
        binding.emailInputLayout.emailTil.error = null
        binding.phoneInputLayout.phoneNumberTil.error = null
        binding.checkBoxErrorTextView.visibility = View.GONE

        // CheckBoxok allapotanak validalasa
        if (!binding.szemelyesAdatCheckBox.isChecked || !binding.adatkezelesCheckBox.isChecked || !binding.rendelkezesCheckBox.isChecked) {
            binding.checkBoxErrorTextView.visibility = View.VISIBLE
            isNotValid = true
        }

        if (binding.idSegmentedControl.checkedRadioButtonId == R.id.emailSegmented) {

            val p: Pattern = Pattern
                    .compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z0-9.-]+$")

            val isEmailValid: Boolean = p.matcher(binding.emailInputLayout.emailEditText.text.toString()).matches()

            if (!isEmailValid) {
                binding.emailInputLayout.emailTil.error = getString(R.string.secondaryIdEmailError)
                isNotValid = true
            }

        } else {
            // Ha mobilvalaszto aktiv, tehat mas nem..!
            // Telefon szam ellenorzese
            val phoneNumber = binding.phoneInputLayout.phoneEditText.text!!

            // Csak azt ellenorizzuk hogy ne legyen ures, mert kulonben ez tetszoleges szam lehet
            if (phoneNumber.isEmpty()) {
                binding.phoneInputLayout.phoneNumberTil.error = getString(R.string.secondaryIdPhoneNumError)
                isNotValid = true
            }
        }

        // Ha nem volt hiba, visszaterunk hogy ok
        return (!isNotValid)
    }

    /**
     * Feltoltjuk a sikeresen letoltott prefixekkel a spinner ertekeit.
     */
    private fun setupSpinners() {

        countryList = egtList.map { egtPrefix -> egtPrefix.orszagElohivo }

        // Pozicionalas ahhoz hogy alapbol a magyar elohivo legyen kivalasztva
        val hunPrefixPosition = countryList!!.indexOf("36")

        // Adaptert peldanyositunk
        val context = requireContext()

        val countryCodeArrayAdapter = CountryCodeArrayAdapter(context, android.R.layout.simple_spinner_item, egtList)

        // A title text adaptere
        binding.phoneInputLayout.countryCodeSpinner.adapter = countryCodeArrayAdapter
        binding.phoneInputLayout.countryCodeSpinner.onItemSelectedListener = this

        // Elore allitjuk a magyar korzetszamot
        binding.phoneInputLayout.countryCodeSpinner.setSelection(hunPrefixPosition)

        // A dropdown szelessege a nyelvtol fugg
        binding.phoneInputLayout.countryCodeSpinner.dropDownWidth = if (LocaleManager.getLanguage(context) == "hu") {
            // 180 dp converted to pixels for the Hungarian language. Other languages size the
            // dropdown to its content.
            DroidTools.dpToPx(180f, (activity as MainActivity).displayMetrics)
        } else ViewGroup.LayoutParams.WRAP_CONTENT
    }


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Az orszaghoz tartozo korzetszamokat az azonos indexu elembol szedjuk
        val dataAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, egtList[position].korzetszamok)

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Ezekbol allitjuk be a szolgaltatoi spinner elemeit
        binding.phoneInputLayout.providerSpinner.adapter = dataAdapter
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume with the fragment as owner. Repeating this with the same
        // observer instances is ignored by LiveData, but downloadAccounts runs again each time.
        secondaryIdAddViewModel.getErrorResult().observe(this, errorResultObserver)
        secondaryIdAddViewModel.getSecIdList().observe(this, secondaryIdPartnerListObserver)
        secondaryIdAddViewModel.getNeedProgressBar().observe(this, overlayProgressBarObserver)
        egtPrefixViewmodel.getEgtPrefixList().observe(this, egtListObserver)
        egtPrefixViewmodel.getErrorResult().observe(this, errorResultObserver)
        egtPrefixViewmodel.getNeedProgressBar().observe(this, overlayProgressBarObserver)

        // Toltjuk az accountokat, amikor a fragment lathatova valik
        secondaryIdAddViewModel.downloadAccounts()
    }

    // Observer which wrapps a matching fun for later use
    private val criticalErrorObserver: Observer<CriticalError> = Observer { e -> handleCriticalError(e) }
    private val errorResultObserver: Observer<Result?> = Observer { result -> result?.let { showError(it) } }
    private val secondaryIdPartnerListObserver: Observer<in List<PartnerSzamlaRest>?> = Observer { list ->
        if (list != null) {
            if (list.isEmpty()) {

                showEmptyScreen()

            } else {
                // Ha elore kivalasztott szamlara vegezzuk csak ezt, akkor a hozza tartozo
                // partnerre szurunk
                if (preSelectedSzamla != null) {

                    var filteredAccountList: PartnerSzamlaRest? = null

                    // Az adott szamlaszamhoz tartozo partner kikeresese
                    outer@ for (p in list) {
                        for (szamla in p.bankszamla) {
                            if (szamla.szamlaszam == preSelectedSzamla) {
                                filteredAccountList = p
                                // Overwrites bankszamla on the partner object taken from the
                                // emitted list, narrowing it to the single preselected account.
                                filteredAccountList.bankszamla = listOf(szamla)
                                break@outer
                            }
                        }
                    }

                    if (filteredAccountList != null) {
                        binding.szamlaValaszto.setPartnerSzamlaRestList(listOf(filteredAccountList))
                        showList()
                    } else {
                        showEmptyScreen()
                    }

                } else {
                    binding.szamlaValaszto.setPartnerSzamlaRestList(list)
                    showList()
                }
            }
        }

        // Ha ezekkel megvagyunk, szerezzuk meg a mobilprefix listat
        egtPrefixViewmodel.downloadEGT()
    }

    private val egtListObserver: Observer<in List<EgtTelefonszamOrszagKorzetRest>?> = Observer { list ->
        if (list != null) {

            // A letoltott listat orszagelohivo szerint novekvo sorrendbe tesszuk
            egtList = list.sortedBy { egtPrefix -> egtPrefix.orszagElohivo.toInt() }

            // Es utana beallitjuk a spinnereket
            setupSpinners()
        }
    }

    private val overlayProgressBarObserver: Observer<in Boolean?> = Observer { b ->
        if (b != null) {
            setProgress(b)
        }
    }

    private val addSuccessObserver: Observer<in MasodlagosAzonositoREST?> = Observer { rest ->

        if (rest != null) {

            // Beerkezett masodlagos azonosito kod alapjan jelenitjuk meg majd a megerositest
            val masodlagosKod = rest.kod.toInt()
            val masodlagosTipus = rest.tipus

            SignSecIdDialogFragment.newInstance(masodlagosKod, SecondaryidentifierTypeEnum.from(masodlagosTipus)).show(childFragmentManager, "SignSecIdDialogFragment")

            StoreRatingManager.requestRating(parentActivity)
        }
    }

    private val toastErrorObserver: Observer<in Result?> = Observer { result ->
        if (result != null) {
            Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A hibauzenetet kiirjuk es csak azt jelenitjuk meg.
     *
     * @param result visszaadott hibauzenet objektum
     */
    private fun showError(result: Result) {
        binding.emptyErrorText.text = result.message
        displayOnly(binding.emptyErrorText)
    }

    /**
     * Csak a rogzito feluletet jeleniti meg.
     */
    private fun showList() {
        displayOnly(binding.addSecIdLayout)
    }

    /**
     * Feltolti az errort default texttel, majd megjeleniti azt.
     */
    private fun showEmptyScreen() {
        displayOnly(binding.emptyErrorText)
        binding.emptyErrorText.text = getString(R.string.secondaryIdEmptyText)
    }

    /**
     * Csak a kiemelt elemet jelenitjuk meg, a tobbit elrejtjuk.
     *
     * @param displayView jelenitsd meg ezt a nezetet
     */
    private fun displayOnly(displayView: View?) {
        // Every entry of views must be non-null. If displayView is not in views, all of them are
        // hidden.
        for (v in views) v!!.visibility = if (v == displayView) View.VISIBLE else View.GONE
    }

    /**
     * Ha aktiv, megjelenitjuk az overlay progress bart es elrejtjuk a
     * rogzito feluletet, egyebkent forditva.
     *
     * @param b boolean aktivitas allapota
     */
    private fun setProgress(b: Boolean) {
        // The form is hidden while the progress overlay is shown, and stays hidden while the
        // empty/error text is displayed.
        binding.progressLayout.root.visibility = if (b) View.VISIBLE else View.GONE
        binding.addSecIdLayout.visibility = if (b || binding.emptyErrorText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Kiuritjuk a mezoket, toroljuk a hibajelzeseket,
     * es a checkboxokat kivalasztatlanra allitjuk.
     */
    fun resetFields() {
        binding.emailInputLayout.emailEditText.setText(null)
        binding.emailInputLayout.emailTil.error = null
        binding.phoneInputLayout.phoneNumberTil.error = null
        binding.phoneInputLayout.phoneEditText.setText(null)
        binding.adatkezelesCheckBox.isChecked = false
        binding.rendelkezesCheckBox.isChecked = false
        binding.szemelyesAdatCheckBox.isChecked = false
    }
}
