/*
 * Stand-in for Google's TapAndPay API (com.google.android.gms.tapandpay), which no registry
 * here serves. Only what gpay/WalletHandler and BankkartyaFragment use: a client for the calling
 * activity or context and the wallet-data-changed listener. The "wallet" is TapAndPayClient's in-memory
 * token list.
 */
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {

    /** Called on the main thread whenever the wallet's token list changes. */
    public interface DataChangedListener {
        void onDataChanged();
    }

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient();
    }
}
