/*
 * Describes each status of a secondary identifier together with its label resource, its icon, icon
 * background and list item background drawables, and three flags. Screens look a status up by its
 * server value through from and read the flags to decide which actions to offer. toLiteral
 * resolves the label through a Context.
 */
package hu.jalnenex.netbankdroid.enums

import android.content.Context
import hu.jalnenex.netbankdroid.R

/**
 * A második azonosító státusz enum. Segít a GUI-nak megjeleníteni a megfelelő üzeneteket/opciókat.
 */
enum class SecondaryidentifierStatusEnum(
        val value: String,
        private val localizedStringId: Int,
        val icon: Int,
        val iconBackground: Int,
        val itemBackground: Int,
        val isDeleted: Boolean,
        val deletable: Boolean,
        val signable: Boolean) {

    /**
     * The constructor order is value, label, icon, icon background, item background, isDeleted,
     * deletable, signable. Only ALAIRT has signable set to true.
     */
    ROGZITETT("ROGZITETT", R.string.secondaryIdentifierStatusRecorded, R.drawable.secondary_id_list_exclamation, R.drawable.dot_orange, R.drawable.blue_list_item_dark, false, true, false),
    ALAIRT_ELSO("ALAIRT_ELSO", R.string.secondaryIdentifierStatusSignedFirst, R.drawable.secondary_id_list_clock, R.drawable.dot_orange, R.drawable.blue_list_item_dark, false, true, false),
    ALAIRT("ALAIRT", R.string.secondaryIdentifierStatusSigned, R.drawable.secondary_id_list_exclamation, R.drawable.dot_orange, R.drawable.blue_list_item_dark, false, true, true),
    ELLENORZOTT("ELLENORZOTT", R.string.secondaryIdentifierStatusChecked, R.drawable.secondary_id_list_clock, R.drawable.dot_orange, R.drawable.blue_list_item_dark, false, true, false),
    /**
     * GIRO_ELKULDOTT is the only status that is neither deleted nor deletable.
     */
    GIRO_ELKULDOTT("GIRO_ELKULDOTT", R.string.secondaryIdentifierStatusGiroSent, R.drawable.secondary_id_list_clock, R.drawable.dot_orange, R.drawable.blue_list_item_dark, false, false, false),
    /**
     * The three deleted statuses share the trash icon, white circle and gray item background, and
     * none of them is deletable or signable.
     */
    GIRO_ELUTASITOTT("GIRO_ELUTASITOTT", R.string.secondaryIdentifierStatusGiroRefused, R.drawable.secondary_id_list_trash, R.drawable.secondary_id_white_circle, R.drawable.gray_list_item, true, false, false),
    GIRO_TOROLT("GIRO_TOROLT", R.string.secondaryIdentifierStatusGiroDeleted, R.drawable.secondary_id_list_trash, R.drawable.secondary_id_white_circle, R.drawable.gray_list_item, true, false, false),
    AKTIV("AKTIV", R.string.secondaryIdentifierStatusActive, R.drawable.secondary_id_list_check, R.drawable.dot_green, R.drawable.blue_list_item_dark, false, true, false),
    TOROLT("TOROLT", R.string.secondaryIdentifierStatusDeleted, R.drawable.secondary_id_list_trash, R.drawable.secondary_id_white_circle, R.drawable.gray_list_item, true, false, false);

    companion object {
        /**
         * There is no fallback, so an unknown value makes first throw NoSuchElementException to
         * the caller.
         */
        fun from(findValue: String): SecondaryidentifierStatusEnum = SecondaryidentifierStatusEnum.values().first { it.value == findValue }

    }

    /**
     * localizedStringId is private, so this is the only way to get the label text.
     */
    fun toLiteral(ctx: Context): String = ctx.getString(this.localizedStringId)
}
