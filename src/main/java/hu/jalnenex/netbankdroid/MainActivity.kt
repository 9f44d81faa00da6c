/*
 * Runs the app's whole UI inside one activity: each screen is a fragment pushed into
 * fragmentContent through pushFragment, which also records the screen's title and header kind in
 * headerStack, so that removeTopFragment and removeAllFragments can keep both stacks in step. The
 * start chain passes control from onCreate to showPinFragment or the login screen, then to
 * handleSca, registerTokens, the notification request and handleGPaySplash, and ends in
 * finishLogin. finishLogin sets loginFinished, the shared flag that unlocks the drawer, lets deep
 * links open, and makes onResume ask for the PIN again once the session has lapsed. onStart and
 * onStop pair the push broadcast receiver with the background logout countdown. The drawer's
 * contents come from MenuViewmodel flows that are collected in setupDrawer.
 */
package hu.jalnenex.netbankdroid

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.callbacks.GetBannerCallback
import hu.jalnenex.netbankdroid.callbacks.GetBannerCallbackHandler
import hu.jalnenex.netbankdroid.callbacks.GetRootBanDateCallback
import hu.jalnenex.netbankdroid.callbacks.GetTokenizalhatoKartyaCallback
import hu.jalnenex.netbankdroid.callbacks.GetTokenizalhatoKartyaCallbackHandler
import hu.jalnenex.netbankdroid.callbacks.MaintenanceUzenetDownloadedCallback
import hu.jalnenex.netbankdroid.callbacks.NotificationRequestAnswered
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.GyorsinfoCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PeekTokenCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.TokenAdditionalDataParam
import hu.jalnenex.netbankdroid.collectors.params.TokenRootParam
import hu.jalnenex.netbankdroid.components.PushReadListener
import hu.jalnenex.netbankdroid.databinding.ActivityMainBinding
import hu.jalnenex.netbankdroid.databinding.MainAlertDialogLayoutBinding
import hu.jalnenex.netbankdroid.databinding.MaintenanceMessageLayoutBinding
import hu.jalnenex.netbankdroid.dtos.MenuData
import hu.jalnenex.netbankdroid.dtos.MenuDataState
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.enums.DarkModeConfig
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.enums.PassTypeEnum
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.DevizakalkulatorFragment
import hu.jalnenex.netbankdroid.fragments.EamFragment
import hu.jalnenex.netbankdroid.fragments.EamPagerFragment
import hu.jalnenex.netbankdroid.fragments.ElerhetosegekFragment
import hu.jalnenex.netbankdroid.fragments.FragmentFiokATM
import hu.jalnenex.netbankdroid.fragments.GPaySplashScreenFragment
import hu.jalnenex.netbankdroid.fragments.LoginFragment
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.PinFragment
import hu.jalnenex.netbankdroid.fragments.RequestNotificationPermissionFragment
import hu.jalnenex.netbankdroid.fragments.ScaFragment
import hu.jalnenex.netbankdroid.fragments.SettingsFragment
import hu.jalnenex.netbankdroid.fragments.adapters.MenuListAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.PeekTokenAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsinfoAdapter
import hu.jalnenex.netbankdroid.fragments.bankkartya.BankkartyaFragment
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed
import hu.jalnenex.netbankdroid.fragments.base.TimeStampErrorDisplay
import hu.jalnenex.netbankdroid.fragments.betet.BetetListaFragment
import hu.jalnenex.netbankdroid.fragments.celmagtak.CelmegtakPagerFragment
import hu.jalnenex.netbankdroid.fragments.messaging.MessageListFragment
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferViewPagerFragment
import hu.jalnenex.netbankdroid.fragments.push.AbstractPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.CNPPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.CustomTextPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.ErtesitesekListaFragment
import hu.jalnenex.netbankdroid.fragments.push.FizKerPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.OTPPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.SimpleTextPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.TableCodewordPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.TablePushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.TokenPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.push.UnknownPushViewerFragment
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdentifierListFragment
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaReszletezoFragment
import hu.jalnenex.netbankdroid.gpay.WalletConnectionManager
import hu.jalnenex.netbankdroid.tasks.MaintenanceMessageDownloadTask
import hu.jalnenex.netbankdroid.tasks.PushRegistrationAsyncTask
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.LocaleManager
import hu.jalnenex.netbankdroid.tools.MenuManager
import hu.jalnenex.netbankdroid.tools.NbConstants
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.netbankdroid.tools.root.RootCheckManager
import hu.jalnenex.netbankdroid.tools.root.RootUtil
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel
import hu.jalnenex.netbankdroid.viewmodels.PublicKeyViewmodel
import hu.jalnenex.netbankdroid.viewmodels.GPaySplashViewmodel
import hu.jalnenex.netbankdroid.viewmodels.MainActivityViewmodel
import hu.jalnenex.netbankdroid.viewmodels.MenuViewmodel
import hu.jalnenex.restlib.dto.enums.MenuItemEnum
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.JailbreakDataWrapper
import hu.jalnenex.restlib.dto.request.wrappers.TokenAdditionalDataWrapper
import hu.jalnenex.restlib.dto.response.TokenizalhatoKartyaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuListsRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuRestWrapper
import java.util.Date
import java.util.WeakHashMap

/**
 * The app's only activity. It hosts every screen as a fragment in fragmentContent, keeps their
 * back stack, shows the toolbar, the drawer, the progress overlay and the alert layout, and runs
 * the start flow: first run → LoginFragment, registered user → PinFragment, then SCA, the
 * notification request, the Google Pay splash and the home screen.
 */
class MainActivity : AppCompatActivity(), CriticalErrorCallbackHandler, TimeStampErrorDisplay, MenuManager {

    /**
     * Header kinds a pushed fragment can ask for: the plant-wave header or the card header.
     */
    enum class HeaderType { NORMAL, CARD }

    /**
     * Assigned in onCreate before any view is touched. onTitleChanged checks isInitialized, so a
     * title change that arrives before inflation is skipped rather than throwing.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Couples the toolbar's navigation icon to the drawer. When its drawer indicator is disabled
     * (see showBackButton), the icon acts as a back arrow whose clicks go through
     * toolbarNavigationClickListener.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /** The alert layout's views, inflated into mainAlertDialogLayout on first use. */
    private val alertBinding by lazy {
        // With attachToParent true, the first access adds the alert views to mainAlertDialogLayout
        // and every later access reuses them, so showAlertLayout never inflates a second copy.
        MainAlertDialogLayoutBinding.inflate(layoutInflater, binding.appBarMain.mainAlertDialogLayout, true)
    }

    /**
     * All four view models are scoped to this activity, so they survive a rotation. Being lazy,
     * each one is created on its first use, which comes after onCreate has started.
     */
    private val mainActivityViewmodel by lazy { ViewModelProvider(this).get(MainActivityViewmodel::class.java) }
    private val menuViewmodel by lazy { ViewModelProvider(this).get(MenuViewmodel::class.java) }
    private val gPaySplashViewmodel by lazy { ViewModelProvider(this).get(GPaySplashViewmodel::class.java) }
    private val cardTokenizationViewmodel by lazy { ViewModelProvider(this).get(CardTokenizationViewmodel::class.java) }

    /**
     * Stays null until the server's menu list arrives in showMenuItems. Until then
     * setCounterStates has nothing to update, which is why showMenuItems replays hamburgerData.
     */
    private var menuAdapter: MenuListAdapter? = null
    /**
     * The last drawer data that loaded successfully. It is kept so the counters can be filled in
     * when it arrives before the menu list does.
     */
    private var hamburgerData: HamburgerMenuRestWrapper? = null

    /** Title and header of each pushed fragment, in back stack order, restored when one is popped. */
    private val headerStack = ArrayList<Pair<String, HeaderType>>()

    /**
     * A one-shot flag that removeTopFragment reads and clears right after popping.
     */
    private var needRefreshAfterRemoveTop = false
    /**
     * Set by the first back press on the last screen and cleared again after DOUBLE_BACK_DELAY_MS.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Keeps two quick info loads from running at once. onFinally clears it, and so do the catch
     * branches in frissitesGyorsinfo.
     */
    private var gyorsinfoFolyamatban = false

    /** Set by finishLogin: from then on the drawer is open to use and a lapsed session asks for the PIN. */
    private var loginFinished = false
    /**
     * Carries fromPin across the system permission dialog, because onRequestPermissionsResult
     * receives only the request code and the grant results.
     */
    private var notificationRequestFromPin = false
    /**
     * An EAM link that arrived before the login finished. finishLogin opens it once and then
     * clears it.
     */
    private var pendingEamUri: String? = null

    /**
     * Chooses between the PIN title and the password title in showPinFragment. onCreate reads it
     * from preferences, and it falls back to PINU when the value is missing or unknown.
     */
    var passType: PassTypeEnum = PassTypeEnum.PINU

    /** The list balance is stale: the account details saw a different balance. */
    var isEredetiEgyenlegElavult: Boolean = false

    /**
     * The fragment currently shown in fragmentContent, or null before the first push and after a
     * full clear. Most routing decisions in this class depend on its type.
     */
    val activeFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContent)

    val displayMetrics: DisplayMetrics
        get() = resources.displayMetrics

    /**
     * Active only between onStart and onStop. A new push reloads the drawer counters for a
     * logged-in user and, if the inbox is on screen, asks it to refresh.
     */
    private val newPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing "kod" extra both give -1, and that value is passed on to
            // the inbox unchanged.
            val kod = intent?.getIntExtra("kod", -1) ?: -1
            if (loginFinished && NBUntrackedApplication.isLoggedIn()) {
                menuViewmodel.fetchHamburgerData()
            }
            (activeFragment as? ErtesitesekListaFragment)?.startNewPushRefresh(kod)
        }
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before any resource is read, so every string and layout uses
        // the language LocaleManager selects.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before every later step that reaches a
        // view.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)
        drawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appBarMain.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // Sends the back arrow through onBackPressed, so the drawer and any fragment's own
        // OnBackPressed handling apply to it as they do to the system back.
        drawerToggle.toolbarNavigationClickListener = View.OnClickListener { onBackPressed() }
        // Brings the toggle icon in line with the drawer's current open or closed state.
        drawerToggle.syncState()
        // The drawer opens only once the user has logged in.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Recreated (the phone turned, or the system restored the app): still past the login.
        if (savedInstanceState?.getBoolean(LOGIN_FINISHED) == true) {
            loginFinished = true
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }

        // The unencrypted view of the app preferences, opened through encryptOff(). It is reused
        // below by isRegistered.
        val prefs = DroidSharedPreferences.getInstance(this).encryptOff()
        // When reading either preference fails, the error is only logged and passType stays at its
        // PINU default.
        try {
            allowScreenshot(prefs.getBoolean("SPREF_SCREENSHOT_ENABLED", false))
            // A missing or unrecognised stored value makes fromString yield null, and the Elvis
            // operator then gives PINU.
            passType = PassTypeEnum.fromString(prefs.getString("PassTypeAcceptedAt", null)) ?: PassTypeEnum.PINU
        } catch (e: Exception) {
            Log.e(TAG, "", e)
        }
        // The theme is applied only if the user has stored one under settings_theme; otherwise the
        // default night mode setting is left alone.
        PreferenceManager.getDefaultSharedPreferences(this).getString(SETTINGS_THEME, null)?.let {
            setApplicationTheme(DarkModeConfig.from(it))
        }

        setupDrawer()
        // Triggered by checkRatingFeature. A null value is stored as false, and a failed write is
        // only recorded.
        mainActivityViewmodel.featureAvailable?.observe(this, Observer { enabled ->
            try {
                DroidSharedPreferences.getInstance(this).edit().encryptOff()
                    .putBoolean("SPREF_RATING_ENABLED", enabled == true)
                    .commit()
            } catch (e: Exception) {
                RemoteLogManager.record(e)
            }
        })
        // The critical errors of the activity's own calls (a lapsed token: the server's 401) are shown
        // as the fragments show theirs.
        listOf(mainActivityViewmodel, menuViewmodel, gPaySplashViewmodel).forEach { vm ->
            vm.criticalError.observe(this, Observer { handleCriticalError(it) })
        }

        // Only a fresh start pushes the first screen. On recreation the FragmentManager restores
        // the back stack itself, and pushing here would add a duplicate screen.
        if (savedInstanceState == null) {
            // A stored pass type means the PIN or password setup has finished, so the PIN screen
            // appears. Without one, the login screen appears with an empty bundle.
            if (isRegistered(prefs)) {
                showPinFragment(null)
            } else {
                pushFragment(LoginFragment.newInstance(Bundle()), LoginFragment.FRAGMENT_NAME, "", HeaderType.NORMAL)
            }
        }
        // Runs after the first screen has been queued, so a push viewer or EAM screen from the
        // launch intent sits above it in the back stack.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so that getIntent returns this latest one, then processes
        // its push or deep link the same way as at launch.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Listens for the app's "fcmNewMessage" broadcast. On Android 13 and later it is
        // registered as not exported, so broadcasts from other apps do not reach it.
        val filter = IntentFilter("fcmNewMessage")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(newPushReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(newPushReceiver, filter)
        }

        // Back in the foreground: the logout countdown stops.
        if (NBUntrackedApplication.isLoggedIn()) {
            // Coming back to the foreground resumes the session. If the countdown service was
            // bound, it is unbound and bound is reset, so unbindService is not called twice for
            // the same binding.
            val manager = (application as NBUntrackedApplication).countDownServiceManager
            manager.resumeApplication()
            if (manager.bound) {
                application.unbindService(manager.connection)
                manager.bound = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can unlock the drawer again after a recreation without repeating
        // the login.
        outState.putBoolean(LOGIN_FINISHED, loginFinished)
    }

    override fun onResume() {
        super.onResume()
        // The countdown ran out (or the task was removed) while in the background: the PIN is gone.
        if (loginFinished && !NBUntrackedApplication.isLoggedIn() && activeFragment !is PinFragment) {
            // This covers a session lost while in the background: for example, the countdown
            // cleared it, so isLoggedIn is false while loginFinished is still true, and the PIN is
            // asked for unless it is already showing.
            showPinFragment(null)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // error is caught and logged, so onStop always finishes.
            unregisterReceiver(newPushReceiver)
        } catch (e: Exception) {
            Log.e(TAG, "", e)
        }
        // In the background a logged in session is ended after the countdown.
        if (NBUntrackedApplication.isLoggedIn() && !isChangingConfigurations && !isFinishing) {
            (application as NBUntrackedApplication).countDownServiceManager.startCountdownService()
        }
    }

    override fun onDestroy() {
        // Only a real finish of a logged-in session stops the application and its countdown
        // service. If stopping fails, the stored PIN is cleared with setPIN(null) instead.
        if (isFinishing && NBUntrackedApplication.isLoggedIn()) {
            try {
                (application as NBUntrackedApplication).countDownServiceManager.stopApplicationAndService()
            } catch (e: Exception) {
                Log.e(TAG, "", e)
                NBUntrackedApplication.setPIN(null)
            }
        }
        super.onDestroy()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // The framework can report a title before onCreate has inflated the layout. The guard
        // drops such early titles instead of touching an uninitialised binding.
        if (::binding.isInitialized) {
            binding.appBarMain.headerTitle.text = title
        }
    }

    // ---- Start and login flow ----

    /** A user is registered once the PIN/password setup stored its pass type. */
    private fun isRegistered(prefs: DroidSharedPreferences): Boolean = try {
        // Any exception reading the preference counts as unregistered, so onCreate shows the login
        // screen.
        prefs.encryptOff().hasKey("PassTypeAcceptedAt")
    } catch (e: Exception) {
        false
    }

    fun showLogin(bundle: Bundle) {
        // A password change replaces the PIN check it came from, so closing the login returns to
        // where the change started.
        if (activeFragment is PinFragment) {
            // Removes the PIN screen first, so backing out of the login does not land on that PIN
            // screen again.
            removeTopFragment()
        }
        // The "jelszocsere-miatt" flag hides the user switch icon for this login.
        // showFelhValtasButton makes it visible again.
        if (bundle.getBoolean("jelszocsere-miatt", false)) {
            binding.navHeaderMain.navFelhasznaloValtas.visibility = View.GONE
        }
        pushFragment(LoginFragment.newInstance(bundle), LoginFragment.FRAGMENT_NAME, "", HeaderType.NORMAL)
    }

    fun showFelhValtasButton() {
        // Undoes the hiding that showLogin applies for a "jelszocsere-miatt" login.
        binding.navHeaderMain.navFelhasznaloValtas.visibility = View.VISIBLE
    }

    fun showPinFragment(bundle: Bundle?) {
        // Guards against stacking a second PIN screen, for example when onResume and another
        // caller both ask for one.
        if (activeFragment is PinFragment) return
        val title = getString(if (passType == PassTypeEnum.PINU) R.string.login_pin_title else R.string.login_password_title)
        val b = bundle ?: Bundle()
        // A title the caller already put in the bundle is kept; only a missing one is filled in
        // with the PIN or password title.
        if (!b.containsKey(NBFragment.BUNDLE_KEY_TITLE)) {
            b.putString(NBFragment.BUNDLE_KEY_TITLE, title)
        }
        pushFragment(PinFragment.newInstance(b), PinFragment.FRAGMENT_NAME, title, HeaderType.NORMAL)
    }

    fun handleSca(fromPin: Boolean) {
        // The PIN was asked over a screen that needs it (a push viewer, a lapsed session): go back there.
        if (fromPin && activeFragment is PinFragment && getBackStackEntryCount() > 1) {
            removeTopFragment()
            return
        }
        // A failed read counts as not authenticated, which leads to the ScaFragment branch.
        val scaAuthenticated = try {
            DroidSharedPreferences.getInstance(this).encryptOff().getBoolean("SCA_AUTHENTICATED", false)
        } catch (e: Exception) {
            false
        }
        if (scaAuthenticated) {
            // This device has passed SCA already: continue as ScaFragment does after a verification.
            registerTokens()
            // The notification permission exists only from Android 13 on. On older systems, or
            // once it is granted, the flow goes straight to the Google Pay splash.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                openNotificationRequestFragment(fromPin)
            } else {
                handleGPaySplash(fromPin)
            }
            // Starts loading the drawer while the next screen opens. Both results arrive later
            // through the collectors started in setupDrawer.
            setupMenu()
        } else {
            // ScaFragment receives fromPin and the SCA title, and the next step is left to it.
            pushFragment(ScaFragment.newInstance(Bundle(), fromPin), ScaFragment.TAG, getString(R.string.ScaFragmentTitle), HeaderType.NORMAL)
        }
    }

    /** Registers this device for pushes with the current access token, and uploads its public keys once. */
    fun registerTokens() {
        // Without token data, nothing is registered and no key is sent.
        val tokenData = DroidTools.getTokenData(this) ?: return
        // The task is given the application context rather than this activity.
        PushRegistrationAsyncTask(applicationContext).execute(tokenData)
        val keys = ViewModelProvider(this).get(PublicKeyViewmodel::class.java)
        // Each public key is sent only while KeyStoreTools reports it as not yet sent. The two
        // checks are independent of each other.
        if (!KeyStoreTools.isECDSAPublicKeySent(application)) keys.sendPrimaryPublicKey()
        if (!KeyStoreTools.isSecondaryPublicKeySent(application)) keys.sendSecondaryPublicKey()
    }

    fun openNotificationRequestFragment(fromPin: Boolean) {
        // Saved for onRequestPermissionsResult, which cannot see this call's argument.
        notificationRequestFromPin = fromPin
        val fragment = RequestNotificationPermissionFragment.newInstance(Bundle().apply { putBoolean(RequestNotificationPermissionFragment.FROM_PIN, fromPin) }, object : NotificationRequestAnswered {
            override fun notificationRequestAnswered(allowed: Boolean) {
                // An accepted request opens the system permission dialog, whose answer arrives in
                // onRequestPermissionsResult. A declined request goes straight to the splash.
                if (allowed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                    )
                } else {
                    handleGPaySplash(fromPin)
                }
            }
        })
        pushFragment(fragment, RequestNotificationPermissionFragment.TAG, getString(R.string.FragmentErtesitesekTitle), HeaderType.NORMAL)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either answer, granted or denied, continues to the Google Pay splash with the saved
        // fromPin.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            handleGPaySplash(notificationRequestFromPin)
        }
    }

    /**
     * Offers the cards that can still be added to Google Pay, unless the user asked not to be
     * shown this again, there is no such card or the app runs in demo mode (which leaves the
     * wallet alone, as the card screen does); otherwise the login finishes.
     */
    fun handleGPaySplash(fromPin: Boolean) {
        // If the preference cannot be read, the splash counts as wanted.
        val dontShow = try {
            DroidSharedPreferences.getInstance(this).encryptOff().getBoolean("SPREF_GPAY_SPLASH_DONT_SHOW", false)
        } catch (e: Exception) {
            false
        }
        // The don't-show choice or demo mode skips the card request entirely.
        if (dontShow || (application as NBUntrackedApplication).isDemo) {
            finishLogin(fromPin)
            return
        }
        // Starts the request first, then the handler collects tokenizalhatoKartyaState in
        // lifecycleScope and turns each state into one of the callbacks below.
        gPaySplashViewmodel.getTokenizalhatoKartya()
        GetTokenizalhatoKartyaCallbackHandler().collectTokenizalhatoKartyaResult(
            lifecycleScope,
            gPaySplashViewmodel.tokenizalhatoKartyaState,
            object : GetTokenizalhatoKartyaCallback {
                override fun onGetTokenizalhatoKartyaProgress() {
                    showProgression()
                }

                override fun onGetTokenizalhatoKartyaSuccess(data: List<TokenizalhatoKartyaRest>, kartyakod: String?) {
                    hideProgression()
                    // No card can be tokenized, so the splash is skipped.
                    if (data.isEmpty()) {
                        finishLogin(fromPin)
                        return
                    }
                    // Cards whose token is already in the wallet are not offered again.
                    WalletConnectionManager.getWalletHandler(this@MainActivity).getTokenList(this@MainActivity, { task ->
                        val walletTokens = if (task.isSuccessful) task.result else null
                        // When the wallet task fails, walletTokens is null and every card is
                        // offered. Otherwise cards with a token that hasSameToken finds in the
                        // wallet are removed. For example, with 3 cards of which 1 is already in
                        // the wallet, 2 are offered; when all 3 are there, the list is empty and
                        // showGPaySplash finishes the login.
                        showGPaySplash(
                            if (walletTokens == null) data
                            else data.filter { !DroidToolsKt.hasSameToken(it.bankkartyaTokenek ?: emptyList(), walletTokens) },
                            kartyakod, fromPin
                        )
                    }, {
                        // If the wallet cannot be reached, the unfiltered card list is offered.
                        showGPaySplash(data, kartyakod, fromPin)
                    })
                }

                override fun onGetTokenizalhatoKartyaError() {
                    // A failed card request does not block the login; it simply ends without the
                    // splash.
                    hideProgression()
                    finishLogin(fromPin)
                }
            })
    }

    private fun showGPaySplash(kartyak: List<TokenizalhatoKartyaRest>, message: String?, fromPin: Boolean) {
        // Filtering may leave no card to offer, which ends the login just as an empty server list
        // does.
        if (kartyak.isEmpty()) {
            finishLogin(fromPin)
        } else {
            pushFragment(
                GPaySplashScreenFragment.newInstance(Bundle(), kartyak, message, fromPin),
                GPaySplashScreenFragment.TAG, getString(R.string.ScaFragmentTitle), HeaderType.NORMAL
            )
        }
    }

    /**
     * Lands on the home screen with the drawer open to use, and starts the work that follows a
     * login.
     */
    fun finishLogin(fromPin: Boolean) {
        // Set before anything else, so the drawer, onResume's PIN check and handleIntent all treat
        // the user as logged in from here on.
        loginFinished = true
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // openItemFromMenu clears the back stack, so the account list becomes the only screen.
        openItemFromMenu(MenuItem.SZAMLAINFO)

        val prefs = DroidSharedPreferences.getInstance(this).encryptOff()
        try {
            // The first registration sends the extra token data here; a PIN login sent it already.
            if (!fromPin) {
                // SettingsTouchEnable is sent as the biometric flag.
                sendExtraTokenInfo(prefs.getBoolean("SettingsTouchEnable", false))
            }
            // Push registration failed at setup: try again.
            if (prefs.getBoolean("PUSH_REGISTRATION_FAILED", false)) {
                registerTokens()
                // The flag is removed as soon as registerTokens has started, whatever that
                // registration's outcome.
                prefs.edit().encryptOff().remove("PUSH_REGISTRATION_FAILED").commit()
            }
        } catch (e: Exception) {
            RemoteLogManager.record(e)
        }

        // The following three calls start background work after the home screen has already been
        // pushed.
        fetchPeekToken()
        checkRatingFeature()
        checkRoot()

        // Cleared before opening, so a deep link is opened at most once. Its screen lands on top
        // of the home screen.
        pendingEamUri?.let {
            pendingEamUri = null
            openEamDeepLink(it)
        }
    }

    /** Fetches the secondary token that decrypts pushes and feeds the widget without the PIN. */
    private fun fetchPeekToken() {
        // Without token data, no peek token is requested.
        val tokenData = DroidTools.getTokenData(this) ?: return
        try {
            // The collector factory is given the current token and secret before collectDatas
            // starts.
            PeekTokenCollectorFactory.setTokenAndSecret(tokenData.token, tokenData.tokenSecret)
            DroidStaticCollectorFactory.collectDatas(this, PeekTokenCollectorFactory::class.java, null,
                object : CollectFinishedCallback<PeekTokenAdapter> {
                    override fun onCollectFinished(resultAdapter: PeekTokenAdapter) {
                        // Both completion paths share a single handler, so the result is stored
                        // the same way whether or not the callback arrives detached.
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onDetachedCollectFinished(resultAdapter: PeekTokenAdapter) {
                        // A result without a restObject stores nothing.
                        val peek = resultAdapter.restObject ?: return
                        try {
                            // Both values are written with putPeekString under one password built
                            // by PeekTokenSecretTool, and they are committed together.
                            val pwd = PeekTokenSecretTool.buildSecret().toCharArray()
                            DroidSharedPreferences.getInstance(this@MainActivity).edit().encryptOff()
                                .putPeekString("SPREF_PEEK_TOKEN", peek.token, pwd)
                                .putPeekString("SPREF_PEEK_SECRET", peek.tokenSecret, pwd)
                                .commit()
                        } catch (e: Exception) {
                            RemoteLogManager.record(e)
                        }
                    }

                    override fun onRestError(errorResponse: GeneralRestResponseWrapper) {
                        // Every failure of this request is only recorded remotely. The user sees
                        // nothing, since no progress was shown for it.
                        RemoteLogManager.record(Exception(errorResponse.shortMessage))
                    }

                    override fun onRestError(errorCode: RestErrorEnum) {
                        RemoteLogManager.record(Exception(errorCode.toErrorString()))
                    }

                    override fun onHttpError(responseCode: Int) {
                        RemoteLogManager.record(Exception(responseCode.toString()))
                    }

                    override fun onException(x: Exception) {
                        RemoteLogManager.record(x)
                    }

                    // Nothing to clean up, because this request never showed the progress overlay.
                    override fun onFinally() {
                    }
                }, this)
        } catch (e: Exception) {
            RemoteLogManager.record(e)
        }
    }

    /** The server decides whether the in-app rating may be asked for (stored by the observer in onCreate). */
    private fun checkRatingFeature() {
        // The answer arrives through the featureAvailable observer registered in onCreate.
        mainActivityViewmodel.checkFeatureAvailable(NbConstants.FEATURE_RATING, this)
    }

    /** Reports whether the device is rooted; a rooted one is warned, or banned after its date. */
    private fun checkRoot() {
        // If the check itself throws, the error is recorded and the device counts as not rooted.
        val rooted = try {
            RootCheckManager.isDeviceRooted(this)
        } catch (e: Exception) {
            RemoteLogManager.record(e)
            false
        }
        // The result is sent in both cases, rooted or not.
        mainActivityViewmodel.sendRootTokenData(TokenRootParam(JailbreakDataWrapper(rooted)))
        if (rooted) {
            // Only a rooted device fetches its ban date. The dialog type is chosen from that date,
            // and the dialog's action closes the activity. If the date cannot be fetched, nothing
            // is shown.
            RootUtil.getRootBanDate(this, object : GetRootBanDateCallback {
                override fun onSuccess(date: Date) {
                    RootUtil.showAlertDialog(this@MainActivity, RootUtil.getRootDialogType(date)) { finish() }
                }

                override fun onError() {
                }
            })
        }
    }

    fun sendExtraTokenInfo(biometric: Boolean) {
        // Sends the biometric flag together with the current app version and the selected
        // language.
        mainActivityViewmodel.sendAdditionalTokenData(
            TokenAdditionalDataParam(
                TokenAdditionalDataWrapper(biometric, DroidTools.currentAppVersion(this), LocaleManager.getLanguage(this))
            )
        )
    }

    // ---- Drawer ----

    private fun setupDrawer() {
        // The header icons go through openItemFromMenu, just like the list items, so they clear
        // the stack in the same way.
        binding.navHeaderMain.navMessaging.setOnClickListener { openItemFromMenu(MenuItem.LEVELEK) }
        binding.navHeaderMain.navSettings.setOnClickListener { openItemFromMenu(MenuItem.BEALLITASOK) }
        binding.navHeaderMain.navFelhasznaloValtas.setOnClickListener { openItemFromMenu(MenuItem.FELHASZNALO_VALTAS) }
        binding.navHeaderMain.navKilepes.setOnClickListener { openItemFromMenu(MenuItem.KILEPES) }
        // Opening the drawer reloads the counters, which fall once an item is read.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Before the login, or once the session has lapsed, opening the drawer makes no
                // request.
                if (loginFinished && NBUntrackedApplication.isLoggedIn()) menuViewmodel.fetchHamburgerData()
            }
        })

        // launchWhenStarted pauses collection while the activity is stopped and resumes it on
        // start. Only successful menu lists are acted on.
        lifecycleScope.launchWhenStarted {
            menuViewmodel.fetchMenuItemsState.collect { state ->
                state.onSuccess { showMenuItems(it) }
            }
        }
        lifecycleScope.launchWhenStarted {
            menuViewmodel.fetchMenuDataStates.collect { state ->
                state.onProgress {
                    // While loading, the user info spinner shows and all three counters are set to
                    // progress.
                    binding.navHeaderMain.userInfoLoading.root.visibility = View.VISIBLE
                    setCounterStates(MenuDataState.Progress, MenuDataState.Progress, MenuDataState.Progress)
                }.onSuccess {
                    binding.navHeaderMain.userInfoLoading.root.visibility = View.GONE
                    // Stored before it is shown, so a menu list that arrives later can still apply
                    // it.
                    hamburgerData = it
                    showHamburgerData(it)
                }.onError {
                    binding.navHeaderMain.userInfoLoading.root.visibility = View.GONE
                    // On failure the spinner hides and every counter shows an error.
                    setCounterStates(MenuDataState.Error, MenuDataState.Error, MenuDataState.Error)
                }
            }
        }
    }

    /** Loads the drawer: the menu the server allows, then the user and the unread counters. */
    fun setupMenu() {
        // The two requests are independent and may complete in either order. showMenuItems replays
        // hamburgerData to cover the data arriving first.
        menuViewmodel.fetchMenuItems()
        menuViewmodel.fetchHamburgerData()
    }

    private fun showMenuItems(lists: HamburgerMenuListsRestWrapper) {
        // Server entries that do not map to a MenuItem are dropped and the server's order is kept.
        // Each item starts with an empty counter.
        val items = (lists.menu ?: emptyList()).mapNotNull { menuItemOf(it.megnevezes) }
            .map { MenuData(it, MenuDataState.Empty) }
        // Each new menu list gets a new adapter, which is why the counters are applied again
        // below.
        menuAdapter = MenuListAdapter(this, this, items)
        binding.navMenuRecycler.adapter = menuAdapter

        // The header icons are the server's "fejlec" items.
        val fejlec = (lists.fejlec ?: emptyList()).mapNotNull { menuItemOf(it.megnevezes) }
        // Each header icon appears only if its item is in the server's "fejlec" list; otherwise it
        // is gone.
        binding.navHeaderMain.navMessaging.visibility = if (MenuItem.LEVELEK in fejlec) View.VISIBLE else View.GONE
        binding.navHeaderMain.navSettings.visibility = if (MenuItem.BEALLITASOK in fejlec) View.VISIBLE else View.GONE
        binding.navHeaderMain.navFelhasznaloValtas.visibility = if (MenuItem.FELHASZNALO_VALTAS in fejlec) View.VISIBLE else View.GONE
        binding.navHeaderMain.navKilepes.visibility = if (MenuItem.KILEPES in fejlec) View.VISIBLE else View.GONE

        // Refills the counters on the new adapter if the drawer data came first.
        hamburgerData?.let { showHamburgerData(it) }
    }

    private fun showHamburgerData(data: HamburgerMenuRestWrapper) {
        binding.navHeaderMain.userFullNameText.text = data.partnerMegnevezes
        // A null ufid prints as an empty string.
        binding.navHeaderMain.usernameUfidText.text = getString(R.string.nav_header_username_ufid, data.login, data.ufid?.toString() ?: "")
        binding.navHeaderMain.unreadMessageCount.text = data.olvasatlanLevelCount.toString()
        // The unread letters badge is hidden at zero.
        binding.navHeaderMain.unreadMessageCount.visibility = if (data.olvasatlanLevelCount > 0) View.VISIBLE else View.GONE
        setCounterStates(
            MenuDataState.Success(data.olvasatlanPushUzenetCount.toString()),
            MenuDataState.Success(data.olvasatlanLevelCount.toString()),
            MenuDataState.Success((data.alairandoEAMCount ?: 0).toString())
        )
    }

    private fun setCounterStates(push: MenuDataState, levelek: MenuDataState, eam: MenuDataState) {
        // Does nothing until showMenuItems has created the adapter.
        menuAdapter?.apply {
            updateState(MenuItem.PUSH, push)
            updateState(MenuItem.LEVELEK, levelek)
            updateState(MenuItem.EAM_LIST, eam)
        }
    }

    /**
     * The server name is first matched with MenuItemEnum.forValue and then mapped to MenuItem. A
     * null name passes null on to MenuItem.from.
     */
    private fun menuItemOf(megnevezes: String?): MenuItem? = MenuItem.from(megnevezes?.let { MenuItemEnum.forValue(it) })

    /** Opens a drawer item as the new first screen. */
    override fun openItemFromMenu(item: MenuItem) {
        // The drawer closes even for the items that return early below.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // An item without a display name gets an empty title.
        val title = item.displayName?.let { getString(it) } ?: ""
        val bundle = Bundle().apply { putString(NBFragment.BUNDLE_KEY_TITLE, title) }
        // Being an expression without else, this when must cover every MenuItem value, so adding a
        // value to the enum needs a branch here.
        val fragment: Fragment = when (item) {
            MenuItem.FELHASZNALO_VALTAS -> {
                // Switching user and exiting return before removeAllFragments, so the current
                // screens stay until the user answers.
                DroidTools.deleteUserInfo(this, false).show()
                return
            }
            MenuItem.KILEPES -> {
                finishWithDialog()
                return
            }
            MenuItem.SZAMLAINFO -> SzamlaInfoListaFragment.newInstance(bundle)
            MenuItem.ATUTALAS -> NewTransferViewPagerFragment.newInstance(bundle)
            MenuItem.EAM_LIST -> EamPagerFragment.newInstance(bundle)
            MenuItem.APRANKENT -> CelmegtakPagerFragment.newInstance(bundle)
            MenuItem.BETETEK -> BetetListaFragment.newInstance(bundle)
            MenuItem.BANKKARTYAK -> BankkartyaFragment.newInstance(bundle)
            // The inbox is opened with "firstUpdate" set.
            MenuItem.PUSH -> ErtesitesekListaFragment.newInstance(bundle.apply { putBoolean("firstUpdate", true) })
            MenuItem.MASODLAGOS_AZONOSITOK -> SecondaryIdentifierListFragment.newInstance(bundle)
            MenuItem.ELERHETOSEGEK -> ElerhetosegekFragment.newInstance(bundle)
            MenuItem.DEVIZA_KALKULATOR -> DevizakalkulatorFragment.newInstance(bundle)
            MenuItem.FIOK_ATM -> FragmentFiokATM.newInstance(bundle)
            MenuItem.LEVELEK -> MessageListFragment.newInstance(bundle)
            MenuItem.BEALLITASOK -> SettingsFragment.newInstance(bundle)
        }
        // Clears both stacks, so the chosen item becomes the only screen and its header is the
        // only entry in headerStack.
        removeAllFragments()
        pushFragment(fragment, item.name, title, HeaderType.NORMAL)
    }

    // ---- Home: quick info, banner, maintenance ----

    /** Reloads the accounts' quick info and shows it on a fresh account list. */
    fun frissitesGyorsinfo(force: Boolean) {
        // A load already running makes a new call return, unless force is set.
        if (gyorsinfoFolyamatban && !force) return
        gyorsinfoFolyamatban = true
        showProgression()
        try {
            DroidStaticCollectorFactory.collectDatas(this, GyorsinfoCollectorFactory::class.java, null,
                object : CollectFinishedCallback<SzamlaGyorsinfoAdapter> {
                    override fun onCollectFinished(resultAdapter: SzamlaGyorsinfoAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onDetachedCollectFinished(resultAdapter: SzamlaGyorsinfoAdapter) {
                        // Fresh balances clear the stale balance mark.
                        isEredetiEgyenlegElavult = false
                        showGyorsinfo(Bundle().apply {
                            // The quick info travels to the list fragment in its bundle, with
                            // "voltHiba" false.
                            putSerializable("GYORSINFO", resultAdapter.restObject)
                            putBoolean("voltHiba", false)
                        })
                    }

                    // An error response is reported as VARATLAN_HIBA, whatever its content.
                    override fun onRestError(errorResponse: GeneralRestResponseWrapper) {
                        showGyorsinfoError()
                        DroidTools.handleRestError(RestErrorEnum.VARATLAN_HIBA, this@MainActivity)
                    }

                    override fun onRestError(errorCode: RestErrorEnum) {
                        showGyorsinfoError()
                        DroidTools.handleRestError(errorCode, this@MainActivity)
                    }

                    override fun onHttpError(responseCode: Int) {
                        // Every HTTP error shows the service unavailable alert.
                        showGyorsinfoError()
                        showUnavailableError()
                    }

                    override fun onException(x: Exception) {
                        showGyorsinfoError()
                        DroidTools.handleAppExceptionWithCrashlytics(x, this@MainActivity)
                    }

                    override fun onFinally() {
                        // Runs after the result or the error. The catch branches below repeat this
                        // cleanup for an exception thrown by collectDatas itself.
                        gyorsinfoFolyamatban = false
                        hideProgression()
                    }
                }, this)
        } catch (e: NbOfflineException) {
            // Offline: the list still opens, marked as failed, and the offline alert is shown.
            gyorsinfoFolyamatban = false
            hideProgression()
            showGyorsinfoError()
            handleCriticalError(CriticalError.DEVICE_OFFLINE)
        } catch (e: Exception) {
            // Any other exception: the same cleanup and failed list as the offline case, with the
            // error handed to DroidTools.
            gyorsinfoFolyamatban = false
            hideProgression()
            showGyorsinfoError()
            DroidTools.handleAppExceptionWithCrashlytics(e, this)
        }
    }

    private fun showGyorsinfoError() {
        // The list opens without quick info and with "voltHiba" set to true.
        showGyorsinfo(Bundle().apply { putBoolean("voltHiba", true) })
    }

    private fun showGyorsinfo(bundle: Bundle) {
        // The user may have left the accounts while the quick info was loading.
        val active = activeFragment
        // If the user has moved on to a screen other than the account list or details, the result
        // is dropped. With no screen at all, the list opens.
        if (active != null && active !is SzamlaInfoListaFragment && active !is SzamlaReszletezoFragment) return
        val title = getString(R.string.FragmentSzamlainfoTitle)
        bundle.putString(NBFragment.BUNDLE_KEY_TITLE, title)
        // Replaces the whole stack, including the account details, with a fresh list.
        removeAllFragments()
        pushFragment(SzamlaInfoListaFragment.newInstance(bundle), MenuItem.SZAMLAINFO.name, title, HeaderType.NORMAL)
    }

    /** Forgets the saved transaction search of the account details. */
    fun clearTrKereses() {
        try {
            // Every removal below goes into one editor and is written by the single commit at the
            // end.
            val editor = DroidSharedPreferences.getInstance(this).edit()
            // The account number was stored under an encrypted key.
            if (NBUntrackedApplication.isLoggedIn()) {
                editor.remove(DroidTools.encrypt("bszla"))
            }
            // The plain search keys are removed whether or not the user is logged in.
            for (key in TR_KERESES_KEYS) {
                editor.remove(key)
            }
            editor.commit()
        } catch (e: Exception) {
            Log.e(TAG, "", e)
        }
    }

    /** Fills the Google Pay banner with the server's text; no text hides it. */
    fun setBannerDisplayText(banner: View) {
        // Starts the download, then collects bannerResult. Each result sets the banner's text and
        // visibility.
        cardTokenizationViewmodel.downloadBanner()
        GetBannerCallbackHandler().collectBannerDisplayText(lifecycleScope, cardTokenizationViewmodel.bannerResult, object : GetBannerCallback {
            override fun onSuccess(displayText: String) {
                // A missing text view leaves the text unset; the visibility is still updated.
                banner.findViewById<TextView>(R.id.gpayBannerTextView)?.text = displayText
                // A blank text hides the banner, so an empty server text behaves like no banner at
                // all.
                banner.visibility = if (displayText.isBlank()) View.GONE else View.VISIBLE
            }

            override fun onError() {
                banner.visibility = View.GONE
            }
        })
    }

    /** Shows the first announced maintenance on the login screens; the rest are behind a button. */
    fun displayMaintenanceMessages(layout: View) {
        // Binds to the existing layout, which stays hidden until a valid message arrives.
        val maintenanceBinding = MaintenanceMessageLayoutBinding.bind(layout)
        layout.visibility = View.GONE
        // The task reports through this callback object.
        MaintenanceMessageDownloadTask(object : MaintenanceUzenetDownloadedCallback {
            override fun onComplete(messages: List<String>) {
                // Each line is "yyyy.MM.dd.;text"; the pairs are (text, date).
                val uzenetek = messages.filter { it.matches(Regex(NbConstants.MAINTENANCE_MESSAGE_FORMAT_REGEX)) }
                    .map { Pair(it.substringAfter(';'), it.substringBefore(';')) }
                // If no line matches the format, the layout stays hidden. A matching line "D;A;B"
                // splits at the first ';' into the pair ("A;B", "D").
                if (uzenetek.isEmpty()) return
                maintenanceBinding.maintenanceMessage.text = uzenetek[0].first
                maintenanceBinding.maintenanceMessageDate.text = uzenetek[0].second
                // The button appears only when there is more than one message, and its dialog
                // receives the full list, including the first one.
                maintenanceBinding.otherMaintenanceButton.visibility = if (uzenetek.size > 1) View.VISIBLE else View.GONE
                maintenanceBinding.otherMaintenanceButton.setOnClickListener {
                    DroidToolsKt.showMaintenanceMessagesDialog(this@MainActivity, uzenetek)
                }
                layout.visibility = View.VISIBLE
            }

            override fun onError(error: Exception) {
                Log.e(TAG, "", error)
                // A failed download is logged and the layout stays hidden.
                layout.visibility = View.GONE
            }
        }, this).execute()
    }

    // ---- Fragment stack ----

    fun addFragment(fragment: Fragment, tag: String, titleRes: Int) {
        // Resolves the title resource and uses the normal header.
        pushFragment(fragment, tag, getString(titleRes), HeaderType.NORMAL)
    }

    fun addFragment(fragment: Fragment, tag: String, name: String, headerType: HeaderType) {
        pushFragment(fragment, tag, name, headerType)
    }

    private fun pushFragment(fragment: Fragment, tag: String, title: String, headerType: HeaderType) {
        // Each push adds one entry to headerStack and one to the fragment back stack.
        // removeTopFragment relies on the two staying the same length.
        headerStack.add(Pair(title, headerType))
        showHeader(headerType, title)
        // replace together with addToBackStack keeps the previous screen restorable by a pop.
        // commitAllowingStateLoss lets asynchronous callbacks push even after onSaveInstanceState,
        // although such a transaction may be lost if the state is later restored.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
            .replace(R.id.fragmentContent, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    fun removeTopFragment() {
        // Popping an empty headerStack is skipped, so the header stack cannot underflow.
        if (headerStack.isNotEmpty()) {
            headerStack.removeAt(headerStack.size - 1)
        }
        // Shows the new top screen's header. With an empty stack, the current header stays.
        headerStack.lastOrNull()?.let { showHeader(it.second, it.first) }
        // After onSaveInstanceState, popBackStackImmediate would throw IllegalStateException, so
        // the pop is only queued.
        if (supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
        // The one-shot refresh asks the screen that is now on top to reload, if it implements
        // Frissitheto.
        if (needRefreshAfterRemoveTop) {
            needRefreshAfterRemoveTop = false
            (activeFragment as? Frissitheto)?.frissites()
        }
    }

    /** The screen under the top one reloads its data once the top one is removed. */
    fun setNeedRefreshAfterRemoveTop() {
        // Consumed by the next removeTopFragment call.
        needRefreshAfterRemoveTop = true
    }

    fun removeTopFragmentAndFinishIfNoMore() {
        removeTopFragment()
        // When the pop leaves no entry, the activity finishes.
        if (getBackStackEntryCount() == 0) {
            finish()
        }
    }

    fun removeAllFragments() {
        // Clears the headers, then pops every entry, including the first one, as
        // POP_BACK_STACK_INCLUSIVE with a null name does.
        headerStack.clear()
        if (supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Counts entries in the fragment back stack only, not in headerStack.
     */
    fun getBackStackEntryCount(): Int = supportFragmentManager.backStackEntryCount

    override fun onBackPressed() {
        // An open drawer takes the first back press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val fragment = activeFragment
        when {
            // A fragment that implements OnBackPressed handles back entirely on its own.
            fragment is OnBackPressed -> fragment.OnBackPressed()
            // Only a password change can be left by back; the PIN asked for a login cannot be skipped.
            fragment is PinFragment && fragment.bundle?.getBoolean("jelszocsere-miatt", false) != true -> doubleBackToExitPressed()
            // With more than one screen, back pops; on the last screen it falls through to the
            // double press exit.
            getBackStackEntryCount() > 1 -> removeTopFragment()
            else -> doubleBackToExitPressed()
        }
    }

    /** The first back press warns, a second one within two seconds leaves the app. */
    fun doubleBackToExitPressed() {
        // A second press within the window finishes the activity.
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, R.string.double_back_to_exit, Toast.LENGTH_SHORT).show()
        // Re-arms the first press after two seconds, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, DOUBLE_BACK_DELAY_MS)
    }

    fun finishWithDialog() {
        // Yes finishes the activity; No only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.exit_dialog_title)
            .setMessage(R.string.exit_dialog_message)
            .setPositiveButton(R.string.Yes) { _, _ -> finish() }
            .setNegativeButton(R.string.No, null)
            .show()
    }

    // ---- Toolbar ----

    fun showHeader(type: HeaderType, title: String) {
        // Picks the header kind, then sets the title, which onTitleChanged copies into
        // headerTitle.
        when (type) {
            HeaderType.NORMAL -> showWavesToolbar()
            HeaderType.CARD -> showCardToolbar()
        }
        setTitle(title)
    }

    fun showWavesToolbar() {
        // The wave header shows its image and carries the title, so the action bar's own title is
        // hidden.
        binding.appBarMain.activityHeader.visibility = View.VISIBLE
        binding.appBarMain.normalHeaderImage.root.visibility = View.VISIBLE
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun showWavesToolbar(title: String) {
        showWavesToolbar()
        setTitle(title)
    }

    fun showCardToolbar() {
        binding.appBarMain.activityHeader.visibility = View.VISIBLE
        // The card header keeps the header but without the wave image.
        binding.appBarMain.normalHeaderImage.root.visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun showBlueToolbar() {
        // The blue toolbar drops the custom header and uses the action bar's own title.
        binding.appBarMain.activityHeader.visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    fun showBackButton() {
        // With the drawer indicator off, the up arrow appears, and its clicks reach onBackPressed
        // through toolbarNavigationClickListener.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle.isDrawerIndicatorEnabled = false
    }

    fun showDrawerIndicator() {
        // Before the login there is no drawer to open.
        if (!loginFinished) {
            // Before the login, no navigation icon is shown at all.
            hideNavigation()
            return
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Turns the drawer icon back on, and syncState brings it in line with the drawer's state.
        drawerToggle.isDrawerIndicatorEnabled = true
        drawerToggle.syncState()
    }

    fun hideNavigation() {
        // Removes both the drawer icon and the up arrow.
        drawerToggle.isDrawerIndicatorEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A push viewer has no menu of its own: its push can be deleted from here.
        val viewer = activeFragment as? AbstractPushViewerFragment
        // Adds the delete item only for a push viewer that reports its push as deletable.
        if (viewer != null && viewer.isPushDeletable()) {
            // MENU_PUSH_DELETE is the id that onOptionsItemSelected matches.
            menu.add(Menu.NONE, MENU_PUSH_DELETE, Menu.NONE, R.string.push_delete_menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId == MENU_PUSH_DELETE) {
            (activeFragment as? AbstractPushViewerFragment)?.deletePush()
            // The delete selection is consumed here; any other item goes to the default handling.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // ---- Overlays and errors ----

    fun showProgression() {
        // Shows the progress overlay; hideProgression and every alert hide it again.
        binding.appBarMain.mainProgessLayout.visibility = View.VISIBLE
    }

    fun hideProgression() {
        binding.appBarMain.mainProgessLayout.visibility = View.GONE
    }

    @JvmOverloads
    fun showAlertLayout(
        title: String?,
        message: String?,
        footer: String? = null,
        buttonText: String? = null,
        listener: View.OnClickListener? = null
    ) {
        // Hides the progress overlay first, so it never remains over the alert.
        hideProgression()
        alertBinding.mainTitleMsg.text = title
        alertBinding.mainErrorMsg.text = message
        alertBinding.mainFooterMsg.text = footer
        // A null or empty footer is hidden instead of leaving a blank line.
        alertBinding.mainFooterMsg.visibility = if (footer.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Without a button text the button reads OK, and without a listener it only closes the
        // alert.
        alertBinding.mainDialogButton.text = buttonText ?: getString(R.string.DialogButtonOK)
        alertBinding.mainDialogButton.setOnClickListener(listener ?: View.OnClickListener { hideDialogLayout() })
        // The alert stays visible until hideDialogLayout, or a caller's listener, hides it.
        binding.appBarMain.mainAlertDialogLayout.visibility = View.VISIBLE
    }

    fun hideDialogLayout() {
        binding.appBarMain.mainAlertDialogLayout.visibility = View.GONE
    }

    /** HTTP 401: the server no longer accepts this device's token. */
    fun showTokenError() {
        // Uses the alert layout with its default OK button that only closes it.
        showAlertLayout(getString(R.string.ERROR_TITLE), getString(R.string.TokenErrorDialogMessage))
    }

    /** HTTP 404/503: the service cannot be reached now. */
    fun showUnavailableError() {
        showAlertLayout(getString(R.string.ERROR_SERVICE_UNAVAILABLE_TITLE), getString(R.string.ERROR_SERVICE_UNAVAILABLE))
    }

    /** Any other OAuth error. */
    fun showUnknownOAuthError() {
        showAlertLayout(getString(R.string.unknown_server_error_title), getString(R.string.unknown_server_error_msg))
    }

    override fun displayTimestampError() {
        // The dialog's button closes the activity.
        DroidTools.showAlertDialog(this, getString(R.string.timestampRefusedTitle), getString(R.string.timestampRefusedMessage), null,
            View.OnClickListener { finish() })
    }

    override fun handleCriticalError(err: CriticalError?) {
        // Every call hides the progress overlay first, even a null error.
        hideProgression()
        when (err) {
            CriticalError.TIMESTAMP_ERROR -> displayTimestampError()
            CriticalError.DEVICE_OFFLINE -> showAlertLayout(getString(R.string.device_offline_title), getString(R.string.device_offline_message))
            CriticalError.TOKEN_ERROR -> showTokenError()
            CriticalError.SCA_ERROR -> {
                // The server wants this device verified again.
                try {
                    // Removing the flag makes handleSca read false, so after removeAllFragments it
                    // pushes a fresh ScaFragment. With an empty stack, its first branch does not
                    // apply.
                    DroidSharedPreferences.getInstance(this).edit().encryptOff().remove("SCA_AUTHENTICATED").commit()
                } catch (e: Exception) {
                    Log.e(TAG, "", e)
                }
                removeAllFragments()
                handleSca(true)
            }
            // A null error only hides the progress overlay.
            null -> {
            }
        }
    }

    // ---- Settings ----

    fun allowScreenshot(allow: Boolean) {
        if (allow) {
            // Clearing FLAG_SECURE allows screenshots and the recent apps preview again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // FLAG_SECURE blocks screenshots and shows a blank preview in the recent apps list.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun setApplicationTheme(cfg: DarkModeConfig) {
        // The night mode is set for the whole app. AppCompat recreates started activities when the
        // applied mode changes.
        AppCompatDelegate.setDefaultNightMode(cfg.value)
    }

    // ---- Pushes, deep links, results ----

    /** A notification tap carries the push and its view type; an EAM link carries its uri. */
    private fun handleIntent(intent: Intent?) {
        // A null intent is ignored.
        if (intent == null) return
        val uzenet = intent.getSerializableExtra(DroidTools.EXTRA_PUSH_UZENET) as? PushUzenetDto
        val viewType = intent.getStringExtra(DroidTools.EXTRA_VIEW_TYPE)
        // A push opens only when both the push and its view type are present.
        if (uzenet != null && viewType != null) {
            // The extras are removed, so handling the same intent again does not reopen the
            // viewer.
            intent.removeExtra(DroidTools.EXTRA_PUSH_UZENET)
            intent.removeExtra(DroidTools.EXTRA_VIEW_TYPE)
            val title = getString(R.string.FragmentErtesitesekTitle)
            val bundle = Bundle().apply {
                putSerializable(DroidTools.EXTRA_PUSH_UZENET, uzenet)
                putBoolean(DroidTools.EXTRA_FROM_NOTIFICATION_BAR, true)
                putString(NBFragment.BUNDLE_KEY_TITLE, title)
            }
            // The view type also serves as the fragment's tag.
            pushFragment(pushViewer(viewType, bundle), viewType, title, HeaderType.NORMAL)
            return
        }
        val data = intent.data
        // Only VIEW intents whose host is one of the two EAM hosts are handled.
        if (Intent.ACTION_VIEW == intent.action && data != null &&
            (data.host == NbConstants.EAM_DEEPLINK_URL || data.host == NbConstants.EAM_DEEPLINK_TEST_URL)
        ) {
            // The data is cleared, so the same link is not handled twice.
            intent.data = null
            // The payment request can be signed only after a login.
            if (loginFinished && NBUntrackedApplication.isLoggedIn()) {
                openEamDeepLink(data.toString())
            } else {
                // Held until finishLogin opens it. A newer link replaces an older one that is
                // still pending.
                pendingEamUri = data.toString()
            }
        }
    }

    private fun openEamDeepLink(uri: String) {
        // EamFragment receives the whole link as a string.
        pushFragment(EamFragment.newInstance(Bundle(), uri), EamFragment.FRAGMENT_NAME, getString(R.string.EamDetailsTitle), HeaderType.NORMAL)
    }

    /**
     * An unrecognised view type still opens a viewer, UnknownPushViewerFragment.
     */
    private fun pushViewer(viewType: String, bundle: Bundle): AbstractPushViewerFragment = when (viewType) {
        NbConstants.PUSH_VIEW_TEXT -> SimpleTextPushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_OTP -> OTPPushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_TABLE -> TablePushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_TOKEN -> TokenPushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_CNP_TRANZAKCIO -> CNPPushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_TR_KODSZO -> TableCodewordPushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_CUSTOM_TEXT -> CustomTextPushViewerFragment.newInstance(bundle)
        NbConstants.PUSH_VIEW_FIZ_KERELEM -> FizKerPushViewerFragment.newInstance(bundle)
        else -> UnknownPushViewerFragment.newInstance(bundle)
    }

    /** Opens a push from the inbox; the viewer tells the inbox once it has been read. */
    fun showPushFromApp(viewType: String, dto: PushUzenetDto, position: Int, listener: PushReadListener) {
        val title = getString(R.string.FragmentErtesitesekTitle)
        val bundle = Bundle().apply {
            putSerializable(DroidTools.EXTRA_PUSH_UZENET, dto)
            putBoolean("fromNotificationBar", false)
            putString(NBFragment.BUNDLE_KEY_TITLE, title)
        }
        val viewer = pushViewer(viewType, bundle)
        // The read listener and the list position are set before the viewer is pushed.
        viewer.setPushReadListener(position, listener)
        pushFragment(viewer, viewType, title, HeaderType.NORMAL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google Pay answers the activity; the card screen or the splash that asked gets it.
        if (requestCode == NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE) {
            // The result is forwarded only to the card screen or the splash. With any other screen
            // on top it is dropped.
            val fragment = activeFragment
            if (fragment is BankkartyaFragment || fragment is GPaySplashScreenFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // ---- Fonts ----

    fun getTypeFace(font: String?): Typeface = getTypeFace(font ?: DEFAULT_FONT, this)

    companion object {
        const val TAG = "MainActivity"
        private const val SETTINGS_THEME = "settings_theme"
        // Used both when requesting the notification permission and when matching its result.
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1200
        private const val MENU_PUSH_DELETE = 1
        private const val DOUBLE_BACK_DELAY_MS = 2000L
        private const val DEFAULT_FONT = "SourceSansPro-Regular.ttf"
        private const val LOGIN_FINISHED = "loginFinished"

        /** Saved transaction search (SzamlaReszletezoFragment.saveKereses) under plain keys. */
        private val TR_KERESES_KEYS = listOf(
            "szoveg", "terheles", "osszegMax", "osszegMin", "status", "minDate", "maxDate", "originalMaxDate", "defaultKereses"
        )

        // Shared by every activity instance and used only inside synchronized blocks in
        // getTypeFace.
        private val typefaces = HashMap<String, Typeface>()

        /** The app's fonts from the assets, each loaded once. */
        @JvmStatic
        fun getTypeFace(font: String, ctx: Context?): Typeface {
            synchronized(typefaces) {
                // A font that is already cached is returned without touching the context.
                typefaces[font]?.let { return it }
                // Without a context, an uncached font gives Typeface.DEFAULT, and nothing is
                // stored, so a later call that has a context still loads the file.
                if (ctx == null) return Typeface.DEFAULT
                // Loads the font from the application's assets and caches it under its file name.
                // A missing asset makes createFromAsset throw, and then nothing is cached.
                return Typeface.createFromAsset(ctx.applicationContext.assets, font).also { typefaces[font] = it }
            }
        }
    }
}
