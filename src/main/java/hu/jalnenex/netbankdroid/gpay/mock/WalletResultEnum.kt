/*
 * Maps a numeric wallet result code to a display name and a string resource holding the message
 * shown to the user. Standard activity results, numeric wallet codes and mock-only codes are
 * listed together, and the companion lookup turns any code into one entry.
 */
package hu.jalnenex.netbankdroid.gpay.mock

import android.app.Activity

import hu.jalnenex.netbankdroid.R

enum class WalletResultEnum(val displayName: String, val resultCode: Int, val displayText: Int) {
    OK("OK", Activity.RESULT_OK, R.string.GooglePayCardAddedToWallet),
    CANCELED("Canceled", Activity.RESULT_CANCELED, R.string.WalletCanceledError),
    NO_ACTIVE_WALLET("Nincs aktív wallet", 15002, R.string.WalletNoActiveWalletError),
    TOKEN_NOT_FOUND("Token nem található", 15003, R.string.WalletTokenNotFoundError),
    INVALID_TOKEN_STATE("Nem megfelelő token állapot", 15004, R.string.WalletInvalidTokenStateError),
    ATTESTATION_ERROR("Tanúsítvány hiba", 15005, R.string.WalletAttestationError),
    API_UNAVAILABLE("API nem elérhető", 15009, R.string.WalletApiUnavailableError),
    MOCK_CARD_IS_NOT_ACTIVE("Card not active", 30_000_000, R.string.WalletCardIsNotActiveError),
    MOCK_UNKNOWN_CARD("Unknown card", 31_000_000, R.string.WalletUnknownCardError),
    MOCK_INTERNAL_ERROR("Internal error", 32_000_000, R.string.WalletInternalError),
    UNKNOWN("Ismeretlen", -999, R.string.TokenizationUnexpectedResult);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first one whose resultCode
         * matches. Any code not listed, such as 15006, falls back to UNKNOWN, so callers never get
         * null.
         */
        infix fun from (resultCode: Int) = entries.firstOrNull { it.resultCode == resultCode } ?: UNKNOWN
    }
}
