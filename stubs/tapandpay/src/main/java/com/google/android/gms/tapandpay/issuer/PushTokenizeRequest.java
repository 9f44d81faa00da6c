/*
 * Stand-in for TapAndPay's PushTokenizeRequest (com.google.android.gms.tapandpay.issuer), which no
 * registry here serves: the card data handed to TapAndPayClient.pushTokenize.
 */
package com.google.android.gms.tapandpay.issuer;

public class PushTokenizeRequest {

    /**
     * Only the opaque card and last digits have getters here and reach TapAndPayClient; the
     * library sends network, provider, display name and address to the wallet too.
     */
    private byte[] opaquePaymentCard;
    private int network;
    private int tokenServiceProvider;
    private String displayName;
    private String lastDigits;
    private UserAddress userAddress;

    private PushTokenizeRequest() {
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public static class Builder {
        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            request.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            request.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            request.lastDigits = lastDigits;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            request.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return request;
        }
    }
}
