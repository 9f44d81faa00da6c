/*
 * Maps each server-side MenuItemEnum to the resources used to draw a drawer row, and from does the
 * reverse lookup by scanning values in declaration order. logo and displayName are nullable
 * resource ids; several entries carry no logo, so code reading logo must handle null.
 */
package hu.jalnenex.netbankdroid.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.restlib.dto.enums.MenuItemEnum

/**
 * Drawer menu items, one per server-side MenuItemEnum, with the row's logo and label.
 */
enum class MenuItem(val menuItemEnum: MenuItemEnum, @DrawableRes val logo: Int?, @StringRes val displayName: Int?) {
    LEVELEK(MenuItemEnum.LEVELEK, R.drawable.document, R.string.menu_levelek),
    /**
     * BEALLITASOK through SZAMLAINFO pass null as logo, as do EAM_LIST, BETETEK and PUSH further
     * down.
     */
    BEALLITASOK(MenuItemEnum.BEALLITASOK, null, R.string.menu_beallitasok),
    FELHASZNALO_VALTAS(MenuItemEnum.FELHASZNALO_VALTAS, null, R.string.menu_felhasznalo_valtas),
    KILEPES(MenuItemEnum.KILEPES, null, R.string.menu_kilepes),
    SZAMLAINFO(MenuItemEnum.SZAMLAINFO, null, R.string.menu_szamlainfo),
    ATUTALAS(MenuItemEnum.ATUTALAS, R.drawable.cash_blue, R.string.menu_atutalas),
    /**
     * The constant's name differs from its MenuItemEnum (EAM); from matches on the menuItemEnum
     * property, not on names, so the lookup still resolves.
     */
    EAM_LIST(MenuItemEnum.EAM, null, R.string.menu_eam),
    APRANKENT(MenuItemEnum.APRANKENT, R.drawable.aprankent_tree_green, R.string.menu_aprankent),
    BETETEK(MenuItemEnum.BETETEK, null, R.string.menu_betetek),
    BANKKARTYAK(MenuItemEnum.BANKKARTYAK, R.drawable.bankcard_blue, R.string.menu_bankkartyak),
    PUSH(MenuItemEnum.PUSH, null, R.string.menu_push),
    MASODLAGOS_AZONOSITOK(MenuItemEnum.MASODLAGOS_AZONOSITOK, R.drawable.sec_id_phone_darker, R.string.menu_masodlagos_azonositok),
    ELERHETOSEGEK(MenuItemEnum.ELERHETOSEGEK, R.drawable.building, R.string.menu_elerhetosegek),
    DEVIZA_KALKULATOR(MenuItemEnum.DEVIZA_KALKULATOR, R.drawable.deviza_dark_dot, R.string.menu_deviza_kalkulator),
    FIOK_ATM(MenuItemEnum.FIOK_ATM, R.drawable.atm_logo_dark, R.string.menu_fiok_atm);

    /**
     * Each constant here wraps a different MenuItemEnum, so firstOrNull finds at most one match. A
     * null argument, or a value no constant wraps, yields null. values() creates a new array on
     * each call.
     */
    companion object {
        /** The drawer item for a menu item the server sent, or null for none. */
        @JvmStatic
        fun from(menuItemEnum: MenuItemEnum?): MenuItem? = values().firstOrNull { it.menuItemEnum == menuItemEnum }
    }
}
