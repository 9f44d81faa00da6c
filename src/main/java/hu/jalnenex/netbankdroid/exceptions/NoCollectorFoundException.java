/*
 * Names the collector factory class in its message and keeps the given throwable as cause. A null
 * class throws NullPointerException.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NoCollectorFoundException extends NbDroidBaseException {
    public NoCollectorFoundException(Class collectorFactoryClass, Throwable throwable) {
        super("Collector not found by the given class: " + collectorFactoryClass.getName(), throwable);
    }
}
