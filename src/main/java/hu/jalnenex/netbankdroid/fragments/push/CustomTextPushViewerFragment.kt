/*
 * Shows a push message in full after it is opened. On each resume it reads the message DTO from
 * the arguments and shows its time. It then either displays the embedded notification content at
 * once or, when only a text payload is present, turns that payload into content on a background
 * task. That task decrypts the payload with the stored token secret and a generated salt when the
 * fragment was opened from the notification bar, parses the result as JSON, and then cancels the
 * matching system notification. A parse failure or missing text ends in an error dialog that
 * closes the fragment.
 */
package hu.jalnenex.netbankdroid.fragments.push

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.enums.NotificationChannelEnum
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool
import hu.jalnenex.restlib.dto.response.wrappers.PushTomegesErtesitesWrapper
import java.io.IOException
import java.nio.charset.Charset

class CustomTextPushViewerFragment : AbstractPushViewerFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitleLabel()
        rootView = inflater.inflate(R.layout.fragment_customtextpush_viewer, container, false)

        // Drops any views still animating out of the container so they do not overlay the new
        // layout.
        container?.clearDisappearingChildren()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The message is processed on every resume, not only on first creation, so returning to
        // the fragment draws it again.
        processIntent()
    }


    private fun processIntent() {
        // Without arguments there is no message to show, and the screen stays empty.
        if (arguments == null) return
        uzenet = requireArguments().getSerializable("pushUzenet") as PushUzenetDto
        val dto = uzenet

        if (dto != null) {
            val scheduled = dto.timestamp
            if (scheduled != null) requireView().findViewById<TextView>(R.id.dateText).setText(DroidTools.dateTimeToString(scheduled))
            // Content that arrived already decoded is marked read and shown without the background
            // task.
            if (dto.tomegesErtesites != null) {
                setOlvasott(dto)
                displayMessageContent(dto.tomegesErtesites)
            } else {
                // Holds the raw (possibly encrypted) message, replaced by the decrypted text in the background
                var msg = dto.msg
                val task = object : NBAsyncTask<Any?, Void?, Void?>() {
                    private var needDecrypt = true

                    override fun onPreExecute() {
                        super.onPreExecute()
                        // Read on the main thread before the task runs: only a message opened from
                        // the notification bar is decrypted, and otherwise the text is used as it
                        // is.
                        needDecrypt = fromNotificationBar
                    }


                    override fun doInBackground(vararg paramVarArgs: Any?): Void? {
                        // A null payload returns at once, so msg stays null and onPostExecute
                        // shows the error dialog.
                        val param = paramVarArgs[0] as String? ?: return null
                        val tokenData = DroidTools.getTokenData(context)
                        try {
                            // If decryption or token lookup throws, the error is logged, msg
                            // is cleared and the message is not marked read.
                            msg = null
                            // The trimmed token secret serves as the password, and the UTF-8 bytes
                            // of the built salt string serve as the salt.
                            if (needDecrypt) msg = DroidTools.decrypt(
                                param,
                                tokenData!!.tokenSecret.trim { it <= ' ' }.toCharArray(),
                                CryptoSaltGeneratorTool.buildSalt()
                                .toByteArray(Charset.forName("UTF-8"))
                            ) else msg = param
                            setOlvasott(uzenet)
                        } catch (e: Exception) {
                            Log.e(TAG, "", e)
                        }
                        return null
                    }

                    override fun onPostExecute(_void: Void?) {
                        super.onPostExecute(_void)
                        // The task may finish after the fragment was removed or its view
                        // destroyed; touching views then would throw, so nothing further is done.
                        if (!isAdded || view == null) return
                        if (msg != null) {
                            // The decrypted or plain text must be JSON that maps onto
                            // PushTomegesErtesitesWrapper.
                            val objectMapper = ObjectMapper()
                            try {
                                val tomegesErtesitesAdat =
                                    objectMapper.readValue(
                                        msg,
                                        PushTomegesErtesitesWrapper::class.java
                                    )
                                displayMessageContent(tomegesErtesitesAdat)
                            } catch (e: JsonMappingException) {
                                Log.e(TAG, "JsonMappingException", e)
                                showPushError()
                            } catch (e: IOException) {
                                Log.e(TAG, "processIntent", e)
                                showPushError()
                            }
                        } else {
                            showPushError()
                        }
                        // The system notification with this message id is cancelled whether or not
                        // the content could be shown.
                        val notificationManager = NotificationManagerCompat.from(context!!)
                        notificationManager.cancel(uzenet.id)
                    }
                }
                // Without a PIN the payload is not processed, and the PIN screen is shown instead.
                if (NBApplication.getPIN() != null) {
                    task.start(msg)
                } else {
                    parentActivity.showPinFragment(null)
                }
            }
        }
    }

    /**
     * The OK button removes this fragment, finishing the activity if no fragment remains, and then
     * hides the dialog.
     */
    private fun showPushError() {
        parentActivity.showAlertLayout(
            getString(R.string.push_error_title),
            getString(R.string.push_error_msg),
            null,
            getString(R.string.DialogButtonOK)) {
            parentActivity.removeTopFragmentAndFinishIfNoMore()
            parentActivity.hideDialogLayout()
        }
    }

    private fun displayMessageContent(data: PushTomegesErtesitesWrapper) {
        // The channel's display name serves as both the activity title and the subtitle.
        val csatornaName: String =
            getString(NotificationChannelEnum.from(data.pushCsatorna).channelName)
        parentActivity.title = csatornaName
        requireView().findViewById<TextView>(R.id.messageTitle).setText(data.uzenetTargy)
        requireView().findViewById<TextView>(R.id.messageSubTitle).setText(csatornaName)
        requireView().findViewById<TextView>(R.id.messageText).setText(data.uzenet)

        // The link button appears only when the message carries a link, and tapping it opens that
        // link in a browser.
        if (data.linkCim != null) {
            requireView().findViewById<Button>(R.id.openLinkButton).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.openLinkButton).setOnClickListener { DroidToolsKt.launchBrowser(this, data.linkCim) }
        } else {
            requireView().findViewById<Button>(R.id.openLinkButton).visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "CustomTextPushViewerFragment"
        const val FRAGMENT_NAME = "CustomTextPushViewerFragment"

        @JvmStatic
        fun newInstance(pushBundle: Bundle): AbstractPushViewerFragment {
            val fragment = CustomTextPushViewerFragment()
            fragment.setBundle(pushBundle)
            return fragment
        }
    }
}
