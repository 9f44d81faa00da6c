package hu.jalnenex.netbankdroid.dtos

import hu.jalnenex.netbankdroid.enums.MenuItem

/**
 * Pairs a MenuItem with a MenuDataState that can be replaced in place.
 */
data class MenuData(val menuItem: MenuItem, var state: MenuDataState)
