/*
 * Shows a token-related push message that may be encrypted. onCreateView inflates the layout and
 * caches its views. Each onResume first runs processIntent, which reads the PushUzenetDto from the
 * arguments into the inherited uzenet field, fills in the date and sets the title. Only then does
 * it run startProcessorTask, which reads uzenet, because the task dereferences that field. When a
 * PIN is present, the task decrypts the message or takes it as it is, keeps its first line, marks
 * the message read and shows the text or an error. Without a PIN it opens the PIN screen instead.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;

import java.util.Date;

public class TokenPushViewerFragment extends AbstractPushViewerFragment {

    private static final String TAG = DroidTools.createLogTagFromFragment(TokenPushViewerFragment.class);
    public static final String FRAGMENT_NAME = "TokenPushViewerFragment";

    private View progressView = null;
    private View contentView = null;

    private TextView messageContent;
    private TextView messageDescription;
    private TextView datum;

    /**
     * Creates the fragment and hands the bundle to setBundle; processIntent later reads the
     * message from getArguments().
     */
    public static AbstractPushViewerFragment newInstance(Bundle args) {

        final TokenPushViewerFragment fragment;
        fragment = new TokenPushViewerFragment();
        fragment.setBundle(args);

        return fragment;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setTitleLabel();

        rootView = inflater.inflate(R.layout.fragment_token_push_viewer, container, false);

        // Drops any views that are still animating out of the container, so a previous screen does
        // not overlap the newly inflated one.
        if (null != container) {
            container.clearDisappearingChildren();
        }

        progressView = rootView.findViewById(R.id.progressBar);
        contentView = rootView.findViewById(R.id.contentLayout);

        messageContent = (TextView) rootView.findViewById(R.id.messageContent);
        messageDescription = (TextView) rootView.findViewById(R.id.messageDescription);
        datum = (TextView) rootView.findViewById(R.id.datum);

        return rootView;
    }

    private void processIntent() {

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // A missing or null "pushUzenet" entry leaves uzenet null, and the date, title and
        // description steps below are then skipped.
        uzenet = (PushUzenetDto)arguments.getSerializable("pushUzenet");

        if (uzenet != null) {
            Date date = uzenet.getTimestamp();
            if (date != null) {
                datum.setText(DroidTools.dateTimeToString(date));
                datum.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
            }

            // Only the expiring-token warning message type changes the activity title; other types
            // keep the title set in onCreateView.
            if ("TOKEN_LEJARAT_FIGYELMEZTETES".equals(uzenet.getMsgType())) {
                getParentActivity().setTitle(getString(R.string.tokenLejaratNotificationTitle));
            }


            if (NBApplication.getPIN() != null) {
                messageDescription.setText(R.string.jogosultsag_hosszabitas_description);
                messageDescription.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
            }
        }

    }



    private void startProcessorTask() {

        // msg and hiba carry the outcome from doInBackground to onPostExecute: msg holds the first
        // line of the message text, hiba holds the crypto failure.
        NBAsyncTask<String, Void, Void> myTask = new NBAsyncTask<String, Void, Void>() {

            private String msg = null;
            private Exception hiba = null;

            @Override
            protected Void doInBackground(String... params) {

                String encoded = params[0];

                try {

                    if (uzenet.isMasodlagosEncrypted()) {
                        String encriptedMsg = encoded;

                        // The decryption password is kept in shared preferences under
                        // SPREF_PEEK_SECRET, read through a peek key from PeekTokenSecretTool. The
                        // default is an empty string when nothing is stored.
                        String peekSecretString = DroidSharedPreferences.getInstance(getParentActivity()).getPeekString("SPREF_PEEK_SECRET", "", PeekTokenSecretTool.buildSecret().toCharArray());

                        msg = DroidTools.decrypt(encriptedMsg, peekSecretString.toCharArray(), CryptoSaltGeneratorTool.buildSalt().getBytes());

                        // Only the first line is shown. For example, "123456\ndetails" becomes
                        // "123456", and text with no newline is kept whole.
                        int pos = msg.indexOf('\n');
                        if (pos > -1) {
                            msg = msg.substring(0, pos);
                        }

                    } else {
                        msg = uzenet.getMsg();

                        int pos = msg.indexOf('\n');
                        if (pos > -1) {
                            msg = msg.substring(0, pos);
                        }
                    }

                    // The message is marked read, and the reread intent is sent, only when
                    // extracting the text succeeded. The catch below skips both.
                    setOlvasott(uzenet);

                    DroidTools.sendNotifRereadIntent(getParentActivity());

                } catch (NbCryptoException e) {

                    Log.e(TAG, "", e);
                    hiba = e;

                }

                return null;

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                showProgression();

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                hideProgression();

                // Success takes priority: if msg was set, its text is shown even if hiba was also
                // set afterwards. The error message, in the error color, appears only when msg is
                // null.
                if (msg != null) {
                    messageContent.setText(msg);
                    messageDescription.setText(R.string.jogosultsag_hosszabitas_description);
                } else if (hiba != null) {

                    String errorMessage = getParentActivity().getString(R.string.PushNotificationReadError);
                    messageContent.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.Error_color));
                    messageContent.setText(errorMessage);
                }
                messageContent.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
                messageDescription.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));

                // The notification is cancelled using the message id, which dismisses the
                // notification that was posted for this message. This happens on both the success
                // and the error path.
                int notificationID = uzenet.getId();
                // Get an instance of the NotificationManager service
                NotificationManagerCompat notificationManager =  NotificationManagerCompat.from(getParentActivity());

                // Dismiss the notification of this message.
                notificationManager.cancel(notificationID);


            }
        };

        // The task runs only when a PIN is set. Otherwise the PIN screen is shown and the content
        // stays empty until a later resume reruns both steps.
        if (NBApplication.getPIN() != null) {
            myTask.start(new String[]{uzenet.getMsg()});
        } else {
            getParentActivity().showPinFragment(null);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        processIntent();
        startProcessorTask();
    }

    /**
     * Shows the progress indicator and hides the content, fading both, while the task runs.
     * hideProgression below reverses the swap.
     */
    private void showProgression() {
        showItemWithFade(progressView);
        hideItemWithFade(contentView);
    }

    private void hideProgression() {
        hideItemWithFade(progressView);
        showItemWithFade(contentView);
    }

}
