/*
 * Generic single-method callback that hands back a result of type A.
 */
package hu.jalnenex.netbankdroid.callbacks;

public interface FilterFinishedCallback<A> {

    void onCollectFinished(A resultAdapter);

}
