/*
 * Collector that requests a KodszoKuldesResultWrapper from BANKKARTYA_LIMIT_KODSZO_URL with a
 * signed GET. The URL first goes through getDeveloperUrl with the
 * DEV_REST_BANKKARTYA_LIMIT_MODOSITAS key, and then the parameter object fills its path
 * parameters. createAdapter wraps the reply in a new KodszoKuldesResultAdapter. Three constructors
 * accept an Activity, a Fragment, or a Context with a critical-error handler.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BankkartyaLimitModositasCodewordRequestOnlineDataCollector extends BaseOnlineDataCollector<KodszoKuldesResultAdapter> {

  /**
   * Shared by all three constructors as the call name for the base class; because it is a
   * non-final static, a reassignment changes the name for every instance constructed afterwards.
   */
  public static String callName = "Bankkártya limit modositas kódszó kérés";

  public BankkartyaLimitModositasCodewordRequestOnlineDataCollector(Activity activity, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) {
    super(activity, callback, callName);
  }

  public BankkartyaLimitModositasCodewordRequestOnlineDataCollector(Fragment fragment, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) {
    super(fragment, callback, callName);
  }
  /**
   * The only constructor here that hands a critical-error handler to the base class.
   */
  public BankkartyaLimitModositasCodewordRequestOnlineDataCollector(Context context, CollectFinishedCallback<KodszoKuldesResultAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
    super(context, callback, callName, criticalErrorCallbackHandler);
  }


  @Override
  protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {
    NbDroidOAuthClient client = new NbDroidOAuthClient(app);
    String url = NbDroidURL.BANKKARTYA_LIMIT_KODSZO_URL;
    // The URL is rebuilt in place, first by the developer step and then by path parameters, so the
    // order of these two steps decides which URL receives the parameters.
    url = getDeveloperUrl(url, "DEV_REST_BANKKARTYA_LIMIT_MODOSITAS");

    url = params.paramsToPathParam(url).toString();

    // Five-argument call with no body, unlike the card data sheet GET that also passes
    // params.getHttpBody().
    return client.signAndSendRequest(url, token, secret, KodszoKuldesResultWrapper.class, RestHttpMethodEnum.GET);
  }

  @Override
  protected KodszoKuldesResultAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {

    // The cast matches the KodszoKuldesResultWrapper class requested above.
    return new KodszoKuldesResultAdapter((KodszoKuldesResultWrapper) restWrapper);
  }
}
