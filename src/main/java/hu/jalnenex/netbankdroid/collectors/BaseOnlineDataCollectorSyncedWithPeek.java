/*
 * Collector variant that runs on the caller's thread with separate peek credentials.
 * startCollector first loads the peek token and secret into the inherited token and secret fields,
 * then calls startSynced only if that read succeeded. It passes the result, or null after a failed
 * read, to finish. onPostExecute is overridden as empty, so results reach callers only through
 * finish.
 */
package hu.jalnenex.netbankdroid.collectors;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tasks.OnlineCollectorAsyncTask;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public abstract class BaseOnlineDataCollectorSyncedWithPeek<A extends NbDroidAdapter<? extends RestWrapperBase>> extends OnlineCollectorAsyncTask<A> implements DataCollector<A> {

    private static String TAG = "BaseOnlDataCollSyncPeek";

    /**
     * Reset to false at the start of each setupPeekTokenAndSecret call and read immediately
     * afterwards by startCollector.
     */
    private boolean peekReadFailed;

    public BaseOnlineDataCollectorSyncedWithPeek(Context context, CollectFinishedCallback<A> callback, String humanName) {
        super(context, callback, humanName);
    }

    /**
     * Empty override, so the inherited post-execute handling is replaced and does nothing for this
     * collector.
     */
    @Override
    protected void onPostExecute(A adapter) {
    }

    @Override
    public void startCollector(AbstractCollectorParam params) {
        setupPeekTokenAndSecret();
        // When the peek read failed, startSynced is never called and finish receives null.
        A result =  peekReadFailed ? null : startSynced(params);
        finish(result);
    }

    protected String getDeveloperUrl(String url, String prefDeveloperKey) throws Exception {
        String printableParams = nbPref.getString(prefDeveloperKey, "NORMAL");
        url = url + "?short_error=" + printableParams;
        return url;
    }

    protected void setupPeekTokenAndSecret() {
        DroidSharedPreferences pref = DroidSharedPreferences.getInstance(context);
        // Encryption is switched off on the preferences instance before the peek reads and is not
        // switched back on afterwards.
        pref.encryptOff();
        peekReadFailed = false;
        try {
            // Each read builds a fresh key char array. If this read succeeds and the next throws,
            // token holds the new value while secret keeps its old one.
            token = pref.getPeekString("SPREF_PEEK_TOKEN", "", PeekTokenSecretTool.buildSecret().toCharArray());
            secret = pref.getPeekString("SPREF_PEEK_SECRET", "", PeekTokenSecretTool.buildSecret().toCharArray());
        } catch (NbCryptoException e) {
            // Failures are logged and the request is not sent, since the credentials may be
            // incomplete.
            peekReadFailed = true;
            Log.e(TAG, "getPeekToken", e);
        }
    }
}
