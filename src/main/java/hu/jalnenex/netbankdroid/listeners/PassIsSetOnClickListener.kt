/*
 * Handles the confirm click for a password typed twice: it checks the input, then stores the new
 * password either as part of first-time setup or as a change of an existing password. Both fields
 * are trimmed, and the checks run in a fixed order: an empty second field, then password strength,
 * then a mismatch. The setup path clears the preferences and hands the editor to an
 * InstanceIdAsyncTask. The change path re-keys the secondary key in the supplied value snapshot,
 * rewrites every entry, commits, stores the PIN, shows a toast and notifies the fragment callback.
 */
package hu.jalnenex.netbankdroid.listeners

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException
import hu.jalnenex.netbankdroid.tasks.InstanceIdAsyncTask
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.netbankdroid.tools.StrongPasswordValidator

import java.util.LinkedHashMap

class PassIsSetOnClickListener(private val loginPass: EditText,
                               private val loginPassAgain: EditText,
                               private val loginPasswordError: TextView,
                               private val parentActivity: MainActivity,
                               private val inWelcomeProcess: Boolean,
                               originalValues: MutableMap<String,String>?,
                               private var callbackToFragment: FragmentCallback?) : View.OnClickListener {

    /**
     * Snapshot of the preference entries that are rewritten on a password change. A null argument
     * gives an empty map, so only PassTypeAcceptedAt is written.
     */
    private val origValues: MutableMap<String, String> = originalValues ?: LinkedHashMap()

    override fun onClick(view: View) {
        val pass = loginPass.text.toString().trim()
        val passAgain = loginPassAgain.text.toString().trim()

        // The first click on a still-empty, unfocused confirm field only moves focus there. If
        // that field already has focus, the click falls through to the strength and equality
        // checks.
        if (passAgain.isEmpty() && !loginPassAgain.hasFocus()) {
            loginPassAgain.requestFocus()
        } else if (isPasswordWeak(pass)) {
            // The two numbers are format arguments of the message text. The actual check is done
            // by isPasswordWeak.
            val errorMsg = parentActivity.getString(R.string.login_pass_invalid, 8, 15)
            showError(errorMsg)
        } else if (pass != passAgain) {
            val errorMsg = parentActivity.getString(R.string.login_pass_diff)
            showError(errorMsg)
        } else {
            handleNewPassword(pass)
        }
    }

    private fun showError(errorMsg: String) {
        loginPasswordError.text = errorMsg
        loginPasswordError.visibility = View.VISIBLE
    }

    private fun handleNewPassword(pass: String) {
        if (inWelcomeProcess) {
            handleWelcomeProcess(pass)
        } else {
            handlePasswordChange(pass)
        }
    }

    private fun handleWelcomeProcess(pass: String) {
        NBApplication.setPIN(pass.toCharArray())

        val prefs = DroidSharedPreferences.getInstance(parentActivity)
        val editor = prefs!!.edit()!!
        // The preferences are wiped before setup. This editor is not committed here; it is passed
        // on to the async task together with the password.
        editor.removeAll()
        parentActivity.showProgression()
        try {
            // The migration flag is written unencrypted. A crypto failure is only logged, so the
            // async task still starts.
            editor.encryptOff()
            editor.putBoolean("SPREF_IID_MIGRATED", true)
        } catch (e: NbCryptoException) {
            RemoteLogManager.record(e)
        }

        InstanceIdAsyncTask(editor, parentActivity, pass, callbackToFragment).execute()
    }

    private fun handlePasswordChange(pass: String) {
        try {
            // The preference key of the secondary key is itself an encrypted form of a fixed name.
            // It is computed here with the one-argument encrypt, and again below with the new
            // password, before NBApplication.setPIN is called.
            val pinKey = DroidTools.encrypt("SECONDARY_KEY_ENCRYPTED")
            if (origValues[pinKey] != null) {
                // The stored value is decrypted and re-encrypted with the new password, and the
                // entry is moved from the old key to the new one.
                val parsedPin = DroidTools.decrypt(origValues[pinKey])
                val newPinKey = DroidTools.encrypt("SECONDARY_KEY_ENCRYPTED", pass.toCharArray())
                origValues.remove(pinKey)
                origValues[newPinKey] = DroidTools.encrypt(parsedPin, pass.toCharArray())
            }
        } catch (e: NbCryptoException) {
            RemoteLogManager.record(e)
            // Failing here aborts the click before removeAll, so the stored preferences stay as
            // they were.
            throw RuntimeException(e)
        }


        NBApplication.setPIN(pass.toCharArray())
        val prefs = DroidSharedPreferences.getInstance(parentActivity)
        val editor = prefs!!.edit()!!
        // Every entry is written again after the wipe. Encryption is switched before each put
        // according to isThisKeyNeedEncryption for that key.
        editor.removeAll()
        try {
            for (key in origValues.keys) {
                if (DroidSharedPreferences.isThisKeyNeedEncryption(key)) {
                    editor.encryptOn()
                } else {
                    editor.encryptOff()
                }
                editor.putObject(key, origValues[key])
            }

            // Resets the mode so PassTypeAcceptedAt is stored plain, whatever mode the last loop
            // key left behind.
            editor.encryptOff()
            editor.putString("PassTypeAcceptedAt", parentActivity.passType.code)

            editor.commit()

            DroidTools.storeEncryptPin(parentActivity, pass)
        } catch (e: NbCryptoException) {
            RemoteLogManager.record(e)
            // A failure after removeAll still rethrows, so the toast and the callback are skipped.
            throw RuntimeException(e)
        }

        Toast.makeText(
            parentActivity, parentActivity.getString(R.string.SettingsPassSetOK),
            Toast.LENGTH_LONG
        ).show()
        callbackToFragment?.execute()
    }

    private fun isPasswordWeak(password: String): Boolean {
        // On a test server only an empty password is rejected. Otherwise StrongPasswordValidator
        // decides.
        return if (weAreInATestServer()) {
            // on dev servers any non-empty password is accepted
            password.isEmpty()
        } else {
            !StrongPasswordValidator.isValidStrongPassword(password)
        }
    }

    private fun weAreInATestServer(): Boolean {
        return devServers.contains("productionPrUrl")
    }

    companion object {
        private const val FLAVOR_DEV_EB_04A = "devEb04a"
        private const val FLAVOR_DEV_EB_04B = "devEb04b"
        private const val FLAVOR_DEV_EB_04C = "devEb04c"
        private const val FLAVOR_DEV_EB_14 = "devEb14"
        private const val FLAVOR_DEV_CUSTOM = "devCustom"
        private const val FLAVOR_DEV_AZUR_06 = "devAzur06"
        private const val FLAVOR_DEV_AZUR_07 = "devAzur07"

        /**
         * Build flavor names that weAreInATestServer checks a string against.
         */
        private val devServers = setOf(FLAVOR_DEV_EB_04A, FLAVOR_DEV_EB_04B, FLAVOR_DEV_EB_04C, FLAVOR_DEV_EB_14, FLAVOR_DEV_CUSTOM, FLAVOR_DEV_AZUR_06, FLAVOR_DEV_AZUR_07)
    }
}
