/*
 * Loads the list of Mentor loan purposes and wraps it in a MentorHitelcelAdapter. collectDatas
 * sends a GET to a fixed URL, signed with the inherited token and secret. createAdapter casts the
 * result to MentorHitelcelWrapper and builds the adapter with the inherited context. The
 * Mentorplusz collector uses the same wrapper and adapter types and differs in URL and label.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.MentorHitelcelAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.MentorHitelcelWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * Mentor hitelcél lista lekérő
 *
 */
public class MentorHitelcelOnlineDataCollector extends BaseOnlineDataCollector<MentorHitelcelAdapter>{

    public MentorHitelcelOnlineDataCollector(Activity pActivityRef, CollectFinishedCallback<MentorHitelcelAdapter> pCallback) {
        super(pActivityRef, pCallback, "Mentor hitelcél");
    }

    public MentorHitelcelOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<MentorHitelcelAdapter> pCallback) {
        super(pFragmentRef, pCallback, "Mentor hitelcél");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.MENTOR_HITELCEL_URL;

        // No path parameters or body are used, so pParam is never read and may be null.
        MentorHitelcelWrapper lResponse = oauthClient.signAndSendRequest(url, token, secret, MentorHitelcelWrapper.class, RestHttpMethodEnum.GET);
        return lResponse;
    }

    @Override
    protected MentorHitelcelAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        // The cast throws ClassCastException for any wrapper other than MentorHitelcelWrapper.
        MentorHitelcelAdapter lAdapter = new MentorHitelcelAdapter(context, (MentorHitelcelWrapper) pWrapper);
        return lAdapter;
    }
}
