/*
 * Binds the nav_header_main layout and gives callers typed access to its icons, texts, user info
 * area and an embedded loading indicator. inflate creates the view tree and passes its root to
 * bind. bind looks up each required child in a fixed sequence and binds the loading indicator
 * through ProgressLayoutCircleBinding. It then builds the instance, using the root view for both
 * rootView and navTop. The first id that cannot be found aborts bind with a NullPointerException
 * naming that resource.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the same LinearLayout object that navTop refers to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomImages;

    @NonNull
    public final ImageView magnetTree;

    @NonNull
    public final ImageView navFelhasznaloValtas;

    @NonNull
    public final ImageView navKilepes;

    @NonNull
    public final RelativeLayout navMessaging;

    @NonNull
    public final ImageView navSettings;

    /**
     * Not looked up by id: bind passes the cast root view here, so navTop and getRoot() are one
     * object.
     */
    @NonNull
    public final LinearLayout navTop;

    @NonNull
    public final LinearLayout topIcons;

    @NonNull
    public final TextView unreadMessageCount;

    @NonNull
    public final TextView userFullNameText;

    @NonNull
    public final ImageView userInfoArrow;

    @NonNull
    public final LinearLayout userInfoLayout;

    /**
     * Wrapper binding around the included loading layout; its child views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final ProgressLayoutCircleBinding userInfoLoading;

    @NonNull
    public final ConstraintLayout userInfoTitleRow;

    @NonNull
    public final TextView usernameUfidText;

    private NavHeaderMainBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout bottomImages,
                                 @NonNull ImageView magnetTree,
                                 @NonNull ImageView navFelhasznaloValtas,
                                 @NonNull ImageView navKilepes,
                                 @NonNull RelativeLayout navMessaging,
                                 @NonNull ImageView navSettings,
                                 @NonNull LinearLayout navTop,
                                 @NonNull LinearLayout topIcons,
                                 @NonNull TextView unreadMessageCount,
                                 @NonNull TextView userFullNameText,
                                 @NonNull ImageView userInfoArrow,
                                 @NonNull LinearLayout userInfoLayout,
                                 @NonNull ProgressLayoutCircleBinding userInfoLoading,
                                 @NonNull ConstraintLayout userInfoTitleRow,
                                 @NonNull TextView usernameUfidText) {
        this.rootView = rootView;
        this.bottomImages = bottomImages;
        this.magnetTree = magnetTree;
        this.navFelhasznaloValtas = navFelhasznaloValtas;
        this.navKilepes = navKilepes;
        this.navMessaging = navMessaging;
        this.navSettings = navSettings;
        this.navTop = navTop;
        this.topIcons = topIcons;
        this.unreadMessageCount = unreadMessageCount;
        this.userFullNameText = userFullNameText;
        this.userInfoArrow = userInfoArrow;
        this.userInfoLayout = userInfoLayout;
        this.userInfoLoading = userInfoLoading;
        this.userInfoTitleRow = userInfoTitleRow;
        this.usernameUfidText = usernameUfidText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 装载 View
     *
     * @param inflater inflater
     * @return NavHeaderMainBinding
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the header root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the header root itself, which bind
     * needs; when attachToParent is true the root is added by hand, and that requires a non-null
     * parent.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Each lookup first stores its id in id, so a failed lookup breaks out with id naming exactly
     * that view. For example, if magnet_tree is missing, bottom_images has already been found, the
     * break fires with id equal to R.id.magnet_tree, and no later ids are tried. Lookups use a mix
     * of snake_case and camelCase ids, and each must match the layout exactly.
     */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // 任一子 View 缺失时跳出代码块，并报告缺失的 id
        int id;
        missingId:
        {
            id = R.id.bottom_images;
            LinearLayout bottomImages = ViewBindings.findChildViewById(rootView, id);
            if (bottomImages == null) {
                break missingId;
            }
            id = R.id.magnet_tree;
            ImageView magnetTree = ViewBindings.findChildViewById(rootView, id);
            if (magnetTree == null) {
                break missingId;
            }
            id = R.id.nav_felhasznalo_valtas;
            ImageView navFelhasznaloValtas = ViewBindings.findChildViewById(rootView, id);
            if (navFelhasznaloValtas == null) {
                break missingId;
            }
            id = R.id.nav_kilepes;
            ImageView navKilepes = ViewBindings.findChildViewById(rootView, id);
            if (navKilepes == null) {
                break missingId;
            }
            id = R.id.nav_messaging;
            RelativeLayout navMessaging = ViewBindings.findChildViewById(rootView, id);
            if (navMessaging == null) {
                break missingId;
            }
            id = R.id.nav_settings;
            ImageView navSettings = ViewBindings.findChildViewById(rootView, id);
            if (navSettings == null) {
                break missingId;
            }
            id = R.id.top_icons;
            LinearLayout topIcons = ViewBindings.findChildViewById(rootView, id);
            if (topIcons == null) {
                break missingId;
            }
            id = R.id.unread_message_count;
            TextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessageCount == null) {
                break missingId;
            }
            id = R.id.userFullNameText;
            TextView userFullNameText = ViewBindings.findChildViewById(rootView, id);
            if (userFullNameText == null) {
                break missingId;
            }
            id = R.id.userInfoArrow;
            ImageView userInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (userInfoArrow == null) {
                break missingId;
            }
            id = R.id.userInfoLayout;
            LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }
            // Retrieved as a plain View because its contents are typed through
            // ProgressLayoutCircleBinding; the nested bind on the next line runs before
            // userInfoTitleRow and usernameUfidText are checked.
            id = R.id.userInfoLoading;
            View userInfoLoading = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLoading == null) {
                break missingId;
            }
            ProgressLayoutCircleBinding binding_userInfoLoading = ProgressLayoutCircleBinding.bind(userInfoLoading);

            id = R.id.userInfoTitleRow;
            ConstraintLayout userInfoTitleRow = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTitleRow == null) {
                break missingId;
            }
            id = R.id.usernameUfidText;
            TextView usernameUfidText = ViewBindings.findChildViewById(rootView, id);
            if (usernameUfidText == null) {
                break missingId;
            }

            // 将这些绑定起来，放到 NavHeaderMainBinding 中（navTop 即根布局本身）
            return new NavHeaderMainBinding((LinearLayout) rootView, bottomImages, magnetTree,
                    navFelhasznaloValtas, navKilepes, navMessaging, navSettings, (LinearLayout) rootView,
                    topIcons, unreadMessageCount, userFullNameText, userInfoArrow, userInfoLayout,
                    binding_userInfoLoading, userInfoTitleRow, usernameUfidText);
        }
        // Only the break path reaches here; getResourceName converts the integer id into a
        // resource name so the message identifies the missing header view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
