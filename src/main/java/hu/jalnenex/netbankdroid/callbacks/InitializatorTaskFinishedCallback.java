/*
 * Task lifecycle hooks: before start, completion with TokenData, or an exception.
 */
package hu.jalnenex.netbankdroid.callbacks;

import hu.jalnenex.oauthclient.TokenData;

public interface InitializatorTaskFinishedCallback {

    void onPreExecute();

    void onComplete(TokenData tokenData);

    void onError(Exception exception);
}
