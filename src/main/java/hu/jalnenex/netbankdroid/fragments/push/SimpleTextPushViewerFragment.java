/*
 * Shows one simple-text push message, decrypted when needed, inside a push viewer screen.
 * onCreateView inflates the layout, wires the GPS alert button and reads the PushUzenetDto from
 * the arguments. onResume then calls processIntent, which sets the title for the message type and
 * either asks for a PIN or starts a background task. That task decrypts the text with a stored
 * peek secret or the token secret, marks the message read, and wraps parts of login messages in
 * HTML. onPostExecute then styles the text per type, sizes it by length and cancels the matching
 * notification, using message, label and date views held by the parent class.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;

import java.util.Date;
import java.util.Locale;

/**
 * Egyszerű szöveg push üzenetek megjelenitésére szolgál
 */
public class SimpleTextPushViewerFragment extends AbstractPushViewerFragment {
    /**
     * Constant name for this fragment; nothing inside this class reads it.
     */
    public static final String FRAGMENT_NAME = "SimpleTextPushViewerFragment";

    private TextView pushContentTextView = null;
    private View progressView = null;
    private View contentView = null;
    private Button btnGPSAlert = null;
    /**
     * True when the message is not secondary-encrypted; in that case a missing PIN sends the user
     * to the PIN screen instead of decrypting.
     */
    private boolean handlePinRequest = true;

    /**
     * Hands the given bundle to the new fragment through setBundle; the message itself is read
     * later from getArguments under the key "pushUzenet".
     */
    public static AbstractPushViewerFragment newInstance(Bundle bundle) {
        SimpleTextPushViewerFragment fragment = new SimpleTextPushViewerFragment();
        fragment.setBundle(bundle);
        return fragment;
    }


    private static final String TAG = DroidTools.createLogTagFromFragment(SimpleTextPushViewerFragment.class);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setTitleLabel();
        rootView = inflater.inflate(R.layout.fragment_simple_text_push_viewer, container, false);
        // Dropping views that are still animating out of the container keeps them from overlapping
        // the new layout.
        if (container != null) {
            container.clearDisappearingChildren();
        }

        pushContentTextView = (TextView) rootView.findViewById(R.id.kodszoContent);
        progressView = rootView.findViewById(R.id.progress_view);
        contentView = rootView.findViewById(R.id.contentLayout);
        btnGPSAlert = (Button) rootView.findViewById(R.id.btnGPSAlert);
        // Hidden by default; processIntent shows it only for GPS_ALERT messages.
        btnGPSAlert.setVisibility(View.GONE);
        btnGPSAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DroidSharedPreferences.Editor editor = DroidSharedPreferences.getInstance(getContext()).edit();
                    // The flag is written with encryption turned off for this editor, so it is
                    // stored as a plain boolean; on a crypto failure the error is logged locally
                    // and remotely and the button stays enabled.
                    editor.encryptOff();
                    editor.putBoolean("NEED_GPS_ALERT", false);
                    editor.commit();
                    // Disabling the button after a successful write stops the user from repeating
                    // it.
                    btnGPSAlert.setEnabled(false);
                    Toast.makeText(getContext(), getParentActivity().getString(R.string.GPS_NEED_MORE_OFF), Toast.LENGTH_SHORT).show();
                } catch (NbCryptoException e) {
                    Log.e(TAG, "", e);
                    RemoteLogManager.Companion.record(e);
                }
            }
        });
        // Reading the message here as well as in processIntent sets handlePinRequest as soon as
        // the view exists.
        uzenet = (PushUzenetDto) getArguments().getSerializable("pushUzenet");
        handlePinRequest = !uzenet.isMasodlagosEncrypted();
        return rootView;
    }

    /**
     * Runs on every onResume, so leaving for the PIN screen and coming back repeats the whole
     * flow, including the title and the task start.
     */
    private void processIntent() {
        //check intent
        if (getArguments() == null) {
            return;
        }
        uzenet = (PushUzenetDto) getArguments().getSerializable("pushUzenet");
        handlePinRequest = !uzenet.isMasodlagosEncrypted();
        if (uzenet != null) {
            String encryptedStr = uzenet.getMsg();
            Date datum = uzenet.getTimestamp();
            if (datum != null) {
                pushContentDatumTextView.setText(DroidTools.dateTimeToString(datum));
                pushContentDatumTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
            }
            final String pushType = uzenet.getMsgType();
            // Types not listed here leave the title and label unchanged and later get no
            // type-specific styling.
            switch (pushType) {
                case "MEGEROSITO_JELSZO":
                    getParentActivity().setTitle(getString(R.string.megerositoErkezettActivityTitle));
                    labelTextView.setText("");
                    break;
                case "SIKERES_BELEPES":
                case "SIKERTELEN_BELEPES":
                    getParentActivity().setTitle(getString(R.string.loginErkezettActivityTitle));
                    labelTextView.setText("");
                    break;
                case "KODSZO":
                    getParentActivity().setTitle(getString(R.string.kodszoErkezettActivityTitle));
                    labelTextView.setText("");
                    break;
                case "GPS_ALERT":
                    getParentActivity().setTitle(getString(R.string.GPS_ERROR_TICKER));
                    labelTextView.setText("");
                    // Only this type shows the button that turns further GPS alerts off.
                    btnGPSAlert.setVisibility(View.VISIBLE);
            }

            // The task's fields carry results from the background step to the UI step: msg is the
            // text to show, hiba the crypto error, and needDecrypt whether the input is
            // ciphertext.
            final NBAsyncTask<String, Void, Void> doDecrypthTask = new NBAsyncTask<String, Void, Void>() {

                private String msg = null;
                private Exception hiba = null;
                private boolean needDecrypt = true;
                @Override
                protected Void doInBackground(String... params) {
                    String src = params[0];
                    try {
                        if (needDecrypt) {
                            // Secondary-encrypted messages use a peek secret kept in preferences,
                            // itself read with a key built by PeekTokenSecretTool; other messages
                            // use the trimmed token secret. Both paths use the same salt from
                            // CryptoSaltGeneratorTool.
                            if (uzenet.isMasodlagosEncrypted()) {
                                String peekPinSecret = DroidSharedPreferences.getInstance(getContext())
                                        .getPeekString("SPREF_PEEK_SECRET", "",
                                                PeekTokenSecretTool.buildSecret().toCharArray());
                                msg = DroidTools.decrypt(src, peekPinSecret.toCharArray(),
                                        CryptoSaltGeneratorTool.buildSalt().getBytes());
                            } else {
                                msg = DroidTools.decrypt(src,
                                        DroidTools.getTokenData(getContext()).getTokenSecret().trim().toCharArray(),
                                        CryptoSaltGeneratorTool.buildSalt().getBytes());
                            }
                        } else {
                            msg = src;
                        }
                        // The message is marked read even when no decryption was needed, but not
                        // when decryption throws, because the exception skips this call.
                        setOlvasott(uzenet);

                        // sikeres is push, ha úgy történt.
                        if ("SIKERTELEN_BELEPES".equals(pushType)) {
                            // Square brackets become bold tags before the status word is coloured,
                            // so bracketed parts stay bold in the final HTML.
                            msg = msg.replace("[", "<b>");
                            msg = msg.replace("]", "</b>");
                            // Three language variants are tried in turn; a word that is absent
                            // leaves msg unchanged, so usually only one of them matches.
                            msg = processMessage(msg, "Sikertelen");     // hu
                            msg = processMessage(msg, "failed");     // en
                            msg = processMessage(msg, "fallito");     // it
                        } else if ("SIKERES_BELEPES".equals(pushType)) {
                            msg = msg.replace("[", "<b>");
                            msg = msg.replace("]", "</b>");
                            msg = processMessage(msg, "Sikeres");     // hu
                            msg = processMessage(msg, "Successful");     // en
                            msg = processMessage(msg, "riuscito");     // it
                        }

                    } catch (NbCryptoException e) {
                        Log.e(TAG, "", e);
                        hiba = e;
                    }
                    return null;
                }

                // Colours only the first occurrence of token. Example: for "Login failed at
                // <b>10:00</b>", "failed" is at index 6. The closing tags and a new font tag go in
                // at index 12 first, then "<font color='red'><b>" at 6; inserting the later
                // position first keeps index 6 valid. A closing "</font>" is appended for the
                // theme-coloured rest.
                private String processMessage(String msg, String token) {
                    // find token
                    int i = msg.indexOf(token);
                    if (i > -1) {
                        StringBuilder msgBuilder = new StringBuilder(msg);
                        msgBuilder.insert(i + token.length(), "</b></font><font color='"
                                + DroidToolsKt.Companion.getColorHexString(getContext(), R.color.blackWhiteTextColor) + "'>");
                        msgBuilder.insert(i, "<font color='red'><b>");
                        msgBuilder.append("</font>");
                        msg = msgBuilder.toString();
                    }
                    return msg;
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Alerts and messages not opened from the notification bar are shown as they
                    // arrive, without decryption.
                    if ("GPS_ALERT".equals(pushType)
                            || !fromNotificationBar) {
                        needDecrypt = false;
                    }
                    showProgression();
                }

                @Override
                protected void onPostExecute(Void v) {
                    super.onPostExecute(v);
                    hideProgression();
                    // msg stays null when decryption failed, and then only the error text is
                    // shown; if neither msg nor hiba is set, the view keeps its old text.
                    if (msg != null) {

                        switch (pushType) {
                            case "MEGEROSITO_JELSZO":
                                // Password and code-word messages are uppercased in the default
                                // locale and shown bold in the error colour, with date and label
                                // visible.
                                pushContentTextView.setText(msg.toUpperCase(Locale.getDefault()));
                                pushContentTextView.setTextColor(
                                        ContextCompat.getColor(getContext(), R.color.Error_color));
                                pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
                                pushContentDatumTextView.setVisibility(View.VISIBLE);
                                labelTextView.setVisibility(View.VISIBLE);
                                break;
                            case "KODSZO":
                                pushContentTextView.setText(msg.toUpperCase(Locale.getDefault()));
                                pushContentTextView.setTextColor(
                                        ContextCompat.getColor(getContext(), R.color.Error_color));
                                pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
                                pushContentDatumTextView.setVisibility(View.VISIBLE);
                                labelTextView.setVisibility(View.VISIBLE);
                                break;
                            case "SIKERTELEN_BELEPES":
                                // Login messages are parsed as HTML so the red and bold markup
                                // from processMessage takes effect; the date is hidden.
                                pushContentTextView.setText(DroidTools.fromHtml(msg));
                                pushContentTextView.setTextColor(
                                        ContextCompat.getColor(getContext(), R.color.blackWhiteTextColor));
                                pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
                                pushContentDatumTextView.setVisibility(View.GONE);
                                break;
                            case "SIKERES_BELEPES":
                                pushContentTextView.setText(DroidTools.fromHtml(msg));
                                pushContentTextView.setTextColor(
                                        ContextCompat.getColor(getContext(), R.color.blackWhiteTextColor));
                                pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
                                pushContentDatumTextView.setVisibility(View.GONE);
                                break;
                            case "GPS_ALERT":
                                pushContentTextView.setText(msg);
                                pushContentTextView.setTextColor(
                                        ContextCompat.getColor(getContext(), R.color.Error_color));
                                pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
                                // INVISIBLE keeps the date's space in the layout, unlike the GONE
                                // used for login messages.
                                pushContentDatumTextView.setVisibility(View.INVISIBLE);
                                labelTextView.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        if (hiba != null) {
                            String hibaStr = getContext().getString(R.string.PushNotificationReadError);
                            pushContentTextView.setTextColor(
                                    ContextCompat.getColor(getContext(), R.color.Error_color));
                            pushContentTextView.setText(hibaStr);
                            pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
                        }
                    }
                    // Hosszú szöveg esetén normál, rövid szöveg esetén bold stílus
                    if (pushContentTextView.getText().length() > 12) {
                        pushContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        pushContentTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
                    } else {
                        pushContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                        pushContentTextView.setTypeface(pushContentTextView.getTypeface(), Typeface.BOLD);
                    }
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
                    // Cancels the notification whose id matches the message id, so showing the
                    // message clears it from the notification bar, even when only the error text
                    // appears.
                    notificationManager.cancel(uzenet.getId());
                }
            };
            // Without a PIN, a message that is not secondary-encrypted is not decrypted here; the
            // PIN screen is shown instead and the next onResume tries again.
            if (handlePinRequest && NBApplication.getPIN() == null) {
                getParentActivity().showPinFragment(null);
            } else {
                doDecrypthTask.start(new String[]{encryptedStr});
                // When decryption goes ahead with no PIN, which only happens for
                // secondary-encrypted messages, navigation is hidden.
                if (NBApplication.getPIN() == null) {
                    getParentActivity().hideNavigation();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // processIntent runs here rather than in onCreateView, so it repeats after the user
        // returns from the PIN screen.
        processIntent();
    }

    /**
     * Fades the spinner in and the content out while the task runs; hideProgression reverses this
     * in onPostExecute.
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
