/*
 * Adds three ways to launch an AsyncTask. start runs on the shared thread pool, so several tasks
 * may run in parallel. startSingleThreaded queues on the serial executor. startSynced uses execute
 * and blocks the caller until the background result is available.
 */
package hu.jalnenex.netbankdroid.tasks;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.ExecutionException;

public abstract class NBAsyncTask<P,S,R> extends AsyncTask<P, S, R> {

    private static String TAG = "NBAsyncTask";

    public AsyncTask<P, S, R> start(P... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Interruption or an exception thrown in the background is only logged, and null is returned,
     * so a null result can mean either failure or a genuinely null value.
     */
    public R startSynced(P... params) {
        try {
            return execute(params).get();
        } catch (InterruptedException e) {
            Log.e(TAG, "startSynced", e);
        } catch (ExecutionException e) {
            Log.e(TAG, "startSynced", e);
        }

        return null;
    }

    public AsyncTask<P, S, R> startSingleThreaded(P... params) {
        return executeOnExecutor(SERIAL_EXECUTOR, params);
    }



}
