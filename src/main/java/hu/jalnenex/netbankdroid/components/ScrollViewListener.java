/*
 * Callback that receives scroll positions and per-axis clamped flags from the scroll-aware list
 * and scroll views.
 */
package hu.jalnenex.netbankdroid.components;

public interface ScrollViewListener {
    void onOverScrolled(int i, int t, boolean clampedX, boolean clampedY);
}
