/*
 * Shows a fixed screen for a push message: the factory stores the argument bundle, and
 * onCreateView sets the title and inflates fragment_unknown_push_viewer without reading any
 * message data.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.jalnenex.netbankdroid.R;

public class UnknownPushViewerFragment extends AbstractPushViewerFragment {

    public static final String FRAGMENT_NAME = "UnknownPushViewerFragment";

    public static AbstractPushViewerFragment newInstance(Bundle args) {

        UnknownPushViewerFragment fragment = new UnknownPushViewerFragment();
        fragment.setBundle(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        setTitleLabel();

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_unknown_push_viewer, container, false);


        return rootView;
    }
}
