/*
 * Abstract fragment base that implements ControllerHolder. It keeps the current screen id, which
 * starts at -1 before any screen is shown, and the active controller, which starts as null.
 * Subclasses must implement showScreen.
 */
package hu.jalnenex.netbankdroid.fragments.base;

import android.view.View;

import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.AbstractController;

public abstract class AbstractControllerHolderFragment extends NBFragment implements ControllerHolder{

    /**
     * Hogy tudjuk, hogy melyik a kurrens képernyő.
     */
    protected int actualScreen = -1;

    protected AbstractController actualController = null;


    @Override
    public abstract void showScreen(int screenID, View rootView);
}
