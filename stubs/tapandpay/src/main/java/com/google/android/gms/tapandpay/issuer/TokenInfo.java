/*
 * Stand-in for TapAndPay's TokenInfo (com.google.android.gms.tapandpay.issuer), which no registry
 * here serves: one token of TapAndPayClient's in-memory wallet.
 */
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {

    private final String issuerTokenId;
    private final int tokenState;
    private final String fpanLastFour;

    public TokenInfo(String issuerTokenId, int tokenState, String fpanLastFour) {
        this.issuerTokenId = issuerTokenId;
        this.tokenState = tokenState;
        this.fpanLastFour = fpanLastFour;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public int getTokenState() {
        return tokenState;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }
}
