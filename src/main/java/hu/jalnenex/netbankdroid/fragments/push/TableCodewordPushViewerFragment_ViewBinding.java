/*
 * Binds the views that TableCodewordPushViewerFragment declares to its fields by id in the
 * inflated layout, after the parent binding has bound the parent's views. On unbind it clears
 * those fields before letting the parent clear its own.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import hu.jalnenex.netbankdroid.R;

public class TableCodewordPushViewerFragment_ViewBinding extends TablePushViewerFragment_ViewBinding{
    private TableCodewordPushViewerFragment target;

    /**
     * Each required lookup throws with the field's name when its id is missing or has the wrong
     * view type, so a layout error shows up at bind time instead of at first use.
     */
    public TableCodewordPushViewerFragment_ViewBinding(TableCodewordPushViewerFragment target, View source) {
        super(target, source);
        this.target = target;
        target.transactionTitle= Utils.findRequiredViewAsType(source, R.id.transactionCodewordTitleText, "field 'transactionTitle'", TextView.class);
        target.transactionBottomTitle=Utils.findRequiredViewAsType(source,R.id.transactionCodewordBottomTitleText,"field 'transactionBottomTitle'",TextView.class);

        target.kodszoContent=Utils.findRequiredViewAsType(source,R.id.kodszoContent,"field 'kodszoContent'",TextView.class);
        target.deleteTransferButton=Utils.findRequiredView(source, R.id.deleteTransferButton, "field 'deleteTransferButton'");
        target.signTransferButton= Utils.findRequiredView(source, R.id.signTransferButton, "field 'signTransferButton'");
        target.signDeleteLayout= Utils.findRequiredView(source, R.id.signDeleteLayout, "field 'signDeleteLayout'");
        target.progress=Utils.findRequiredView(source,R.id.signProgress,"field 'progress'");

    }

    @Override
    public void unbind() {
        // Unbind can run only once: it clears target, so a second call finds null and throws.
        TableCodewordPushViewerFragment t=this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        t.transactionTitle=null;
        t.transactionBottomTitle=null;
        t.kodszoContent=null;
        t.deleteTransferButton=null;
        t.signTransferButton=null;
        t.signDeleteLayout=null;
        t.progress=null;
        // The parent clears its fields last, after this class's own fields have been released.
        super.unbind();
    }
}
