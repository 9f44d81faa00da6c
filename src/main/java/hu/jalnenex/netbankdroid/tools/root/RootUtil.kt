/*
 * Turns a root ban date into a dialog severity, shows the matching dialog, and starts loading the
 * ban date through a view model. A date already in the past means BAN. In BAN mode both dialog
 * buttons run the supplied ban action, and the info button also opens a web page.
 */
package hu.jalnenex.netbankdroid.tools.root

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModelProvider

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.GetRootBanDateCallback
import hu.jalnenex.netbankdroid.mvvm.repository.RootBanDateRepository
import hu.jalnenex.netbankdroid.mvvm.viewmodel.RootBanDateViewModel
import hu.jalnenex.netbankdroid.mvvm.viewmodel.factory.RootBanDateViewModelFactory
import hu.jalnenex.netbankdroid.tools.DroidTools

import java.util.Date

import kotlin.jvm.JvmStatic

object RootUtil {

    private const val MAGNET_ROOT_INFO_URL = "https://www.bank.example/biztonsagi-beallitasok-eszkozokon"

    @JvmStatic
    fun getRootDialogType(banDate: Date) : RootDialogType{
        // A ban date exactly equal to now is not before it, so it still gives WARN.
        return if (banDate.before(java.util.Date())) RootDialogType.BAN else RootDialogType.WARN
    }

    @JvmStatic
    fun showAlertDialog(activity: MainActivity, dialogType: RootDialogType, banAction: () -> Unit) {
        // The info button always opens the web page first and then, only in BAN mode, runs
        // banAction.
        val infoListener = DialogInterface.OnClickListener { dialog, _ ->
            openInfoURL(activity)
            if (dialogType == RootDialogType.BAN){
                banAction()
            }
        }

        // In WARN mode OK gets a null listener, so banAction is never reached from it; in BAN mode
        // OK runs banAction.
        DroidTools.showCustomAlertDialog(
            _context = activity,
            title = activity.getString(R.string.root_dialog_title),
            message = if (dialogType == RootDialogType.WARN)
                activity.getString(R.string.root_dialog_message_warning) else
                activity.getString(R.string.root_dialog_message_ban),
            positiveButtonText = activity.getString(R.string.DialogButtonOK),
            negativeButtonText = activity.getString(R.string.root_dialog_info_button_text),
            positiveListener = if (dialogType == RootDialogType.WARN) null else DialogInterface.OnClickListener { identifierInputDialog, i ->
                banAction()
            },
            negativeListener = infoListener
        )
    }

    private fun openInfoURL(activity: MainActivity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MAGNET_ROOT_INFO_URL)))
    }

    @JvmStatic
    fun getRootBanDate(activity: MainActivity, callback: GetRootBanDateCallback){
        // A new repository and factory are built on each call, and the callback is passed to the
        // factory rather than to getBanDate.
        val repository = RootBanDateRepository()
        val routViewModelFactory = RootBanDateViewModelFactory(repository, callback)
        // The view model is stored under a key of this activity instance, so a recreated activity
        // gets its own view model and callback, and the request is cancelled when the activity is
        // finished.
        ViewModelProvider(activity, routViewModelFactory)
            .get(RootBanDateViewModel::class.java.name + ":" + System.identityHashCode(activity), RootBanDateViewModel::class.java)
            .getBanDate()

    }
}
