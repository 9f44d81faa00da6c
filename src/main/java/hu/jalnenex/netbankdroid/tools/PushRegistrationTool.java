/*
 * Registers the app for push messages by building an FCMClient over the stored context and its
 * application, then handing it the token and token secret of the stored access token.
 * Re-registration unregisters first and then registers again, logging and recording any exception
 * instead of throwing.
 */
package hu.jalnenex.netbankdroid.tools;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.fcm.FCMClient;
import hu.jalnenex.oauthclient.TokenData;

/**
 * Push Notification regisztráció
 */
public class PushRegistrationTool {

    private static String TAG = "PushRegistrationTool";

    private TokenData accessToken;

    private Context ctx;

    /**
     * Konstruktor
     *
     * @param accessToken Accesstoken, ami nem kelhet le.
     * @param ctx         Android context
     */
    public PushRegistrationTool(TokenData accessToken, Context ctx) {
        this.accessToken = accessToken;
        this.ctx = ctx;
    }

    /**
     * Start fcm reg
     */
    public void startFCMReg() {
        // The cast throws ClassCastException unless the application context is an
        // NBUntrackedApplication; this method lets it propagate, while startFCMReReg catches it.
        FCMClient client = new FCMClient(this.ctx, (NBUntrackedApplication) this.ctx.getApplicationContext());
        client.registerClientOnFCMAndBackend(accessToken.getToken(), accessToken.getTokenSecret());
    }

    /**
     * Start fcm re reg
     */
    public void startFCMReReg() {
        try {
            FCMClient client = new FCMClient(this.ctx, (NBUntrackedApplication) this.ctx.getApplicationContext());
            client.unRegisterClient();

            startFCMReg();
        } catch (Exception e) {
            Log.e(TAG, "", e);
            RemoteLogManager.Companion.record(e);
        }
    }

}
