/*
 * Outcome hooks for a collection producing an NbDroidAdapter: the finished adapter, a detached
 * finish, REST errors as a response wrapper or an error enum, an HTTP status code, an exception,
 * and a final hook.
 */
package hu.jalnenex.netbankdroid.callbacks;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public interface CollectFinishedCallback<A extends NbDroidAdapter<? extends RestWrapperBase>> {

    void onCollectFinished(A resultAdapter);

    void onDetachedCollectFinished(A resultAdapter);

    void onRestError(GeneralRestResponseWrapper errorResponse);

    void onRestError(RestErrorEnum errorCode);

    void onHttpError(int responseCode);

    void onException(Exception x);

    void onFinally();
}
