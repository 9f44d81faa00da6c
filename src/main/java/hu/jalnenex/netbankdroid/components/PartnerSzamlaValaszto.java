/*
 * Account picker built from a list of partners, each owning several accounts. A partner list given
 * to setPartnerSzamlaRestList is flattened into one account list and its default account is
 * remembered. setup then picks a layout by account count: one account as plain text, fewer than
 * six in one combined spinner, and six or more as a partner spinner followed by that partner's
 * account spinner. Each choice goes through setSelectedSzamla, which stores it and notifies the
 * listener. The progress view shows until a list is set, and onFinishInflate must have found the
 * child views before then.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerArrayAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaArrayAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaSpinnerAdapter;
import hu.jalnenex.netbankdroid.fragments.base.OnSzamlaSelected;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;

import java.util.ArrayList;
import java.util.List;

public class PartnerSzamlaValaszto extends LinearLayout {

   private View Progress;
   private View Content;
   /**
    * Account count at which the picker switches from one combined spinner to separate partner and
    * account spinners: five accounts use one spinner, six use two.
    */
   private static final int MAX_LIST_SIZE = 6;
   private View PartnerLayout;
   private Spinner PartnerSpinner;
   private View SzamlaLayout;
   private Spinner SzamlaSpinner;
   private View PartnerSzamlaLayout;
   private Spinner PartnerSzamlaSpinner;
   private TextView PartnerTextView;
   private TextView SzamlaTextView;

   /**
    * Account flagged as default and preselected after setup; null when none is flagged or only one
    * account exists, and if several are flagged the last one found wins.
    */
   private BankszamlaRest defaultSzamla;
   /**
    * Accounts of every partner flattened in partner order; null until a list is set, which keeps
    * setup showing progress.
    */
   private List<BankszamlaRest> bankszamlaRestList;
   private List<PartnerSzamlaRest> partnerSzamlaRestList;
   private BankszamlaRest selectedSzamla;
   private OnSzamlaSelected onSzamlaSeletedListener;
   /**
    * Positions found by displaySelectedSzamla in the two-spinner layout; selectPartnerByIndex
    * applies spinnerSzamlaPos to the account spinner and then resets it to 0, so later partner
    * changes start at the first account.
    */
   private int spinnerPartnerPos = 0;
   private int spinnerSzamlaPos = 0;

   public PartnerSzamlaValaszto(Context context) {
      super(context);
      initializeViews(context);
   }

   public PartnerSzamlaValaszto(Context context, AttributeSet attrs) {
      super(context, attrs);
      initializeViews(context);
   }

   public PartnerSzamlaValaszto(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initializeViews(context);
   }

   /**
    * Inflating with this as root attaches the layout's children directly to this view.
    */
   private void initializeViews(Context context) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      inflater.inflate(R.layout.partner_szamla_valaszto, this);
   }

   /**
    * Looks up the child views and starts in the loading state; setup dereferences these fields, so
    * this must run before any list is set.
    */
   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();

      Content = findViewById(R.id.Content);
      Progress = findViewById(R.id.Progress);

      PartnerLayout = findViewById(R.id.PartnerLayout);
      PartnerTextView = findViewById(R.id.PartnerTextView);
      PartnerTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
      PartnerSpinner = findViewById(R.id.PartnerSpinner);

      SzamlaLayout = findViewById(R.id.SzamlaLayout);
      SzamlaTextView = findViewById(R.id.SzamlaTextView);
      SzamlaTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
      SzamlaSpinner = findViewById(R.id.SzamlaSpinner);

      PartnerSzamlaLayout = findViewById(R.id.PartnerSzamlaLayout);
      PartnerSzamlaSpinner = findViewById(R.id.PartnerSzamlaSpinner);

      TextView progressText = Progress.findViewById(R.id.ProgressBarText);
      progressText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Regular.ttf", getContext()));

      Progress.setVisibility(VISIBLE);
      Content.setVisibility(GONE);
   }

   public BankszamlaRest getSelectedSzamla() {
      return selectedSzamla;
   }

   /**
    * Every selection change, clearing to null included, passes through here so the listener sees
    * it.
    */
   private void setSelectedSzamla(BankszamlaRest selectedSzamla) {
      this.selectedSzamla = selectedSzamla;
      if(onSzamlaSeletedListener != null) {
         onSzamlaSeletedListener.OnSzamlaSelected(selectedSzamla);
      }
   }

   /**
    * Rebuilds the flat list and the default from scratch on each call. For example, partner A with
    * accounts a1 and a2 (default) plus partner B with b1 gives the list a1, a2, b1 and default a2.
    * The partner list and each partner's account list must be non-null.
    */
   public void setPartnerSzamlaRestList(List<PartnerSzamlaRest> partnerSzamlaRestList) {
      this.bankszamlaRestList = new ArrayList<>();
      defaultSzamla = null;

      this.partnerSzamlaRestList = partnerSzamlaRestList;
      for(int i = 0; i < partnerSzamlaRestList.size(); i++) {
         PartnerSzamlaRest partnerSzamlaRest = partnerSzamlaRestList.get(i);
         List<BankszamlaRest> bankszamlaRest = partnerSzamlaRest.getBankszamla();
         for(int j = 0; j < bankszamlaRest.size(); j++) {
            BankszamlaRest akt = bankszamlaRest.get(j);
            bankszamlaRestList.add(akt);
            if(akt.isAlapertelmezett()) {
               defaultSzamla = akt;
            }
         }
      }

      // Ha csak 1 szamlankent a defaultSzamla-nak nem kell szerepelnie
      if(bankszamlaRestList.size() == 1) defaultSzamla = null;

      setup();
   }

   public void setup() {
      if(bankszamlaRestList != null) {
         Progress.setVisibility(GONE);
         Content.setVisibility(VISIBLE);
         // With a single account nothing is chosen by the user, so it is selected right away and
         // shown as text.
         if (bankszamlaRestList.size() == 1) {
            PartnerLayout.setVisibility(VISIBLE);
            PartnerTextView.setVisibility(VISIBLE);
            PartnerTextView.setText(bankszamlaRestList.get(0).getPartner().getMegnevezes());
            PartnerSpinner.setVisibility(GONE);
            SzamlaLayout.setVisibility(VISIBLE);
            SzamlaTextView.setVisibility(VISIBLE);
            SzamlaTextView.setText(DroidTools.szamlaszamFormat(bankszamlaRestList.get(0).getSzamlaszam()));
            SzamlaSpinner.setVisibility(GONE);
            PartnerSzamlaLayout.setVisibility(GONE);
            setSelectedSzamla(bankszamlaRestList.get(0));
         } else if(bankszamlaRestList.size() < MAX_LIST_SIZE) {
            PartnerLayout.setVisibility(GONE);
            SzamlaLayout.setVisibility(GONE);
            PartnerSzamlaLayout.setVisibility(VISIBLE);
            PartnerSzamlaSpinner.setAdapter(new PartnerSzamlaArrayAdapter(getContext(), bankszamlaRestList));
            PartnerSzamlaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                  setSelectedSzamla(bankszamlaRestList.get(position));
               }
               public void onNothingSelected(AdapterView<?> arg0) {
               }
            });
         } else {
            PartnerLayout.setVisibility(VISIBLE);
            SzamlaLayout.setVisibility(VISIBLE);
            PartnerSzamlaLayout.setVisibility(GONE);
            SzamlaSpinner.setVisibility(VISIBLE);
            // With one partner its name shows as text and its accounts are loaded at once; with
            // several, the account widgets stay hidden until the partner spinner reports a
            // selection, which Android spinners also do for their initial position, and that calls
            // selectPartnerByIndex.
            if(partnerSzamlaRestList.size() == 1) {
               PartnerSpinner.setVisibility(GONE);
               PartnerTextView.setVisibility(VISIBLE);
               PartnerTextView.setText(bankszamlaRestList.get(0).getPartner().getMegnevezes());
               selectPartnerByIndex(0);
            } else {
               PartnerSpinner.setVisibility(VISIBLE);
               PartnerTextView.setVisibility(GONE);
               SzamlaSpinner.setVisibility(GONE);
               SzamlaTextView.setVisibility(GONE);
               PartnerSpinner.setAdapter(new PartnerArrayAdapter(getContext(), partnerSzamlaRestList));
               PartnerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                     selectPartnerByIndex(i);
                  }
                  @Override
                  public void onNothingSelected(AdapterView<?> adapterView) {

                  }
               });
            }
         }
         // Preselects the default account in whichever layout was chosen; a null default leaves
         // the spinners on their first item.
         displaySelectedSzamla(defaultSzamla);
      } else {
         Progress.setVisibility(VISIBLE);
         Content.setVisibility(GONE);
      }
   }

   /**
    * The local list is this partner's own accounts, shadowing the flattened field, so spinner
    * positions index into it. Example: a stored spinnerSzamlaPos of 2 makes the account spinner
    * open on the partner's third account, and the value then drops back to 0.
    */
   private void selectPartnerByIndex(int index) {
      final List<BankszamlaRest> bankszamlaRestList = partnerSzamlaRestList.get(index).getBankszamla();
      if (bankszamlaRestList.size() == 1) {
         SzamlaTextView.setVisibility(VISIBLE);
         SzamlaSpinner.setVisibility(GONE);
         SzamlaTextView.setText(DroidTools.szamlaszamFormat(bankszamlaRestList.get(0).getSzamlaszam()));
         setSelectedSzamla(bankszamlaRestList.get(0));
      } else {
         SzamlaTextView.setVisibility(GONE);
         SzamlaSpinner.setVisibility(VISIBLE);
         SzamlaSpinner.setAdapter(new SzamlaSpinnerAdapter(getContext(), bankszamlaRestList));
         SzamlaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int j, long l) {
               setSelectedSzamla(bankszamlaRestList.get(j));
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
         });
         SzamlaSpinner.setSelection(spinnerSzamlaPos);
         spinnerSzamlaPos = 0;
      }
   }

   /**
    * Replaces the flat list with just the given account and reruns setup, which switches to the
    * single-account text display.
    */
   private void setOnlySzamla(BankszamlaRest bankszamlaRest) {
      this.bankszamlaRestList = new ArrayList<>();
      bankszamlaRestList.add(bankszamlaRest);
      setup();
   }

   /**
    * Stores null and notifies the listener with it; the visible widgets are left unchanged.
    */
   public void clearSelectedSzamla() {
      setSelectedSzamla(null);
   }

   /**
    * Matches accounts by getKod rather than by identity and mirrors the three layouts of setup. A
    * null account or one with no match leaves the selection unchanged. A list must already have
    * been set.
    */
   public void displaySelectedSzamla(BankszamlaRest szamla) {
      if(szamla != null) {
         if(bankszamlaRestList.size() == 1 && bankszamlaRestList.get(0).getKod().equals(szamla.getKod())) {
            setOnlySzamla(szamla);
         } else if (bankszamlaRestList.size() >= MAX_LIST_SIZE) {
            spinnerPartnerPos = 0;
            spinnerSzamlaPos = 0;
            boolean found = false;
            // Nested search over partners and their accounts. Example: with partners holding 3 and
            // 4 accounts, the second account of the second partner ends the search with
            // spinnerPartnerPos 1 and spinnerSzamlaPos 1.
            while(!found && spinnerPartnerPos < partnerSzamlaRestList.size()) {
               PartnerSzamlaRest p  = partnerSzamlaRestList.get(spinnerPartnerPos);
               spinnerSzamlaPos = 0;
               while(!found && spinnerSzamlaPos < p.getBankszamla().size()) {
                  if(p.getBankszamla().get(spinnerSzamlaPos).getKod().equals(szamla.getKod())) {
                     found = true;
                  } else {
                     spinnerSzamlaPos++;
                  }
               }
               if(!found) spinnerPartnerPos++;
            }

            if(found) {
               // A single partner has no visible partner spinner, so its accounts are loaded
               // directly; otherwise setting the partner spinner fires its listener, which calls
               // selectPartnerByIndex and applies the stored account position.
               if(partnerSzamlaRestList.size() == 1) {
                  selectPartnerByIndex(spinnerPartnerPos);
               } else {
                  PartnerSpinner.setSelection(spinnerPartnerPos);
               }
            }
         } else {
            // Linear search in the flat list; the found index matches the combined spinner because
            // its adapter was built from the same list.
            int i = 0;
            while (i < bankszamlaRestList.size() && !bankszamlaRestList.get(i).getKod().equals(szamla.getKod())) {
               i++;
            }
            if (i < bankszamlaRestList.size()) {
               PartnerSzamlaSpinner.setSelection(i);
            }
         }
      }
   }
   /**
    * Pass null to stop notifications.
    */
   public void setOnSzamlaSeletedListener(OnSzamlaSelected onSzamlaSeletedListener) {
      this.onSzamlaSeletedListener = onSzamlaSeletedListener;
   }
}
