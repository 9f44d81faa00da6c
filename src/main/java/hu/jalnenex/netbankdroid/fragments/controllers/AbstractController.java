/*
 * Base class for controllers that drive one screen area inside a fragment. It keeps the host
 * activity, the owning fragment, the inflated root view and a ViewFlipper found in that view.
 * Context-style calls such as getString, startService or registerReceiver go straight to the
 * activity. Each screen change looks up a child by id, switches the flipper to it, and then tells
 * the fragment if it implements ControllerHolder.
 */
package hu.jalnenex.netbankdroid.fragments.controllers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ViewFlipper;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.base.ControllerHolder;

public abstract class AbstractController {

	protected MainActivity parentActivity;
	protected ViewFlipper viewFlipper;
	protected View view;
	protected NBFragment parentFragment;
	
	public AbstractController(MainActivity parentActivity, NBFragment parentFragment, int viewFlipperId, View view){
		this.parentActivity = parentActivity;
		this.parentFragment = parentFragment;
		// The flipper is searched for only under the given view, so viewFlipperId must belong to
		// that layout or the field is null.
		this.viewFlipper = (ViewFlipper) view.findViewById(viewFlipperId);
		this.view = view;		
	}
		
	protected String getString(int id) {
		return parentActivity.getString(id);
	}

	/**
	 * Searches only this controller's root view, not the whole activity, and returns null when no
	 * view has that id; T is inferred from the assignment target.
	 */
	protected <T extends View> T findViewById(int id) {
		return view.findViewById(id);
	}
	
	protected Intent getIntent() {
		return parentActivity.getIntent();
	}

	protected void finish() {
		parentActivity.finish();
	}

	/**
	 * Animations are set first because the flipper plays whatever in/out pair it holds when
	 * setDisplayedChild runs. If screenId is not a direct child of the flipper, indexOfChild gives
	 * -1, which ViewFlipper wraps to its last child.
	 */
	public void showNextWithAnim(int screenId){
		this.setNextAnim();
		viewFlipper.setDisplayedChild( viewFlipper.indexOfChild(this.findViewById(screenId)) );
		// The fragment gets the id together with the root view, and only when it implements
		// ControllerHolder.
		if(parentFragment instanceof ControllerHolder)
			((ControllerHolder)parentFragment).showScreen(screenId, view);
	}

	/**
	 * Sets no animations, so the flipper reuses the pair left by the last showNextWithAnim or
	 * showPreviousWithAnim call, or none if neither has run.
	 */
	public void showScreen(int screenId){
		viewFlipper.setDisplayedChild( viewFlipper.indexOfChild(this.findViewById(screenId)) );
		if(parentFragment instanceof ControllerHolder)
			((ControllerHolder)parentFragment).showScreen(screenId, view);
	}

	public void showPreviousWithAnim(int screenId){
		// Reverse slide direction: the new screen enters from the left and the old one leaves to
		// the right.
		this.setPrevAnim();
		viewFlipper.setDisplayedChild( viewFlipper.indexOfChild(this.findViewById(screenId)) );		
		if(parentFragment instanceof ControllerHolder)
			((ControllerHolder)parentFragment).showScreen(screenId, view);
		
	}

	private void setNextAnim(){
		viewFlipper.setInAnimation( parentActivity, R.anim.slide_in_from_right);
		viewFlipper.setOutAnimation( parentActivity, R.anim.slide_out_to_left);		
	}
	
	private void setPrevAnim(){
		viewFlipper.setInAnimation( parentActivity, R.anim.slide_in_from_left);
		viewFlipper.setOutAnimation( parentActivity, R.anim.slide_out_to_right);
	}

	protected Window getWindow(){
		return parentActivity.getWindow();
	}
	
	protected ComponentName startService(Intent intent){
		return parentActivity.startService(intent);
	}
	
	protected void registerReceiver(BroadcastReceiver receiver, IntentFilter filter){
		parentActivity.registerReceiver(receiver, filter);
	}
	
	protected void unregisterReceiver(BroadcastReceiver receiver){
		parentActivity.unregisterReceiver(receiver);
	}
	
	protected void startActivity(Intent intent){
		parentActivity.startActivity(intent);
	}
	
	protected Resources getResources(){
		return parentActivity.getResources();
	}
	
	protected Object getSystemService(String service){
		return parentActivity.getSystemService(service);
	}
	
	protected LayoutInflater getLayoutInflater(){
		return parentActivity.getLayoutInflater();
	}
	
	public abstract void showProgression();
	
	public abstract void hideProgression();
	
    /**
     * Lifecycle hooks with no default body; each concrete subclass must implement all seven, even
     * if empty.
     */
    public abstract void onStart();
    public abstract void onDestroy();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onCreate();
    public abstract void onRestart();

	public abstract void onBackPressed();
}
