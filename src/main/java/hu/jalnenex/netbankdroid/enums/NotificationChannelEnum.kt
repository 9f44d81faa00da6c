/*
 * Describes notification channels. Each constant pairs a lookup value with a channel id string and
 * string resource ids for its name and description, and from maps a value to a constant.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R

enum class NotificationChannelEnum(val value: String, val channel: String, val channelName: Int, val channelDesc: Int) {
    COUNTDOWN("COUNTDOWN","COUNTDOWN_CHANNEL", R.string.countdownChannelNameDefault, R.string.countdownChannelDescDefault),
    DEFAULT("DEFAULT","DEFAULT_CHANNEL", R.string.pushChannelNameDefault, R.string.pushChannelDescDefault),
    MARKETING("MARKETING","MARKETING_CHANNEL", R.string.marketingChannelName, R.string.marketingChannelDesc),
    EMERGENCY("EMERGENCY","EMERGENCY_CHANNEL", R.string.emergencyChannelName, R.string.emergencyChannelDesc),
    INFO("INFO","INFORMATION_CHANNEL", R.string.informationChannelName,R.string.informationChannelName);

    companion object{
       fun from(findValue: String): NotificationChannelEnum{
           return try{
               values().first { it.value == findValue }
           }
           catch (e: Exception){
               // Any unrecognised value, such as "PROMO", falls back to DEFAULT without logging
               // instead of throwing.
               DEFAULT
           }
       }
    }
}
