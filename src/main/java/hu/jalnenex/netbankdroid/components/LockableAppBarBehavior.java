/*
 * Routes every way the user can move the app bar through one flag. The drag callback, the start of
 * a nested scroll and direct touch handling all check enabled before deferring to the material
 * Behavior. Both constructors install the drag callback, so instances declared in layout XML and
 * ones created in code act the same.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior whose dragging and nested scrolling can be switched off, so the app bar
 * stays put while there is nothing to scroll.
 */
public class LockableAppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Starts true, so the behavior acts like a plain AppBarLayout.Behavior until setEnabled(false)
     * is called.
     */
    private boolean enabled = true;

    public LockableAppBarBehavior() {
        super();
        init();
    }

    public LockableAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Without this callback, dragging directly on the app bar would still move it while
        // scrolling is locked.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return enabled;
            }
        });
    }

    /**
     * Only affects gestures that start afterwards; it does not move the bar, and a nested scroll
     * already accepted keeps running because only its start is checked.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning false declines the nested scroll, so CoordinatorLayout sends no further scroll
        // events for that gesture to this behavior.
        return enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        // Short-circuits before super, so while disabled the touch is never intercepted and stays
        // with the child views.
        return enabled && super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        // Same gate for touches that reach the behavior: disabled means not consumed.
        return enabled && super.onTouchEvent(parent, child, ev);
    }
}
