/*
 * Stores the night-mode choice as a text key and maps it to an AppCompatDelegate mode constant.
 * Both lookups fall back to FOLLOW_SYSTEM for unmatched input.
 */
package hu.jalnenex.netbankdroid.enums

import androidx.appcompat.app.AppCompatDelegate

enum class DarkModeConfig(val kod: String, val value: Int) {
    YES("YES", AppCompatDelegate.MODE_NIGHT_YES),
    NO("NO", AppCompatDelegate.MODE_NIGHT_NO),
    FOLLOW_SYSTEM("FOLLOW_SYSTEM", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    companion object {
        fun from(findValue: String): DarkModeConfig = values().firstOrNull { it.kod == findValue } ?: FOLLOW_SYSTEM
        /**
         * Matches the integer mode, so MODE_NIGHT_NO gives NO and an unmatched value gives
         * FOLLOW_SYSTEM.
         */
        fun fromValue(findValue: Int): DarkModeConfig = values().firstOrNull { it.value == findValue } ?: FOLLOW_SYSTEM
    }
}
