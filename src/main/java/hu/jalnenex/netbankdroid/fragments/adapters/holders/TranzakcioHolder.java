/*
 * Groups six TextView references and one ImageView as public, mutable fields, with an empty
 * constructor, so a caller fills and reads them directly.
 */
package hu.jalnenex.netbankdroid.fragments.adapters.holders;

import android.widget.ImageView;
import android.widget.TextView;

public class TranzakcioHolder {

    public TextView evTextView;
    public TextView erteknapTextView;
    public TextView erteknapHoTextView;
    public TextView epartnerTextView;
    public TextView devizaTextView;
    public TextView osszegTextView;
    public ImageView watermark;

    public TranzakcioHolder(){
    };
}
