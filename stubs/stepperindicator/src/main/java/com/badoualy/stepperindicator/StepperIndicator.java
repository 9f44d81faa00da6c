/*
 * Stand-in for the StepperIndicator view (com.badoualy.stepperindicator), which no registry here
 * serves. Shows one circle per page of the ViewPager given to setViewPager, the pages up to the
 * current one filled, joined by a line; it follows the pager's page changes.
 */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws one circle per adapter page, joined by lines, with the current page's circle enlarged and
 * the pages up to it in the done colour. Colours and sizes are fixed in code, and the AttributeSet
 * only goes on to View. So styling attributes set in XML have no effect here, unlike the library,
 * which reads its own attributes for colours and sizes.
 */
public class StepperIndicator extends View {

    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        done.setColor(Color.rgb(0x1E, 0x6F, 0xB8));
        todo.setColor(Color.rgb(0xB0, 0xB0, 0xB0));
        done.setStrokeWidth(radius / 2);
        todo.setStrokeWidth(radius / 2);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        currentStep = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentStep = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(radius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int steps = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (steps == 0) {
            return;
        }
        float left = getPaddingLeft() + radius * 2;
        float width = getWidth() - getPaddingRight() - radius * 2 - left;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float gap = steps > 1 ? width / (steps - 1) : 0;
        for (int i = 0; i < steps; i++) {
            float x = steps > 1 ? left + gap * i : left + width / 2;
            if (i > 0) {
                canvas.drawLine(x - gap, y, x, y, i <= currentStep ? done : todo);
            }
            canvas.drawCircle(x, y, i == currentStep ? radius * 1.5f : radius, i <= currentStep ? done : todo);
        }
    }
}
