/*
 * Handles the login screen where the user chooses the live bank or the demo. Each resume checks
 * Play Services availability, then either jumps to the set-password screen when the fragment's
 * "jelszocsere-miatt" argument is true, or wires both buttons, applies fonts and shows maintenance
 * messages. Each button stores its mode on the application object and then animates to the token
 * screen. The other lifecycle hooks are empty.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.login;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;

public class DemoElesController extends AbstractLoginController {


    private static final String TAG = "DemoElesController";

    private Button loginBtnNetbank;
    private Button loginBtnDemo;

    public DemoElesController(NBFragment parent, View v) {
        super(parent, v);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {
        Log.d(TAG, "resuming...");
        DroidToolsKt.Companion.checkPlayServicesAvailability(parentActivity);
        // Missing arguments count as false. On the true path the method returns before any button
        // is wired.
        if (parentFragment.getArguments() != null && parentFragment.getArguments().getBoolean("jelszocsere-miatt", false)){
            showScreen(R.id.loginSetPassword);
            return;
        }
        // Runs on every resume; setOnClickListener replaces the previous listener, so handlers
        // never pile up.
        loginBtnNetbank = (Button)findViewById(R.id.loginBtnNetbank);
        loginBtnNetbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NBUntrackedApplication)parentActivity.getApplication()).setUsingEles();
                // The mode is recorded before the flipper moves on, so it is already set when the
                // token screen shows.
                showNextWithAnim(R.id.loginToken);
            }
        });
        loginBtnDemo = (Button)findViewById(R.id.loginBtnDemo);
        loginBtnDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NBUntrackedApplication)parentActivity.getApplication()).setUsingDemo();
                showNextWithAnim(R.id.loginToken);
            }
        });

        TextView loginWelcome = (TextView) findViewById(R.id.loginWelcome);
        loginWelcome.setTypeface(parentActivity.getTypeFace("SourceSansPro-Semibold.ttf"));

        // Looks up the same button again only to set its font.
        Button btn = (Button) findViewById(R.id.loginBtnNetbank);
        btn.setTypeface(parentActivity.getTypeFace("SourceSansPro-Semibold.ttf"));

        btn = (Button) findViewById(R.id.loginBtnDemo);
        btn.setTypeface(parentActivity.getTypeFace("SourceSansPro-Semibold.ttf"));

        // üzemeltetési üzenetek hozzáadása
        parentActivity.displayMaintenanceMessages(findViewById(R.id.maintenanceMessageLayout));

    }

    @Override
    public void onStart() {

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

    @Override
    public void showProgression() {

    }


    @Override
    public void hideProgression() {

    }

    @Override
    public void onBackPressed() {

    }
}
