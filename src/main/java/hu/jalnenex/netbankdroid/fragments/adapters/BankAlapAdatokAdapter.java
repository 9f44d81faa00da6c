/*
 * Wraps a BankfiokAlapAdatWrapper as an NbDroidAdapter; the field is set only in
 * createDefaultAdapter and getRestObject returns it unchanged.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.BankfiokAlapAdatWrapper;

public class BankAlapAdatokAdapter implements NbDroidAdapter<BankfiokAlapAdatWrapper> {

    BankfiokAlapAdatWrapper bankfiokAlapAdatWrapper;

    public BankfiokAlapAdatWrapper getRestObject() {
        return bankfiokAlapAdatWrapper;
    }


    /**
     * Assigns the package-private field after construction; the context is ignored, and a null
     * wrapper is stored as null.
     */
    public static BankAlapAdatokAdapter createDefaultAdapter(BankfiokAlapAdatWrapper bankfiokAlapAdatWrapper, Context context) {
        BankAlapAdatokAdapter adapter = new BankAlapAdatokAdapter();
        adapter.bankfiokAlapAdatWrapper = bankfiokAlapAdatWrapper;
        return adapter;
    }

}
