/*
 * Extends the shared controller base with a refresh-in-progress flag that starts false, can be
 * read by any caller and can be set only by code in this package and by subclasses.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.view.View;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.AbstractController;

public abstract class AbstractSzamlaInfoController extends AbstractController {
	private boolean frissitesFolyamatban = false;
	
	public AbstractSzamlaInfoController(final MainActivity parentActivity, final NBFragment fragment, final int layoutId, final View p2rLayout) {
		super(parentActivity, fragment, layoutId, p2rLayout);
	}

	public boolean isFrissitesFolyamatban() {
		return frissitesFolyamatban;
	}

	protected void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
		this.frissitesFolyamatban = frissitesFolyamatban;
	}
}
