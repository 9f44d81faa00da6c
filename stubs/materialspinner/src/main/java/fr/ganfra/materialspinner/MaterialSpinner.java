/*
 * Stand-in for the MaterialSpinner view (fr.ganfra.materialspinner), which no registry here
 * serves. The code only sets its adapter and item-selected listener, so it is a plain Spinner.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
