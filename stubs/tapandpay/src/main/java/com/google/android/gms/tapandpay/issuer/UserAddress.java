/*
 * Stand-in for TapAndPay's UserAddress (com.google.android.gms.tapandpay.issuer), which no
 * registry here serves: the card holder's address sent with a push tokenization.
 */
package com.google.android.gms.tapandpay.issuer;

public class UserAddress {

    /**
     * This stub has no getters, so these fields are set but never read, unlike the library class,
     * whose getters return them.
     */
    private String name;
    private String address1;
    private String locality;
    private String countryCode;
    private String postalCode;
    private String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final UserAddress address = new UserAddress();

        public Builder setName(String name) {
            address.name = name;
            return this;
        }

        public Builder setAddress1(String address1) {
            address.address1 = address1;
            return this;
        }

        public Builder setLocality(String locality) {
            address.locality = locality;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            address.countryCode = countryCode;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            address.postalCode = postalCode;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            address.phoneNumber = phoneNumber;
            return this;
        }

        public UserAddress build() {
            return address;
        }
    }
}
