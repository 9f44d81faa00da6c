/*
 * Exposes the REST wrapper object an adapter was built from.
 */
package hu.jalnenex.netbankdroid;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public interface NbDroidAdapter<T extends RestWrapperBase>{

    T getRestObject();

}
