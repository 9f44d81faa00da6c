package hu.jalnenex.netbankdroid.collectors.base;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * Base interface implemented by every data collector.
 * Starts collecting the data described by the given parameter.
 */
public interface DataCollector<A extends NbDroidAdapter<? extends RestWrapperBase>> {
    /**
     * Takes only the common parameter base, so each implementation must handle whatever parameter
     * subtype it is given.
     */
    public void startCollector(AbstractCollectorParam param);
}
