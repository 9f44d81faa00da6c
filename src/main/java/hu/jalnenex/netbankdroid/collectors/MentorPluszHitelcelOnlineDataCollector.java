/*
 * Loads the list of Mentorplusz loan purposes with a signed GET to a fixed URL and shows it with
 * the same MentorHitelcelAdapter used for the plain Mentor list. collectDatas returns the
 * MentorHitelcelWrapper response, and createAdapter casts it back and builds the adapter with the
 * inherited context. Apart from the label, the URL constant is the only difference from the Mentor
 * collector.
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
 * Mentor plusz hitelcél lista lekérő
 *
 */
public class MentorPluszHitelcelOnlineDataCollector extends BaseOnlineDataCollector<MentorHitelcelAdapter> {

    public MentorPluszHitelcelOnlineDataCollector(Activity pActivityRef, CollectFinishedCallback<MentorHitelcelAdapter> pCallback) {
        super(pActivityRef, pCallback, "Mentorplusz hitelcél");
    }

    public MentorPluszHitelcelOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<MentorHitelcelAdapter> pCallback) {
        super(pFragmentRef, pCallback, "Mentorplusz hitelcél");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.MENTORPLUSZ_HITELCEL_URL;

        // The GET carries no body and no path parameters, so pParam is ignored and a null value is
        // accepted.
        MentorHitelcelWrapper lResponse = oauthClient.signAndSendRequest(url, token, secret, MentorHitelcelWrapper.class, RestHttpMethodEnum.GET);
        return lResponse;
    }

    @Override
    protected MentorHitelcelAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        // Expects the MentorHitelcelWrapper from collectDatas; any other wrapper type raises
        // ClassCastException.
        MentorHitelcelAdapter lAdapter = new MentorHitelcelAdapter(context, (MentorHitelcelWrapper) pWrapper);
        return lAdapter;
    }
}
