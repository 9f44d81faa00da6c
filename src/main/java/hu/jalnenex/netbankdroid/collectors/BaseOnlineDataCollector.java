/*
 * Shared base for the online collectors. It extends the online async task and keeps the
 * application object, which the subclasses pass to NbDroidOAuthClient. startCollector hands the
 * parameters to the task's start, and the subclasses shown supply the endpoint call in
 * collectDatas and the adapter in createAdapter. getDeveloperUrl builds the optional short_error
 * query that several of those subclasses use.
 */
package hu.jalnenex.netbankdroid.collectors;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.tasks.OnlineCollectorAsyncTask;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public abstract class BaseOnlineDataCollector<A extends NbDroidAdapter<? extends RestWrapperBase>> extends OnlineCollectorAsyncTask<A> implements DataCollector<A>  {

    /**
     * Set by every constructor as a cast, so the running application must be an
     * NBUntrackedApplication or construction throws ClassCastException.
     */
    protected NBUntrackedApplication app;

    public BaseOnlineDataCollector(Context context, CollectFinishedCallback<A> callback, String humanName) {
        super(context, callback, humanName);
        app = (NBUntrackedApplication) context.getApplicationContext();
    }

    public BaseOnlineDataCollector(Context context,CollectFinishedCallback<A>callback, String humanName, CriticalErrorCallbackHandler errorHandler) {
        super(context,callback,humanName, errorHandler);
        app = (NBUntrackedApplication) context.getApplicationContext();
    }

    /**
     * Reaches the application through getActivity(), so the fragment must be attached when the
     * collector is built; a detached fragment returns null there and this line throws.
     */
    public BaseOnlineDataCollector(Fragment fragment, CollectFinishedCallback<A>callback, String humanName) {
        super(fragment,callback,humanName);
        app = (NBUntrackedApplication) fragment.getActivity().getApplication();
    }

    @Override
    public void startCollector(AbstractCollectorParam params) {
        start(params);
    }

    /**
     * Reads the value stored under prefDeveloperKey from the inherited nbPref, defaulting to
     * NORMAL, and appends it as a short_error query. For example, base U with value X gives
     * U?short_error=X. The ? is always added, so the incoming URL must not already contain a
     * query.
     */
    protected String getDeveloperUrl(String url, String prefDeveloperKey) throws Exception {
        String printableParams = nbPref.getString(prefDeveloperKey, "NORMAL");
        url = url + "?short_error=" + printableParams;
        return url;
    }
}
