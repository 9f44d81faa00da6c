/*
 * Binds the bankkartyalista_main layout, whose root is a LinearLayout, to an object with one final
 * field per required child: thirty-two in all, four of which hold bindings of nested blocks
 * instead of views. Callers inflate or bind once and then read the fields. bind walks the IDs in a
 * fixed order and builds each nested binding as soon as its container view is found. It stops at
 * the first ID with no view by throwing a NullPointerException that names it. One nested binding
 * is a BankkartyaLimitekBinding, so that block's own required children are also checked during
 * this bind and can raise the same exception with an inner ID.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.WrapContentViewPager;

public final class BankkartyalistaMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding fields hold the object returned by the child class's bind for the view with the
   * matching ID. The included view itself is not stored as a separate field.
   */
  @NonNull
  public final BankkartyaLimitModositasBinding BankartyLimitModositas;

  @NonNull
  public final BankkartyaLimitekBinding BankartyLimitek;

  @NonNull
  public final TextView BankkartyaCsakABirtokosModosithatja;

  @NonNull
  public final TextView BankkartyaEgyenleg;

  @NonNull
  public final TextView BankkartyaEgyenlegLabel;

  @NonNull
  public final TextView BankkartyaInfoTitle;

  @NonNull
  public final TextView BankkartyaLejarat;

  @NonNull
  public final TextView BankkartyaLejaratLabel;

  @NonNull
  public final TextView BankkartyaStatuszLabel;

  @NonNull
  public final TextView BankkartyaSzamLabel;

  @NonNull
  public final TextView BankkartyaTipus;

  @NonNull
  public final TextView BankkartyaTipusLabel;

  @NonNull
  public final TextView BankkartyaTulajdonos;

  @NonNull
  public final TextView BankkartyaTulajdonosLabel;

  @NonNull
  public final Button BlockCardButton;

  @NonNull
  public final TextView CardBlockingAprankent;

  @NonNull
  public final ProgressLayoutSmallTextGravityRightBinding EgyenlegProgress;

  @NonNull
  public final LinearLayout EgyenlegRow;

  @NonNull
  public final WrapContentViewPager KartyaViewPager;

  @NonNull
  public final TextView Kartyastatusz;

  @NonNull
  public final TextView Kartyaszam;

  @NonNull
  public final TextView NoCard;

  /**
   * Named addToGpayButton but filled from the view with ID add_to_gpay_button, so an error for
   * this block reports that ID, not the field name.
   */
  @NonNull
  public final AddToGooglepayButtonBinding addToGpayButton;

  @NonNull
  public final LinearLayout addedToGPayLayout;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind; callers must cast to reach
   * anything beyond View methods.
   */
  @NonNull
  public final View buttonSpacer;

  @NonNull
  public final RelativeLayout cardPager;

  @NonNull
  public final ScrollView cardless;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout kartyaLista;

  @NonNull
  public final Button staticPasswordButton;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ScrollView withCards;

  /**
   * Called only from bind once every lookup and nested bind has succeeded; the thirty-two
   * arguments follow the field order and are stored without further checks.
   */
  private BankkartyalistaMainBinding(@NonNull LinearLayout rootView,
      @NonNull BankkartyaLimitModositasBinding BankartyLimitModositas,
      @NonNull BankkartyaLimitekBinding BankartyLimitek,
      @NonNull TextView BankkartyaCsakABirtokosModosithatja, @NonNull TextView BankkartyaEgyenleg,
      @NonNull TextView BankkartyaEgyenlegLabel, @NonNull TextView BankkartyaInfoTitle,
      @NonNull TextView BankkartyaLejarat, @NonNull TextView BankkartyaLejaratLabel,
      @NonNull TextView BankkartyaStatuszLabel, @NonNull TextView BankkartyaSzamLabel,
      @NonNull TextView BankkartyaTipus, @NonNull TextView BankkartyaTipusLabel,
      @NonNull TextView BankkartyaTulajdonos, @NonNull TextView BankkartyaTulajdonosLabel,
      @NonNull Button BlockCardButton, @NonNull TextView CardBlockingAprankent,
      @NonNull ProgressLayoutSmallTextGravityRightBinding EgyenlegProgress,
      @NonNull LinearLayout EgyenlegRow, @NonNull WrapContentViewPager KartyaViewPager,
      @NonNull TextView Kartyastatusz, @NonNull TextView Kartyaszam, @NonNull TextView NoCard,
      @NonNull AddToGooglepayButtonBinding addToGpayButton,
      @NonNull LinearLayout addedToGPayLayout, @NonNull View buttonSpacer,
      @NonNull RelativeLayout cardPager, @NonNull ScrollView cardless,
      @NonNull LinearLayout content, @NonNull RelativeLayout kartyaLista,
      @NonNull Button staticPasswordButton, @NonNull TabLayout tabDots,
      @NonNull ScrollView withCards) {
    this.rootView = rootView;
    this.BankartyLimitModositas = BankartyLimitModositas;
    this.BankartyLimitek = BankartyLimitek;
    this.BankkartyaCsakABirtokosModosithatja = BankkartyaCsakABirtokosModosithatja;
    this.BankkartyaEgyenleg = BankkartyaEgyenleg;
    this.BankkartyaEgyenlegLabel = BankkartyaEgyenlegLabel;
    this.BankkartyaInfoTitle = BankkartyaInfoTitle;
    this.BankkartyaLejarat = BankkartyaLejarat;
    this.BankkartyaLejaratLabel = BankkartyaLejaratLabel;
    this.BankkartyaStatuszLabel = BankkartyaStatuszLabel;
    this.BankkartyaSzamLabel = BankkartyaSzamLabel;
    this.BankkartyaTipus = BankkartyaTipus;
    this.BankkartyaTipusLabel = BankkartyaTipusLabel;
    this.BankkartyaTulajdonos = BankkartyaTulajdonos;
    this.BankkartyaTulajdonosLabel = BankkartyaTulajdonosLabel;
    this.BlockCardButton = BlockCardButton;
    this.CardBlockingAprankent = CardBlockingAprankent;
    this.EgyenlegProgress = EgyenlegProgress;
    this.EgyenlegRow = EgyenlegRow;
    this.KartyaViewPager = KartyaViewPager;
    this.Kartyastatusz = Kartyastatusz;
    this.Kartyaszam = Kartyaszam;
    this.NoCard = NoCard;
    this.addToGpayButton = addToGpayButton;
    this.addedToGPayLayout = addedToGPayLayout;
    this.buttonSpacer = buttonSpacer;
    this.cardPager = cardPager;
    this.cardless = cardless;
    this.content = content;
    this.kartyaLista = kartyaLista;
    this.staticPasswordButton = staticPasswordButton;
    this.tabDots = tabDots;
    this.withCards = withCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the view is returned detached, for the caller to place via getRoot().
   */
  @NonNull
  public static BankkartyalistaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, and parent is used only to generate the root's
   * layout parameters. Attaching is done separately with addView, which throws a
   * NullPointerException if attachToParent is true while parent is null.
   */
  @NonNull
  public static BankkartyalistaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bankkartyalista_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Resolves all required children in declaration order and returns a complete binding, or throws
   * for the first ID with no view. For example, if only tabDots is absent, every earlier lookup
   * and nested bind runs, id is left as R.id.tabDots, and the message ends with that resource's
   * name.
   */
  @NonNull
  public static BankkartyalistaMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.BankartyLimitModositas;
      View BankartyLimitModositas = ViewBindings.findChildViewById(rootView, id);
      if (BankartyLimitModositas == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, so a failure inside it
      // surfaces before any later ID in this method is checked.
      BankkartyaLimitModositasBinding binding_BankartyLimitModositas = BankkartyaLimitModositasBinding.bind(BankartyLimitModositas);

      id = R.id.BankartyLimitek;
      View BankartyLimitek = ViewBindings.findChildViewById(rootView, id);
      if (BankartyLimitek == null) {
        break missingId;
      }
      // BankkartyaLimitekBinding.bind throws its own NullPointerException for a missing inner
      // view, naming that inner ID. It also casts BankartyLimitek to LinearLayout, so this
      // included view must have a LinearLayout root. Neither failure is caught here; both reach
      // the caller unchanged.
      BankkartyaLimitekBinding binding_BankartyLimitek = BankkartyaLimitekBinding.bind(BankartyLimitek);

      id = R.id.BankkartyaCsakABirtokosModosithatja;
      TextView BankkartyaCsakABirtokosModosithatja = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaCsakABirtokosModosithatja == null) {
        break missingId;
      }

      id = R.id.BankkartyaEgyenleg;
      TextView BankkartyaEgyenleg = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaEgyenleg == null) {
        break missingId;
      }

      id = R.id.BankkartyaEgyenlegLabel;
      TextView BankkartyaEgyenlegLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaEgyenlegLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaInfoTitle;
      TextView BankkartyaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInfoTitle == null) {
        break missingId;
      }

      id = R.id.BankkartyaLejarat;
      TextView BankkartyaLejarat = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaLejarat == null) {
        break missingId;
      }

      id = R.id.BankkartyaLejaratLabel;
      TextView BankkartyaLejaratLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaLejaratLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaStatuszLabel;
      TextView BankkartyaStatuszLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaStatuszLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaSzamLabel;
      TextView BankkartyaSzamLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaSzamLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaTipus;
      TextView BankkartyaTipus = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaTipus == null) {
        break missingId;
      }

      id = R.id.BankkartyaTipusLabel;
      TextView BankkartyaTipusLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaTipusLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaTulajdonos;
      TextView BankkartyaTulajdonos = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaTulajdonos == null) {
        break missingId;
      }

      id = R.id.BankkartyaTulajdonosLabel;
      TextView BankkartyaTulajdonosLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaTulajdonosLabel == null) {
        break missingId;
      }

      id = R.id.BlockCardButton;
      // The variable's type fixes what the lookup must return; a view with this ID that is not a
      // Button throws a ClassCastException at this assignment.
      Button BlockCardButton = ViewBindings.findChildViewById(rootView, id);
      if (BlockCardButton == null) {
        break missingId;
      }

      id = R.id.CardBlockingAprankent;
      TextView CardBlockingAprankent = ViewBindings.findChildViewById(rootView, id);
      if (CardBlockingAprankent == null) {
        break missingId;
      }

      id = R.id.EgyenlegProgress;
      View EgyenlegProgress = ViewBindings.findChildViewById(rootView, id);
      if (EgyenlegProgress == null) {
        break missingId;
      }
      ProgressLayoutSmallTextGravityRightBinding binding_EgyenlegProgress = ProgressLayoutSmallTextGravityRightBinding.bind(EgyenlegProgress);

      id = R.id.EgyenlegRow;
      LinearLayout EgyenlegRow = ViewBindings.findChildViewById(rootView, id);
      if (EgyenlegRow == null) {
        break missingId;
      }

      id = R.id.KartyaViewPager;
      WrapContentViewPager KartyaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (KartyaViewPager == null) {
        break missingId;
      }

      id = R.id.Kartyastatusz;
      TextView Kartyastatusz = ViewBindings.findChildViewById(rootView, id);
      if (Kartyastatusz == null) {
        break missingId;
      }

      id = R.id.Kartyaszam;
      TextView Kartyaszam = ViewBindings.findChildViewById(rootView, id);
      if (Kartyaszam == null) {
        break missingId;
      }

      id = R.id.NoCard;
      TextView NoCard = ViewBindings.findChildViewById(rootView, id);
      if (NoCard == null) {
        break missingId;
      }

      // The layout ID add_to_gpay_button differs from the field name, and that ID is what the
      // error message reports if the block is absent.
      id = R.id.add_to_gpay_button;
      View addToGpayButton = ViewBindings.findChildViewById(rootView, id);
      if (addToGpayButton == null) {
        break missingId;
      }
      AddToGooglepayButtonBinding binding_addToGpayButton = AddToGooglepayButtonBinding.bind(addToGpayButton);

      id = R.id.addedToGPayLayout;
      LinearLayout addedToGPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (addedToGPayLayout == null) {
        break missingId;
      }

      // Declared as View, so the lookup accepts any view class here and only its presence is
      // enforced.
      id = R.id.buttonSpacer;
      View buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      id = R.id.cardPager;
      RelativeLayout cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.cardless;
      ScrollView cardless = ViewBindings.findChildViewById(rootView, id);
      if (cardless == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.kartyaLista;
      RelativeLayout kartyaLista = ViewBindings.findChildViewById(rootView, id);
      if (kartyaLista == null) {
        break missingId;
      }

      id = R.id.staticPasswordButton;
      Button staticPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (staticPasswordButton == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.withCards;
      ScrollView withCards = ViewBindings.findChildViewById(rootView, id);
      if (withCards == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The cast requires the root to be a
      // LinearLayout; otherwise a ClassCastException is thrown even though every child exists.
      return new BankkartyalistaMainBinding((LinearLayout) rootView, binding_BankartyLimitModositas,
          binding_BankartyLimitek, BankkartyaCsakABirtokosModosithatja, BankkartyaEgyenleg,
          BankkartyaEgyenlegLabel, BankkartyaInfoTitle, BankkartyaLejarat, BankkartyaLejaratLabel,
          BankkartyaStatuszLabel, BankkartyaSzamLabel, BankkartyaTipus, BankkartyaTipusLabel,
          BankkartyaTulajdonos, BankkartyaTulajdonosLabel, BlockCardButton,
          CardBlockingAprankent, binding_EgyenlegProgress, EgyenlegRow, KartyaViewPager,
          Kartyastatusz, Kartyaszam, NoCard, binding_addToGpayButton, addedToGPayLayout,
          buttonSpacer, cardPager, cardless, content, kartyaLista, staticPasswordButton, tabDots,
          withCards);
    }
    // Runs only after a break, turning the stored numeric id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
