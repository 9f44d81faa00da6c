/*
 * Three-step callback for loading TokenizalhatoKartyaRest items: progress, success with the list
 * and a kartyakod string, or error.
 */
package hu.jalnenex.netbankdroid.callbacks;

import hu.jalnenex.restlib.dto.response.TokenizalhatoKartyaRest;

import java.util.List;

public interface GetTokenizalhatoKartyaCallback {
    void onGetTokenizalhatoKartyaProgress();
    void onGetTokenizalhatoKartyaSuccess(List<TokenizalhatoKartyaRest> data, String kartyakod);
    void onGetTokenizalhatoKartyaError();
}
