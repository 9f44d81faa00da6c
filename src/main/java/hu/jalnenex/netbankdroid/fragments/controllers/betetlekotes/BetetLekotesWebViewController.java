/*
 * Shows a web page for the deposit booking inside the fragment's view flipper. On each resume it
 * hides and disables the shared action button and loads the fragment's webViewUrl into the
 * WebView. Back returns to the deposit data screen and rebuilds the options menu.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.AbstractController;

public class BetetLekotesWebViewController extends AbstractController {

    public BetetLekotesWebViewController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View parentView) {
        super(parentActivity, parentFragment, R.id.BetetLekotesViewFlipper, parentView);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onBackPressed() {
        showPreviousWithAnim(R.id.BetetLekotesAdatokScrollView);
        parentActivity.invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        Button nextButton = (Button) findViewById(R.id.BetetLekotesActionButton);
        nextButton.setVisibility(View.GONE);
        nextButton.setEnabled(false);
        WebView betetLekotesWebView = (WebView) findViewById(R.id.BetetLekotesWebView);
        // A plain WebViewClient makes links open inside this WebView rather than in an external
        // browser.
        betetLekotesWebView.setWebViewClient(new WebViewClient());
        // The URL is read on every resume, so a new value set on the fragment is picked up the
        // next time the page is shown.
        betetLekotesWebView.loadUrl(((BetetLekotesFragment) parentFragment).webViewUrl);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void showProgression() {
    }

    @Override
    public void hideProgression() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRestart() {

    }
}
