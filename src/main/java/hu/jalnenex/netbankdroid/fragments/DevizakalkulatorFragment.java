/*
 * Shows a currency calculator that downloads exchange rates in the background and then either
 * lists the buy, middle and sell rates or, once an amount is entered, shows that amount converted
 * into every other currency. A download in frissites fills arfolyamok, then setup parses the
 * amount field, rebuilds the currency spinner for the current exchange mode and calls
 * createDevizaValtasLayout, which clears the detail area and chooses between the rate table and
 * the converted list. The mode switch, the spinner, the keyboard Done action, pull-to-refresh and
 * onResume all lead back into setup or frissites. Every redraw reads valtasTipus,
 * kivalasztottArfolyam and osszeg, so these must be set before setup or createDevizaValtasLayout
 * runs.
 */
package hu.jalnenex.netbankdroid.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.ArfolyamLetoltesCallback;
import hu.jalnenex.netbankdroid.components.SegmentedControl;
import hu.jalnenex.netbankdroid.dtos.ArfolyamList;
import hu.jalnenex.netbankdroid.dtos.ArfolyamSor;
import hu.jalnenex.netbankdroid.dtos.DevizaValtoDto;
import hu.jalnenex.netbankdroid.fragments.adapters.ArfolyamValtoDevizaAdapter;
import hu.jalnenex.netbankdroid.tasks.ArfolyamLetoltoAsyncTask;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;

/**
 * The downloaded rates stay in the instance, so coming back to the screen redraws from them
 * instead of downloading again.
 */
public class DevizakalkulatorFragment extends NBFragment {

  public static final String FRAGMENT_NAME = "DevizakalkulatorFragment";

  private static final String TAG = "DevkalkulatorFragment";

  // Belső segédosztályok és konstansok
  private static final int CALCULATION_SCALE = 4;
  /**
   * Decimal places for shown values and for the parsed amount. CALCULATION_SCALE keeps four places
   * through the intermediate conversion steps, so the rounding to two places happens once, at the
   * end.
   */
  private static final int DISPLAY_SCALE = 2;
  /**
   * VALUTA pairs the cash rate list with the HUF cash row. SZAMLAK_KOZOTT pairs the account
   * (deviza) rate list with the HUF commercial row.
   */
  private enum ValtasTipusEnum {
    VALUTA,
    SZAMLAK_KOZOTT
  }

  // Field
  private View progress;
  private View content;
  private SwipeRefreshLayout p2rLayout;
  private ValtasTipusEnum valtasTipus = ValtasTipusEnum.VALUTA;
  /**
   * The currency the entered amount is in. It stays null until the mode switch or the spinner sets
   * it, and rows equal to it are left out of the converted list.
   */
  private ArfolyamSor kivalasztottArfolyam;
  /**
   * The amount at two decimals, or null when the field is empty or cannot be parsed; null makes
   * the detail area show the rate table instead of converted amounts.
   */
  private BigDecimal osszeg;
  private DevizaValtoDto arfolyamok;
  private Spinner valtandoDevizaSpinner;
  private EditText osszegEditText;
  private LinearLayout arfolyamReszletezoLayout;
  /**
   * Set after a failed download. It stops onResume from retrying on its own, while pull-to-refresh
   * can still start a new download.
   */
  private boolean voltHiba = false;
  /**
   * Guards against a second download starting while one is still running.
   */
  private boolean frissitesFolyamatban = false;

  /**
   * Fragment
   * Factory Method
   */
  public static DevizakalkulatorFragment newInstance(Bundle bundle) {
    DevizakalkulatorFragment fragment = new DevizakalkulatorFragment();
    fragment.setBundle(bundle);
    return fragment;
  }

  /**
   * Fragment
   * Initializer
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setTitleLabel();
    // attachToRoot is false because the returned view is attached by the fragment machinery, not
    // by this call.
    View result = inflater.inflate(R.layout.devizakalkulator, container, false);
    if (container != null) {
      // Drops views from the container that are still animating out, so the new screen does not
      // draw over them.
      container.clearDisappearingChildren();
    }

    p2rLayout = result.findViewById(R.id.p2r_layout);
    p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        frissites();
        // The swipe indicator stops at once; the progress view that frissites fades in shows the
        // loading instead.
        p2rLayout.setRefreshing(false);
      }
    });

    progress = result.findViewById(R.id.scProgress);
    content = result.findViewById(R.id.scContent);
    arfolyamReszletezoLayout = result.findViewById(R.id.arfolyamReszletezo);
    valtandoDevizaSpinner = result.findViewById(R.id.ValtandoDevizaSpinner);
    osszegEditText = result.findViewById(R.id.ValtandoOsszeg);
    osszegEditText.setBackgroundColor(ContextCompat.getColor(getParentActivity(), R.color.editableGreyBackground));
    // With long click off, the field does not open the copy/paste menu, so text reaches it only
    // through typing.
    osszegEditText.setLongClickable(false);
    osszegEditText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", getContext()));
    osszegEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action applies the amount. The listener returns true for every action, so
        // other editor actions are consumed and do nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          osszegEditText.clearFocus();
          DroidTools.hideKeyboard(getParentActivity(), content);
          // Moving focus to the content view keeps the field from regaining focus and reopening
          // the keyboard.
          content.requestFocus();
          // setup re-reads the field, so the new amount redraws the detail area.
          setup();
        }
        return true;
      }
    });

    View icon = result.findViewById(R.id.OsszegIcon);
    icon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        osszegEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(osszegEditText, InputMethodManager.SHOW_IMPLICIT);
      }
    });

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    // On a 1080 px wide screen the field may grow to at most 810 px, and the spinner is at least
    // 270 px wide.
    osszegEditText.setMaxWidth(3 * metrics.widthPixels / 4);
    valtandoDevizaSpinner.setMinimumWidth(1 * metrics.widthPixels / 4);

    SegmentedControl valtoTipusControl = result.findViewById(R.id.DevizaValtoSegmentedControl);
    valtoTipusControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.segmentedValuta) {
          valtasTipus = ValtasTipusEnum.VALUTA;
          // A selection made earlier is kept across mode switches. Only when none exists yet does
          // it default to the forint row of the chosen mode.
          if (kivalasztottArfolyam == null) {
            kivalasztottArfolyam = ArfolyamSor.createHUFValutaArfolyam();
          }

        } else {
          valtasTipus = ValtasTipusEnum.SZAMLAK_KOZOTT;
          if (kivalasztottArfolyam == null) {
            kivalasztottArfolyam = ArfolyamSor.createHUFKereskedelmiArfolyam();
          }
        }
        // setup rebuilds the spinner from the list that belongs to the new mode.
        setup();
      }
    });

    return result;
  }

  /**
   * Needs arfolyamok to be non-null. Both callers, setup and the spinner listener, run only after
   * rates have arrived.
   */
  private void createDevizaValtasLayout() {
    // Clears the rows of any previous redraw. Without it, the repeated calls from setup and from
    // the spinner listener would stack duplicate rows.
    arfolyamReszletezoLayout.removeAllViews();
    ArfolyamList valtoArfolyamok = null;
    ArfolyamSor forintArfolyam = null;
    switch (valtasTipus) {
      case VALUTA:
        valtoArfolyamok = arfolyamok.getValutaValtoArfolyamok();
        forintArfolyam = ArfolyamSor.createHUFValutaArfolyam();
        break;
      case SZAMLAK_KOZOTT:
        valtoArfolyamok = arfolyamok.getDevizaValtoArfolyamok();
        forintArfolyam = ArfolyamSor.createHUFKereskedelmiArfolyam();
        break;
      // The enum has only the two values above, so this branch returns without drawing anything.
      default:
        return;
    }

    // With no amount entered, the rates themselves are listed; with an amount, each currency's
    // converted value is listed.
    if (osszeg == null) {
      showArfolyamok(valtoArfolyamok, forintArfolyam);

    } else {
      showValtottOsszegek(valtoArfolyamok);
    }
  }

  /**
   * Lists one row per currency other than the selected one, each holding the amount converted into
   * that currency.
   */
  private void showValtottOsszegek(ArfolyamList valtoArfolyamok) {

    // The drawables are fetched once per redraw and set on every row, alternating by row index.
    Drawable bkg_dark_dot_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.blue_list_item_dark_dot);
    Drawable bkg_light_dot_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.blue_list_item_light_dot);
    Drawable bkg_dark_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.lekerekitett_sotetszurke_deviza_panel);
    Drawable bkg_light_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.lekerekitett_vilagosszurke_deviza_panel);
    int sorIndex = 0;

    for (ArfolyamSor arfolyamSor : valtoArfolyamok) {
      // The selected currency is skipped. The forint row stays, so a foreign amount also shows its
      // HUF value.
      if (arfolyamSor.equals(kivalasztottArfolyam)) {
        continue;
      }
      // Even indexes get the dark colours and odd ones the light colours.
      int textColor = ContextCompat.getColor(getContext(), isEven(sorIndex) ? R.color.devizaDarkGray : R.color.devizaLightGray);

      // The row is inflated with no parent and only attached by addView below.
      View row = getParentActivity().getLayoutInflater().inflate(R.layout.deviza_valtott_sor, null);
      LinearLayout backgroundLayout = row.findViewById(R.id.deviza_background);
      backgroundLayout.setBackgroundDrawable(isEven(sorIndex) ? bkg_dark_drawable : bkg_light_drawable);

      TextView deviza = row.findViewById(R.id.deviza);
      deviza.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      deviza.setText(arfolyamSor.getDeviza());
      deviza.setBackgroundDrawable(isEven(sorIndex) ? bkg_dark_dot_drawable : bkg_light_dot_drawable);

      TextView valtottOsszeg = row.findViewById(R.id.deviza_valtott);
      valtottOsszeg.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      valtottOsszeg.setBackgroundColor(textColor);
      BigDecimal stringValue = arfolyamSor.getVetel().setScale(DISPLAY_SCALE, BigDecimal.ROUND_HALF_UP);
      valtottOsszeg.setText(DroidTools.numberToString(stringValue, null, null));
      // This replaces the text set just above, so the row ends up showing the converted amount.
      valtottOsszeg.setText(calculateValtasToString(arfolyamSor));

      arfolyamReszletezoLayout.addView(row);
      // The index counts only rows actually added, so skipping a row does not break the dark/light
      // alternation.
      sorIndex++;
    }
  }

  /**
   * Draws a header with the buy, middle and sell labels, then one row per currency with those
   * three rates at two decimals.
   */
  private void showArfolyamok(ArfolyamList valtoArfolyamok, ArfolyamSor forintArfolyam) {
    LinearLayout headerLayout = (LinearLayout) getParentActivity().getLayoutInflater().inflate(R.layout.deviza_kalkulator_header, null);
    int[] header_ids = {R.id.arfVetelLabel, R.id.arfKozepLabel, R.id.arfEladasLabel};
    for (int i = 0; i < header_ids.length; i++) {
      TextView header = headerLayout.findViewById(header_ids[i]);
      header.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
    }
    arfolyamReszletezoLayout.addView(headerLayout);

    Drawable bkg_dark_dot_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.blue_list_item_dark_dot);
    Drawable bkg_light_dot_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.blue_list_item_light_dot);
    Drawable bkg_dark_end_dot_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.deviza_dark_dot);
    Drawable bkg_light_end_dot_drawable =
        ContextCompat.getDrawable(getParentActivity(), R.drawable.deviza_light_dot);
    int sorIndex = 0;

    for (ArfolyamSor arfolyamSor : valtoArfolyamok) {
      // The forint row of the current mode is left out of the rate table.
      if (arfolyamSor.equals(forintArfolyam)) {
        continue;
      }

      int textColor = ContextCompat.getColor(getContext(), isEven(sorIndex) ? R.color.devizaDarkGray : R.color.devizaLightGray);

      LinearLayout arfolyamSorLayout = (LinearLayout) getParentActivity().getLayoutInflater().inflate(R.layout.deviza_arfolyam_sor, null);

      LinearLayout backgroundLayout = arfolyamSorLayout.findViewById(R.id.deviza_background);
      backgroundLayout.setBackgroundColor(textColor);

      TextView deviza = arfolyamSorLayout.findViewById(R.id.deviza);
      deviza.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      deviza.setText(arfolyamSor.getDeviza());
      deviza.setBackgroundDrawable(isEven(sorIndex) ? bkg_dark_dot_drawable : bkg_light_dot_drawable);

      TextView egyseg = arfolyamSorLayout.findViewById(R.id.deviza_szorzo);
      egyseg.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      egyseg.setBackgroundColor(textColor);
      // A multiplier is shown only when the rate is quoted per more than one unit; for example, an
      // egyseg of 100 is shown as "(x100)".
      if (arfolyamSor.getEgyseg().compareTo(Integer.valueOf(1)) != 0) {
        egyseg.setText("(x" + arfolyamSor.getEgyseg().toString() + ")");
      }

      TextView vetel = arfolyamSorLayout.findViewById(R.id.deviza_vetel);
      vetel.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      vetel.setBackgroundColor(textColor);
      // Rates are rounded half up for display; for example, 389.456 is shown from 389.46.
      BigDecimal stringValue = arfolyamSor.getVetel().setScale(DISPLAY_SCALE, BigDecimal.ROUND_HALF_UP);
      vetel.setText(DroidTools.numberToString(stringValue, null, null));

      TextView kozep = arfolyamSorLayout.findViewById(R.id.deviza_kozep);
      kozep.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      kozep.setBackgroundColor(textColor);
      stringValue = arfolyamSor.getKozep().setScale(DISPLAY_SCALE, BigDecimal.ROUND_HALF_UP);
      kozep.setText(DroidTools.numberToString(stringValue, null, null));

      TextView eladas = arfolyamSorLayout.findViewById(R.id.deviza_eladas);
      eladas.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
      eladas.setBackgroundColor(textColor);
      stringValue = arfolyamSor.getEladas().setScale(DISPLAY_SCALE, BigDecimal.ROUND_HALF_UP);
      eladas.setText(DroidTools.numberToString(stringValue, null, null));

      LinearLayout endBackgroundLayout = arfolyamSorLayout.findViewById(R.id.deviza_sor_veg);
      endBackgroundLayout.setBackgroundColor(textColor);

      LinearLayout endDotLayout = arfolyamSorLayout.findViewById(R.id.deviza_sor_veg_dot);
      endDotLayout.setBackgroundDrawable(isEven(sorIndex) ? bkg_dark_end_dot_drawable : bkg_light_end_dot_drawable);

      arfolyamReszletezoLayout.addView(arfolyamSorLayout);
      sorIndex++;
    }
  }

  /**
   * Converts osszeg from the selected currency into the row's currency. The method buys foreign
   * currency at the row's sell rate and sells the selected currency at its buy rate, scaling both
   * by the unit counts, then rounds the result to two decimals as text.
   */
  private String calculateValtasToString(ArfolyamSor arfolyamSor) {
    // For a missing row or amount, or for the selected currency itself, it returns null, which
    // leaves the row's text empty.
    if (arfolyamSor == null || osszeg == null || (arfolyamSor != null && arfolyamSor.equals(kivalasztottArfolyam))) {
      return null;
    }

    ArfolyamSor forintArfolyam = null;
    // The forint row of the current mode decides which of the three formulas below applies.
    switch (valtasTipus) {
      case VALUTA:
        forintArfolyam = ArfolyamSor.createHUFValutaArfolyam();
        break;
      case SZAMLAK_KOZOTT:
        forintArfolyam = ArfolyamSor.createHUFKereskedelmiArfolyam();
        break;
    }

    // Hu -> Valuta
    BigDecimal valtott = null;
    // From forint: the amount divided by the row's sell rate, times its unit. For example, 1000
    // HUF at a sell rate of 400 with unit 1 gives 2.5000, shown as 2.50.
    if (forintArfolyam.equals(kivalasztottArfolyam)) {
      valtott = osszeg.setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .divide(arfolyamSor.getEladas().setScale(CALCULATION_SCALE), CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .multiply(new BigDecimal(arfolyamSor.getEgyseg().intValue()).setScale(CALCULATION_SCALE));

    // Valuta -> Hu
    } else if (arfolyamSor.equals(forintArfolyam)) {
      // Into forint: the amount times the selected buy rate, divided by the selected unit. For
      // example, 10 at a buy rate of 380 with unit 1 gives 3800.0000.
      valtott = osszeg.setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .multiply(kivalasztottArfolyam.getVetel().setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP))
          .setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .divide(new BigDecimal(kivalasztottArfolyam.getEgyseg().intValue()), CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP);

    // Valuta -> Valuta
    } else {
      // Cross rate: first into forint as above, then out of forint as in the first branch. For
      // example, 100 at a buy rate of 250 per 100 units gives 250, and at a row sell rate of 400
      // with unit 1 that gives 0.6250, shown as 0.63.
      valtott = osszeg.setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .multiply(kivalasztottArfolyam.getVetel().setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP))
          .setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .divide(new BigDecimal(kivalasztottArfolyam.getEgyseg().intValue()), CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .divide(arfolyamSor.getEladas().setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP), CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP)
          .multiply(new BigDecimal(arfolyamSor.getEgyseg().intValue()).setScale(CALCULATION_SCALE, BigDecimal.ROUND_HALF_UP));
    }

    if (valtott == null) {
      return "";
    }
    return DroidTools.numberToString(valtott.setScale(DISPLAY_SCALE, BigDecimal.ROUND_HALF_UP), null, null);
  }

  /**
   * Starts an asynchronous rate download. Its callbacks update the shared flags and either redraw
   * the screen or hide it.
   */
  private void frissites() {
    if (frissitesFolyamatban) {
      return;
    }
    frissitesFolyamatban = true;
    // The content fades out and the progress view fades in until one of the callbacks runs.
    showProgression();
    ArfolyamLetoltoAsyncTask task = new ArfolyamLetoltoAsyncTask(new ArfolyamLetoltesCallback() {
      @Override
      public void onError(Exception e) {
        DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        frissitesFolyamatban = false;
        voltHiba = true;
        // After an error, both the content and the progress view are hidden, so the screen stays
        // blank until a refresh succeeds.
        hideLayout();
      }

      @Override
      public void onComplete(DevizaValtoDto arfolyamok) {
        // The outer instance is named explicitly because the callback parameter has the same name
        // as the field.
        DevizakalkulatorFragment.this.arfolyamok = arfolyamok;
        frissitesFolyamatban = false;
        voltHiba = false;
        hideProgression();
        // Runs with the fresh rates, so the spinner and the detail area are rebuilt from them.
        setup();
      }
    });
    task.execute();
  }

  private void hideLayout() {
    content.setVisibility(View.GONE);
    progress.setVisibility(View.GONE);
  }

  /**
   * Reads the amount, hides the keyboard and, once rates exist, rebuilds the spinner for the
   * current mode and redraws the detail area.
   */
  private void setup() {
    // Input számok beolvasása
    if (osszegEditText.getText() == null || osszegEditText.getText().toString().isEmpty()) {
      osszeg = null;
      osszegEditText.setText("");
    } else {
      try {
        String szoveg = osszegEditText.getText().toString();
        // The amount is rounded half up to two decimals; for example, "12.345" becomes 12.35 and
        // "5" becomes 5.00.
        osszeg = new BigDecimal(szoveg).setScale(DISPLAY_SCALE, BigDecimal.ROUND_HALF_UP);
      } catch (NumberFormatException e) {
        // Nem konvertálható szöveg: invalid string, figyelmen kívül hagyjuk
        osszeg = null;
        osszegEditText.setText("");
      }
    }
    if (osszeg != null) {
      // Writing the value back shows the user the rounded amount the calculation will use.
      osszegEditText.setText(osszeg.toString());
    }

    // Billentyűzet elrejtése, ha nyitva van
    InputMethodManager imm = (InputMethodManager) getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isAcceptingText()) {
      imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
    }

    // Without rates, only the amount is updated; drawing waits for onComplete to call setup again.
    if (arfolyamok != null) {
      if (valtasTipus == ValtasTipusEnum.SZAMLAK_KOZOTT) {
        // Spinner beállítása
        valtandoDevizaSpinner.setAdapter(new ArfolyamValtoDevizaAdapter(getContext(), android.R.layout.simple_spinner_item, arfolyamok.getDevizaValtoArfolyamok()));
        valtandoDevizaSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The position indexes the same list the adapter was built from, so it maps straight
            // to that row.
            kivalasztottArfolyam = arfolyamok.getDevizaValtoArfolyamok().get(i);
            Log.i(TAG, kivalasztottArfolyam.getDeviza());
            createDevizaValtasLayout();
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });

        // Spinner érték beállítása
        int kivalasztottIndex = arfolyamok.getDevizaValtoArfolyamok().indexOf(kivalasztottArfolyam);
        // When the current selection is not in this mode's list, the spinner falls back to the
        // forint commercial row.
        if (kivalasztottIndex == -1) {
          kivalasztottIndex = arfolyamok.getDevizaValtoArfolyamok().indexOf(ArfolyamSor.createHUFKereskedelmiArfolyam());
        }
        valtandoDevizaSpinner.setSelection(kivalasztottIndex);
        ArfolyamValtoDevizaAdapter spinnerAdapter = (ArfolyamValtoDevizaAdapter)valtandoDevizaSpinner.getAdapter();
        spinnerAdapter.notifyDataSetChanged();
        // The detail area is drawn directly here. A selection event from the spinner can redraw it
        // again, which is harmless because each redraw clears the old rows first.
        createDevizaValtasLayout();

      } else if (valtasTipus == ValtasTipusEnum.VALUTA) {

        // Spinner beállítása
        valtandoDevizaSpinner.setAdapter(new ArfolyamValtoDevizaAdapter(getContext(), android.R.layout.simple_spinner_item, arfolyamok.getValutaValtoArfolyamok()));
        valtandoDevizaSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            kivalasztottArfolyam = arfolyamok.getValutaValtoArfolyamok().get(i);
            Log.i(TAG, kivalasztottArfolyam.getDeviza());
            createDevizaValtasLayout();
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });

        // Spinner érték beállítása
        int kivalasztottIndex = arfolyamok.getValutaValtoArfolyamok().indexOf(kivalasztottArfolyam);
        // The same fallback as above, here to the forint cash row.
        if (kivalasztottIndex == -1) {
          kivalasztottIndex = arfolyamok.getValutaValtoArfolyamok().indexOf(ArfolyamSor.createHUFValutaArfolyam());
        }
        valtandoDevizaSpinner.setSelection(kivalasztottIndex);
        ArfolyamValtoDevizaAdapter spinnerAdapter = (ArfolyamValtoDevizaAdapter)valtandoDevizaSpinner.getAdapter();
        spinnerAdapter.notifyDataSetChanged();
        createDevizaValtasLayout();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // A download starts only when there are no rates, none is running and the last one did not
    // fail; otherwise the screen is redrawn from the rates already held.
    if (arfolyamok == null) {
      if (!frissitesFolyamatban && !voltHiba) {
        frissites();
      }

    } else {
      setup();
    }
  }

  /**
   * The null checks cover calls made before onCreateView has found these views.
   */
  private void showProgression() {
    if (content != null) {
      hideItemWithFade(content);
    }
    if (progress != null) {
      showItemWithFade(progress);
    }
  }

  private void hideProgression() {
    if (content != null) {
      showItemWithFade(content);
      // onComplete clears voltHiba before calling this, so the detail area is visible after a
      // successful download.
      arfolyamReszletezoLayout.setVisibility(voltHiba ? View.GONE : View.VISIBLE);
    }
    if (progress != null) {
      hideItemWithFade(progress);
    }
  }

  private boolean isEven(int val){
    // Tests the lowest bit; for example, 3 & 1 is 1, so 3 is odd, and 4 & 1 is 0, so 4 is even.
    return ((val & 0x01) == 0);
  }
}
