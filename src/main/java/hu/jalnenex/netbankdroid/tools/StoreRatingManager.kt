package hu.jalnenex.netbankdroid.tools

import android.util.Log

import com.google.android.play.core.review.ReviewManagerFactory

import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.MainActivity

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Google Play értékelési mechanizmust kezelő osztály
 */
class StoreRatingManager {
    companion object {

        private const val MIN_SUCCESSFUL_OPERATIONS_BETWEEN_RATING = 5
        private const val MIN_DAYS_BETWEEN_RATING = 120

        /**
         * LOGIKA
         * - Csak akkor lehet értékelést kérni, ha az SPREF_RATING_ENABLED beállítás engedélyezi
         * - Minden hívás eggyel növeli a sikeres műveletek számát
         * - Ha a sikeres műveletek száma eléri a küszöbértéket és lejárt a várakozási idő, akkor elindul egy kérés
         *   az értékelési rendszer felé.
         * - Google API szabály: a folyamat befejeződése nem jelenti, hogy minden esetben értékelő dialógus jelenik meg
         * - A folyamat befejeződése után a számláló nullázódik, és a következő kérés legkorábban 120 nap múlva jöhet.
         * @param activity a MainActivity, amelyen az értékelési folyamat elindul
         */
        fun requestRating(activity: MainActivity) {
            activity.run {
                //akkor indulhat el az értékelési rendszer, ha a beállítás engedélyezi azt
                val prefs = DroidSharedPreferences.getInstance(this).apply {
                    encryptOff()
                }

                val enabled = prefs.getBoolean("SPREF_RATING_ENABLED", false)
                // The stored count plus this call. A stored 4 gives 5, which meets the threshold
                // of 5.
                val successfulOperations = prefs.getInt("SPREF_SUCCESSFUL_OPERATIONS", 0) + 1
                // The default of 0 means only the enable flag and the count gate the first
                // request.
                val rateNextShown = prefs.getLong("SPREF_RATE_NEXT_SHOWN", 0)
                // The time of the call. It is reused later when the next allowed time is computed.
                val now = Date().time

                // This editor is created now but used later inside the asynchronous completion
                // listener.
                val edit = prefs.edit()

                //-> ha nem engedélyezett, akkor tehát nem kédezünk semmit
                if (enabled &&
                    now > rateNextShown &&
                    successfulOperations >= MIN_SUCCESSFUL_OPERATIONS_BETWEEN_RATING
                ) {
                    // Runs only when rating is enabled, the waiting time has passed and the count
                    // reaches 5.
                    val manager = ReviewManagerFactory.create(this)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // We can get the ReviewInfo object
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(this, reviewInfo)
                            flow.addOnCompleteListener {
                                //reseteljük a logikát.
                                edit.run {
                                    encryptOff().putInt("SPREF_SUCCESSFUL_OPERATIONS", 0)
                                    // 120 days is 10,368,000,000 ms, added to the time of the call
                                    // rather than the time the flow finished.
                                    putLong(
                                        "SPREF_RATE_NEXT_SHOWN",
                                        now + TimeUnit.DAYS.toMillis(
                                            MIN_DAYS_BETWEEN_RATING.toLong()
                                        )
                                    )

                                    commit()
                                }
                                // The flow has finished. The API does not indicate whether the user
                                // reviewed or not, or even whether the review dialog was shown. Thus, no
                                // matter the result, we continue our app flow.
                            }
                        } else {
                            // There was some problem, log the error.
                            task.exception?.message?.let { Log.e("ReviewInfo", it) }
                        }
                    }
                    // Returning here skips saving the incremented count. If requestReviewFlow
                    // fails, the stored count stays unchanged, so the next call is eligible again.
                    return
                }

                // Disabled, still waiting, or below the threshold: only the incremented count is
                // saved.
                edit.run {
                    encryptOff()
                        .putInt("SPREF_SUCCESSFUL_OPERATIONS", successfulOperations)
                    commit()
                }
            }
        }
    }
}
