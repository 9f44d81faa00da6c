/*
 * Holds a TokenResponseWrapper and returns it unchanged from getRestObject, so a token response
 * can be handled as an NbDroidAdapter like the other wrappers.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.TokenResponseWrapper;

public class TokenInfoAdapter implements NbDroidAdapter<TokenResponseWrapper> {

    private TokenResponseWrapper wrapper;

    public TokenInfoAdapter(TokenResponseWrapper tokenResponseWrapper) {
        wrapper = tokenResponseWrapper;
    }

    @Override
    public TokenResponseWrapper getRestObject() {
        return wrapper;
    }
}
