/*
 * Generic callback, so caller and implementer must agree on the order and types of its varargs
 * values.
 */
package hu.jalnenex.netbankdroid.listeners;

public interface FragmentCallback {

    void execute(Object... params);
}
