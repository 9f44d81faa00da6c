/*
 * An activity that cannot be used: onCreate calls the superclass, then always throws
 * UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.gpay

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class WalletMockActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        throw UnsupportedOperationException("PRODUCTIONBEN NEM LEHET MOCKOT HÍVNI!")
    }
}
