/*
 * Stand-in for Google's TapAndPay client (com.google.android.gms.tapandpay), which no registry
 * here serves. The wallet is a token list kept in memory for the process: pushTokenize adds an
 * active token for the card, under the issuer token id that the bank's stand-in server put in the
 * opaque card data (Base64 of "OPC|card|number|token id|time", as the token service would learn
 * it from the issuer), tokenize answers for a listed token, listTokens answers from the list.
 * Results reach the calling activity's onActivityResult, as a wallet screen's would: RESULT_OK with
 * the token id in "extra_issuer_token_id", or 15003 when tokenize names an unknown token.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TapAndPayClient {

    static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";
    static final int TOKEN_STATE_ACTIVE = 5;
    static final int RESULT_TOKEN_NOT_FOUND = 15003;

    private static final List<TokenInfo> TOKENS = new ArrayList<>();
    private static final Set<TapAndPay.DataChangedListener> LISTENERS = new CopyOnWriteArraySet<>();

    TapAndPayClient() {
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (TOKENS) {
            return Tasks.forResult(new ArrayList<>(TOKENS));
        }
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        String[] opc = new String(Base64.getDecoder().decode(request.getOpaquePaymentCard()), StandardCharsets.UTF_8).split("\\|");
        TokenInfo token = new TokenInfo(opc[3], TOKEN_STATE_ACTIVE, request.getLastDigits());
        synchronized (TOKENS) {
            TOKENS.add(token);
        }
        deliver(activity, requestCode, token.getIssuerTokenId(), true);
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName,
            int network, int requestCode) {
        boolean found = false;
        synchronized (TOKENS) {
            for (TokenInfo token : TOKENS) {
                found |= token.getIssuerTokenId().equals(issuerTokenId);
            }
        }
        deliver(activity, requestCode, issuerTokenId, found);
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        LISTENERS.add(listener);
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        LISTENERS.remove(listener);
    }

    /** Posts the result to the activity the way a finished wallet screen would, then tells listeners. */
    private static void deliver(Activity activity, int requestCode, String issuerTokenId, boolean ok) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            if (ok) {
                data.putExtra(EXTRA_ISSUER_TOKEN_ID, issuerTokenId);
            }
            try {
                Method onActivityResult = findOnActivityResult(activity.getClass());
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, ok ? Activity.RESULT_OK : RESULT_TOKEN_NOT_FOUND, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (ok) {
                for (TapAndPay.DataChangedListener listener : LISTENERS) {
                    listener.onDataChanged();
                }
            }
        });
    }

    private static Method findOnActivityResult(Class<?> type) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException("onActivityResult");
    }
}
