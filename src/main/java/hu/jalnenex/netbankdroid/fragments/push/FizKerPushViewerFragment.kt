/*
 * Displays a payment-request push message. Each time the fragment resumes, it reads a
 * PushUzenetDto from the fragment arguments and shows its timestamp. If the message already
 * carries a parsed fizKer payload, that payload is shown at once. If it holds only a raw msg
 * string, a background task decrypts it (when needed) using the token secret and a generated salt,
 * and the JSON is then parsed on the main thread. That background path runs only while
 * NBApplication holds a PIN. Otherwise the PIN screen is shown instead. The captured msg variable
 * is the task's input and also carries its result, so a null msg after decryption means failure.
 */
package hu.jalnenex.netbankdroid.fragments.push

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.enums.FizKerTipus
import hu.jalnenex.netbankdroid.fragments.adapters.PushTableDataAdapter
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool
import hu.jalnenex.restlib.dto.response.wrappers.FizetesiKerelemErtesitesPushRestWrapper
import java.io.IOException
import java.nio.charset.Charset

class FizKerPushViewerFragment : AbstractPushViewerFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleLabel()
        rootView = inflater.inflate(R.layout.fragment_fizkerpush_viewer, container, false)
        container?.clearDisappearingChildren()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on creation. If no PIN was available on an earlier pass,
        // a later resume tries the whole path again.
        processIntent()
    }

    /**
     * Defined inside the fragment so it can call getString. A null value adds no row, so missing
     * fields leave no blank entries in the table.
     */
    fun MutableList<Pair<String, String>>.addIfNotNull(titleResId: Int, value: String?) {
        if (value != null) {
            add(Pair(getString(titleResId), value))
        }
    }

    private fun processIntent() {
        // With no arguments nothing is processed, and only the inflated layout is shown.
        if (arguments == null) {
            return
        }
        // uzenet is an inherited field, and the async task below also reads it when marking the
        // message and cancelling its notification.
        uzenet = requireArguments().getSerializable("pushUzenet") as PushUzenetDto
        if (uzenet != null) {
            val date = uzenet.timestamp
            if (date != null) {
                // view!! relies on processIntent being called only from onResume, after
                // onCreateView has returned the root view.
                view!!.findViewById<TextView>(R.id.dateText).setText(DroidTools.dateTimeToString(date))
            }
            // An already-parsed payload is marked and displayed synchronously, with no decryption
            // and no PIN check.
            if (uzenet.fizKer != null) {
                setOlvasott(uzenet)
                displayMessageContent(uzenet.fizKer)
            } else {
                // A local var captured by the anonymous task. It is passed to start as the input
                // and overwritten with the decrypted text, which onPostExecute reads.
                var msg: String? = uzenet.msg
                val task = object : NBAsyncTask<Any?, Void?, Void?>() {
                    // Defaults to true, but onPreExecute replaces it with fromNotificationBar
                    // before doInBackground runs.
                    private var needDecrypt = true
                    override fun doInBackground(vararg paramVarArgs: Any?): Void? {
                        var decrypted: String? = paramVarArgs[0] as String?
                        val tokenData = DroidTools.getTokenData(context)
                        try {
                            // msg is cleared before any work. If an exception is thrown (including
                            // a missing token through tokenData!!), msg stays null and
                            // onPostExecute shows the error alert.
                            msg = null
                            if (needDecrypt) {
                                // The trim predicate removes leading and trailing characters up to
                                // and including space, so control characters are stripped as well
                                // as whitespace.
                                val secret = tokenData!!.tokenSecret.trim { it <= ' ' }.toCharArray()
                                val salt = CryptoSaltGeneratorTool.buildSalt().toByteArray(Charset.forName("UTF-8"))
                                decrypted = DroidTools.decrypt(decrypted, secret, salt)
                            }
                            msg = decrypted
                            // The message is marked only after decryption succeeded, because an
                            // earlier exception skips this line.
                            setOlvasott(uzenet)
                        } catch (e: Exception) {
                            Log.e(TAG, "", e)
                        }
                        return null
                    }

                    override fun onPreExecute() {
                        super.onPreExecute()
                        // Messages not opened from the notification bar are treated as plain JSON
                        // and passed through unchanged.
                        needDecrypt = fromNotificationBar
                    }

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        // If the fragment is detached, it skips the display, the alert and the
                        // notification cancel.
                        if (!isAdded) {
                            return
                        }
                        if (msg != null) {
                            val mapper = ObjectMapper()
                            try {
                                // Parse failures are only logged: nothing is displayed and no
                                // alert appears, unlike the null-msg case.
                                val fizKer = mapper.readValue(msg, FizetesiKerelemErtesitesPushRestWrapper::class.java)
                                displayMessageContent(fizKer)
                            } catch (e: JsonMappingException) {
                                Log.e(TAG, "JsonMappingException", e)
                            } catch (e: IOException) {
                                Log.e(TAG, "processIntent", e)
                            }
                        } else {
                            // The OK handler removes the top fragment (finishing the activity if
                            // none remain) and then hides the dialog.
                            parentActivity.showAlertLayout(
                                getString(R.string.push_error_title),
                                getString(R.string.push_error_msg),
                                null,
                                getString(R.string.DialogButtonOK)
                            ) { _ ->
                                parentActivity.removeTopFragmentAndFinishIfNoMore()
                                parentActivity.hideDialogLayout()
                            }
                        }
                        // Cancels the notification for uzenet.id whether parsing succeeded or the
                        // error alert was shown.
                        val notificationManager = NotificationManagerCompat.from(context!!)
                        notificationManager.cancel(uzenet.id)
                    }
                }
                if (NBApplication.getPIN() != null) {
                    task.start(msg)
                } else {
                    parentActivity.showPinFragment(null)
                }
            }
        }
    }

    private fun displayMessageContent(fizKer: FizetesiKerelemErtesitesPushRestWrapper) {
        // FizKerTipus.from maps the type code to the window title, the table title and the label
        // used for the date row.
        FizKerTipus.from(fizKer.tipus).let {
            parentActivity.title = getString(it.fragmentTitle)
            view!!.findViewById<TextView>(R.id.fizKerTitleText).setText(getString(it.tableTitle))
            mutableListOf<Pair<String, String>>().let { dataTable ->
                dataTable.addIfNotNull(it.timeText, DroidTools.dateTimeToString(fizKer.datum))
                dataTable.addIfNotNull(R.string.FizKerKedvezmenyezett, fizKer.kedvezmenyezett)
                dataTable.addIfNotNull(R.string.FizKerFizetofel, fizKer.fizetoFel)
                dataTable.addIfNotNull(R.string.FizKerOsszeg, DroidTools.numberToString(fizKer.osszeg, null, fizKer.deviza))
                dataTable.addIfNotNull(R.string.FizKerFolyamatAzonosito, fizKer.folyamatAzonosito)
                // getString never returns null, so this further-info row is always present,
                // whatever the payload contains.
                dataTable.addIfNotNull(R.string.FizKerTovabbiInfo, getString(R.string.FizKerTovabbiInfoString))
                // A new adapter is created on every call, replacing any earlier table.
                view!!.findViewById<RecyclerView>(R.id.fizKerDataRecycler).adapter = PushTableDataAdapter(requireContext(), dataTable)
            }
        }
    }

    companion object {
        const val FRAGMENT_NAME = "FizKerPushViewerFragment"
        const val TAG = "FizKerPushViewerFragment"

        @JvmStatic
        fun newInstance(pushBundle: Bundle): AbstractPushViewerFragment {
            val newInstance = FizKerPushViewerFragment()
            newInstance.bundle = pushBundle
            return newInstance
        }
    }
}
