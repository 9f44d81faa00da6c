/*
 * Immutable pair holding a title string and its drawable.
 */
package hu.jalnenex.netbankdroid.components

import android.graphics.drawable.Drawable

class TitleDrawable(val title: String, val drawable: Drawable)
