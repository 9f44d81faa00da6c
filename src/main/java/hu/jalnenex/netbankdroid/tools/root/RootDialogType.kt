/*
 * The two severities of the root dialog, chosen from the ban date.
 */
package hu.jalnenex.netbankdroid.tools.root

enum class RootDialogType {
    WARN, BAN
}
