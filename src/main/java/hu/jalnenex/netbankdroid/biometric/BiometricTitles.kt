/*
 * Prompt texts copied into the PromptInfo; the description may be null.
 */
package hu.jalnenex.netbankdroid.biometric

data class BiometricTitles(
    val title: String,
    val description: String?,
    val negativeButtonTitle: String
)
