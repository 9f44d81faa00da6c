/*
 * Abstract base for tasks that take an AbstractCollectorParam, report Integer progress and produce
 * an NbDroidAdapter over a RestWrapperBase. Subclasses supply data collection, adapter building,
 * callback and finish steps.
 */
package hu.jalnenex.netbankdroid.tasks;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public abstract class AbstractCollectorAsyncTask<A extends NbDroidAdapter<? extends RestWrapperBase>> extends NBAsyncTask<AbstractCollectorParam, Integer, A> {

    protected abstract RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception;
    protected abstract A createAdapter(RestWrapperBase wrapper) throws Exception;
    protected abstract void callCallback(A adapter);
    protected abstract void finish(A adapter);
}
