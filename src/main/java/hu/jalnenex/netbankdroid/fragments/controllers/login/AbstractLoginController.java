/*
 * Base class for the login screens: each subclass gets the hosting fragment's activity, cast to
 * MainActivity, and the loginViewFlipper as the view it switches between.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.login;

import android.view.View;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.AbstractController;

public abstract class AbstractLoginController extends AbstractController {
    public AbstractLoginController(NBFragment parent, View v) {
        super((MainActivity) parent.getActivity(), parent, R.id.loginViewFlipper, v);
    }


}
