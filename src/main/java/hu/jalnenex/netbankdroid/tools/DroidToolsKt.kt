/*
 * Groups stateless helpers in a companion object, so Kotlin calls them as DroidToolsKt.name(...).
 * They encode bitmaps, build dialogs, read resources and build constants, format strings and
 * dates, and start other screens through intents. None of them keeps state between calls.
 */
package hu.jalnenex.netbankdroid.tools

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import hu.jalnenex.netbankdroid.BuildConfig
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.fragments.adapters.MaintenanceMessageListAdapter
import hu.jalnenex.netbankdroid.gpay.GPayTokenData
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DroidToolsKt {
    companion object {

        /**
         * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT breaks the
         * output into lines, so the string contains newlines.
         */
        fun convertBitmap(bitmap: Bitmap): String {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }

        /**
         * Does nothing when no token data is stored. substring(20) passes on everything after the
         * first 20 characters of the token and the secret, and it throws if either is shorter than
         * 20.
         */
        fun setCrashlyticsUserIdentification(context: Context) {
            DroidTools.getTokenData(context)?.run {
                RemoteLogManager.setCrashlyticsUserData(token.substring(20), tokenSecret.substring(20))
            }
        }

        /**
         * Builds a non-cancelable overlay dialog that holds the progress layout and returns it
         * without calling show(). Both the overlay and the window background are set to
         * transparent, otherwise the default window background would still be drawn.
         */
        fun showProgressDialog(context: Context): Dialog {
            return Dialog(context).apply {
                setContentView(LayoutInflater.from(context).inflate(R.layout.progress_overlay, null))
                setCancelable(false)
                findViewById<FrameLayout>(R.id.progress_overlay).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.progress_overlay).background = ColorDrawable(Color.TRANSPARENT)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        /**
         * Keeps the last four characters and puts one star in front for each masked character,
         * with at least three stars. "12345678901" gives seven stars plus "8901", while "123"
         * gives "***123".
         */
        fun convertPhoneNumToStarredNum(it: String): String {
            val starCount = 4.run { if (it.length > this) it.length - this else 3 }
            return "${"*".repeat(starCount)}${it.takeLast(4)}"
        }

        fun showMaintenanceMessagesDialog(ctx: Context, list: List<Pair<String, String>>): Dialog {

            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(ctx)
            val inflater: LayoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View =

                inflater.inflate(R.layout.dialog_maintenance_list, null)

            val adapter = MaintenanceMessageListAdapter(list)
            dialogView.findViewById<ListView>(R.id.dialog_listView).adapter = adapter
            dialogBuilder.setCustomTitle(null)
            dialogBuilder.setView(dialogView)

            val dialog = dialogBuilder.show()
            dialog.setCancelable(true)

            // The button is looked up only after show(), when the custom view has been attached to
            // the dialog.
            dialog.findViewById<Button>(R.id.dialogButtonClose).setOnClickListener {
                dialog.dismiss()

            }

            return dialog

        }


        /**
         * A null activity makes the cast throw before anything is copied. The clip uses key as its
         * label.
         */
        fun copyTextToClipboard(activity: Activity?, key: String, text: String?, feedbackText: String) {
            val clipboard: ClipboardManager =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(key, text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, feedbackText, Toast.LENGTH_LONG).show()
        }

        /**
         * An unknown entry name gives id 0, and getString then throws Resources.NotFoundException.
         */
        fun getStringResourceByName(context: Context, aString: String): String {
            val packageName: String = context.getPackageName()
            return context.getString(context.resources.getIdentifier(aString, "string", packageName))
        }

        fun getColorHexString(context: Context, color: Int): String {
            // The mask drops the alpha byte. The value is zero-padded to six digits, so 0xFF0000FF
            // gives "#0000ff".
            val hexColorStr = String.format("%06x", ContextCompat.getColor(context, color) and 0x00ffffff)
            return "#$hexColorStr"
        }

        fun isPlayServicesAvailable(activity: MainActivity): Boolean {
            val googleAPI = GoogleApiAvailability.getInstance()
            // Only ConnectionResult.SUCCESS counts. Any other status, such as an outdated or
            // disabled install, counts as unavailable.
            return googleAPI.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
        }

        fun checkPlayServicesAvailability(parentActivity: MainActivity) {
            if (!isPlayServicesAvailable(parentActivity)) {
                DroidTools.showAlertDialog(
                    parentActivity,
                    parentActivity.getString(R.string.playservicesMissingTitle),
                    parentActivity.getString(R.string.playservicesMissingMessage),
                    "", { v -> parentActivity.finish() }
                )
            }
        }

        /**
         * Any flavor whose name contains "production" matches, not only an exact name.
         */
        fun isProductionFlavor() = BuildConfig.FLAVOR.contains("production")

        fun dateToStringWithHoursMinutes(date: Date): String =
            date.let {
                // The default locale decides the MMM month abbreviation.
                SimpleDateFormat("yyyy. MMM. dd. HH:mm", Locale.getDefault()).format(it)
            }

        fun addLeadingCharacters(desiredLength: Int, inputString: String, leadingCharacter: Char): String {
            // Pads on the left with spaces up to desiredLength, then turns every space, including
            // any already in inputString, into leadingCharacter. (5, "42", '0') gives "00042". A
            // longer input comes back unpadded.
            return String.format("%1\$" + desiredLength + "s", inputString).replace(' ', leadingCharacter)
        }

        fun hasSameToken(tokenizalhatoList: List<String>, walletTokens: List<GPayTokenData>): Boolean {
            // True when at least one id in tokenizalhatoList equals the tokenId of some wallet
            // token.
            return !tokenizalhatoList.intersect(walletTokens.map { it.tokenId }.toSet())
                .isNullOrEmpty()
        }

        fun launchBrowser(fragment: Fragment, url: String) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            fragment.startActivity(browserIntent)
        }

        fun openAppNotificationSettings(context: Context) {
            val intent = Intent()

            // From API 26 this opens the app's own notification settings. Older versions only have
            // the app details page, which is addressed with a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.getPackageName())
            }

            context.startActivity(intent)
        }

        fun openGoogleWalletApplication(context: Context) {
            val googleWalletPackage = "com.google.android.apps.walletnfcrel"
            var launchIntent =
                context.getPackageManager().getLaunchIntentForPackage(googleWalletPackage)

            // If the package is not installed, there is no launch intent, and its store page opens
            // instead.
            if (launchIntent == null) {
                launchIntent = Intent(Intent.ACTION_VIEW)
                launchIntent.data = Uri.parse("market://details?id=$googleWalletPackage")
            }

            // NEW_TASK is needed because context may not be an activity, and starting an activity
            // from such a context without this flag throws.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)

        }

        /**
         * Returns every character outside the allowed set, in input order and with repeats, so
         * "a€b€" gives "€€".
         */
        fun getCommentWrongChars(comment: String): String {
            var result = ""
            for (letters in comment) {
                val allowedChars =
                    " aábcdeéfghiíjklmnoóöőpqrstuúüűvwxyzAÁBCDEÉFGHIÍJKLMNOÓÖŐPQRSTUÚÜŰVWXYZ0123456789!\\\"#\$%&'()*+,-./:;<=>?@[\\\\]^_`{|}~"
                if (!allowedChars.contains(letters))
                    result += letters
            }
            return result
        }
    }
}
