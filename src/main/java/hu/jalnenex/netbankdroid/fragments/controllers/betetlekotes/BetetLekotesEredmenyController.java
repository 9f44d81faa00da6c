/*
 * Shows the outcome of a deposit booking on each resume, based on the error message the fragment
 * holds. An empty message means success, with blue text and a check icon; a timeout or
 * closed-account code gives orange text with an exclamation icon; anything else gives orange text
 * with a cross icon. In the failure cases the message itself is displayed. The buttons either
 * return to the deposit list or restart the flow at the type chooser.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.fragments.betet.BetetListaFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.util.Map;

public class BetetLekotesEredmenyController extends AbstractBetetLekotesController {

    private String TAG = "BetetLekotesEredmenyController";
    Button betetekButton;
    Button betetLekotesActionButton;
    Button ujButton;
    TextView visszajelzesTextView;

    public BetetLekotesEredmenyController(MainActivity parentActivity, BetetLekotesFragment parentObject, View parentView) {
        super(parentActivity, parentObject, parentView);
    }

    @Override
    public void onBackPressed() {
        // Back on the result screen leaves through the activity's confirmation dialog instead of
        // stepping back to the form.
        parentActivity.finishWithDialog();
    }

    @Override
    public void onCreate() {
        betetLekotesActionButton = (Button) findViewById(R.id.BetetLekotesActionButton);

        visszajelzesTextView = (TextView) findViewById(R.id.LekotesVisszajelzesTextView);
        visszajelzesTextView.setTypeface(parentActivity.getTypeFace("SourceSansPro-Bold.ttf"));
        ujButton = (Button) findViewById(R.id.UjLekotesButton);
        betetekButton = (Button) findViewById(R.id.BetetekButton);
    }

    @Override
    public void setupNextButton() {
    }

    @Override
    public void onResume() {
        parentActivity.setTitle(getString(R.string.BetetVisszaigazolasTitle));
        // getErrorMessage must return a non-null string, since isEmpty is called on it directly.
        String visszajelzesErrorFromWS = betetLekotesFragment.getErrorMessage();
        String visszajelzes = visszajelzesErrorFromWS;
        Map<String, String> errorStrings = DroidTools.getStringDict(parentActivity, R.array.BetetLekotesLongMessage, R.array.BetetLekotesShortMessage);

        ImageView img = (ImageView) findViewById(R.id.LekotesVisszajelzesImage);
        if (visszajelzesErrorFromWS.isEmpty()) {
            visszajelzes = getString(R.string.BetetLekotesSikeres);
            // After a success, the activity is told to refresh once the top fragment is removed.
            parentActivity.setNeedRefreshAfterRemoveTop();

            visszajelzesTextView.setTextColor(ContextCompat.getColor(parentActivity, R.color.magnetVilagosKek));
            img.setImageResource(R.drawable.response_check);
        } else if (errorStrings.containsKey(visszajelzesErrorFromWS) && "JMS.TIMEOUT".equals(errorStrings.get(visszajelzesErrorFromWS))
                || "SZLAVEZ.SZAMLAVEZETO_ZART".equals(errorStrings.get(visszajelzesErrorFromWS))) {
            parentActivity.setNeedRefreshAfterRemoveTop();
            visszajelzesTextView.setTextColor(ContextCompat.getColor(parentActivity, R.color.magnetNarancs));
            img.setImageResource(R.drawable.response_exclamatory);
        } else {
            visszajelzesTextView.setTextColor(ContextCompat.getColor(parentActivity, R.color.magnetNarancs));
            img.setImageResource(R.drawable.response_times);

        }
        visszajelzesTextView.setText(visszajelzes);


        setupButtons();
    }

    private void setupButtons() {
        // The action button is hidden because this screen uses its own two buttons.
        betetLekotesActionButton.setVisibility(View.GONE);
        betetekButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After removing this fragment, the deposit list menu item opens only if the
                // fragment now showing is not already the deposit list.
                parentActivity.removeTopFragment();
                if (!(parentActivity.getActiveFragment() instanceof BetetListaFragment)) {
                    parentActivity.openItemFromMenu(MenuItem.BETETEK);
                }

            }
        });
        ujButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Chooses the drawer indicator or the back button depending on whether the deposit
                // list is the active fragment.
                if (!(parentActivity.getActiveFragment() instanceof BetetListaFragment)) {
                    parentActivity.showDrawerIndicator();
                } else {
                    parentActivity.showBackButton();

                }
                // Clearing the chosen type and the notice adapter makes the chooser screen start
                // empty for the next booking.
                betetLekotesFragment.setSelectedBetetTipus(null);
                betetLekotesFragment.setBetetHirdetmenyAdapter(null);

                showPreviousWithAnim(R.id.BetetLekotesValasztoScrollView);

            }
        });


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
