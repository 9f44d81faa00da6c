/*
 * Declares two string constants, each equal to its own name.
 */
package hu.jalnenex.netbankdroid.tools

class NbIntentKeys {

    companion object {

        const val CELMEGTAKIMAGE_KEY = "CELMEGTAKIMAGE_KEY" //image
        const val CELMEGTAKREST_KEY = "CELMEGTAKREST_KEY" //rest
    }
}
