/*
 * Fetches an OAuth request token, or exchanges an earlier request token for an access token, off
 * the main thread and reports the outcome through the callback. The constructor rejects a null
 * init parameter. doInBackground picks the call from the init type and stores either the token or
 * the caught exception in fields. onPostExecute then reads those fields on the UI thread to call
 * onComplete or onError. With a null callback the result is simply dropped.
 */
package hu.jalnenex.netbankdroid.tasks;

import android.util.Log;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.callbacks.InitializatorTaskFinishedCallback;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;

/*
 * Request vagy access tokent kér le a szervertől az inicializációs paraméter alapján.
 */
public class InitializatorTask extends NBAsyncTask<Void, Void, Void> {

    private static final String TAG = "InitializatorTask";

    private InitializatorTaskFinishedCallback callback = null;

    private InitializatorParam initParam;

    private TokenData token = null;

    private Exception error = null;

    private NBUntrackedApplication app;

    /**
     * Only initParam is validated, and it is assigned before the check, so a null argument throws
     * here before the task can ever be started.
     */
    public InitializatorTask( InitializatorTaskFinishedCallback callback, InitializatorParam initParam, NBUntrackedApplication app) {
        this.callback = callback;
        this.initParam = initParam;

        if(initParam == null) {
            throw new IllegalArgumentException("Inicialiázciós paraméter kötelező! Nem lehet null");
        }

        this.app = app;
    }

    @Override
    protected void onPreExecute() {
        if ( callback != null ) {
            callback.onPreExecute();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Any init type other than REQUEST or ACCESS leaves both token and error null, so
            // onPostExecute reports onComplete(null).
            switch (initParam.getInitType()) {
                case REQUEST:
                    token = new NbDroidOAuthClient(app).fetchRequestToken();
                    break;
                case ACCESS:
                    // The exchange needs the token, secret and verifier from the earlier
                    // request-token step, all read from initParam's token.
                    token = new NbDroidOAuthClient(app).fetchAccessToken(initParam.getToken().getToken(), initParam.getToken().getTokenSecret(),
                                                                         initParam.getToken().getTokenVerifier());
                    break;
                default:
                    break;
            }

        } catch(Exception e) {
            Log.e(TAG, String.format("InitizalizatorTask (%1$s) : ", params.toString()), e);
            this.error = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // When fetching throws, the assignment to token never happens, so onError receives the
        // exception and token stays null.
        if (this.error == null) {
            if (callback != null) {
                callback.onComplete(token);
            }
        } else {
            if (callback != null) {
                callback.onError(this.error);
            }
        }
    }

}
