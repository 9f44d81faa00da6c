package hu.jalnenex.netbankdroid.tools

import hu.jalnenex.netbankdroid.enums.MenuItem

/**
 * Opens the screen that belongs to a drawer menu item.
 */
interface MenuManager {
    fun openItemFromMenu(item: MenuItem)
}
