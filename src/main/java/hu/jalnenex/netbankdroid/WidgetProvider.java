/*
 * Drives a home-screen widget that shows one bank account at a time, with its balance and up to
 * three latest transactions. Every update, delete or button broadcast leads to refresh. Refresh
 * first redraws the widget from values stored per widget id, with a progress bar. Then, on a
 * single background thread, it runs two collectors in turn, writes their results into that store
 * and redraws again. The stored values are the only state that load and buildViews share, so
 * buildViews can run before any load finishes and shows the last saved page. Button taps come back
 * here as broadcasts that carry the widget id.
 */
package hu.jalnenex.netbankdroid;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RemoteViews;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.GyorsinfoPeekDataCollector;
import hu.jalnenex.netbankdroid.collectors.GyorsinfoTranzakciokPeekDataCollector;
import hu.jalnenex.netbankdroid.collectors.params.BankszamlaCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.GyorsInfoRest;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsInfoRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsinfoTranzakciokRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import static hu.jalnenex.netbankdroid.tools.WidgetSaveTools.*;

/**
 * Home-screen widget: the chosen account's balance and last transactions, read with the peek token
 * and kept per widget in WidgetSaveTools. Previous/next page between the accounts.
 */
public class WidgetProvider extends AppWidgetProvider {

    /**
     * Custom broadcast actions set on the widget's buttons and handled in onReceive. Each
     * PendingIntent differs by action, so the three can coexist for the same widget id.
     */
    public static final String ACTION_REFRESH = "hu.jalnenex.netbankdroid.widget.REFRESH";
    public static final String ACTION_NEXT = "hu.jalnenex.netbankdroid.widget.NEXT";
    public static final String ACTION_PREVIOUS = "hu.jalnenex.netbankdroid.widget.PREVIOUS";

    /**
     * Parallel arrays indexed by row: entry i of each names the views of the i-th transaction row.
     * Their shared length of three caps how many transactions load stores and buildViews shows.
     */
    private static final int[] ROW = {R.id.widget_row_0, R.id.widget_row_1, R.id.widget_row_2};
    private static final int[] ROW_DATE = {R.id.widget_row_date_0, R.id.widget_row_date_1, R.id.widget_row_date_2};
    private static final int[] ROW_TITLE = {R.id.widget_row_title_0, R.id.widget_row_title_1, R.id.widget_row_title_2};
    private static final int[] ROW_SIGN = {R.id.widget_row_sign_0, R.id.widget_row_sign_1, R.id.widget_row_sign_2};
    private static final int[] ROW_AMOUNT = {R.id.widget_row_amount_0, R.id.widget_row_amount_1, R.id.widget_row_amount_2};
    /**
     * Per-row store keys; each is saved with the suffix "_" plus the row index, for example the
     * date of row 1 under PROPERTY_DATA_TRANSACTION_DATE + "_1".
     */
    private static final String[] ROW_PROPERTIES = {PROPERTY_DATA_TRANSACTION_DATE, PROPERTY_DATA_TRANSACTION_DESCRIPTION,
            PROPERTY_DATA_TRANSACTION_VALUE_SIGN, PROPERTY_DATA_TRANSACTION_VALUE_UNSIGNED};
    /** One load at a time, in the order asked, so an earlier load never overwrites a later page's. */
    private static final Executor LOADER = Executors.newSingleThreadExecutor();

    /**
     * Keys that hold one value per widget; onDeleted removes each of them when the widget goes
     * away.
     */
    private static final String[] PROPERTIES = {PROPERTY_DATA_BALANCE, PROPERTY_DATA_CURRENCY, PROPERTY_DATA_PARNER,
            PROPERTY_DATA_INVOICE_NAME, PROPERTY_DATA_TRANSACTION_COUNT, PROPERTY_ACCOUNT_POSITION, PROPERTY_ACCOUNT_COUNT, PROPERTY_HAS_WIDGET};

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Marks the widget id as present before loading, so the flag is set even if the load
            // later fails.
            saveWidgetBooleanProperty(context, appWidgetId, PROPERTY_HAS_WIDGET);
            refresh(context, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            for (String property : PROPERTIES) {
                // Clears the per-widget keys first, then every suffixed row key, so a reused
                // widget id starts empty.
                deleteWidgetProperty(context, appWidgetId, property);
            }
            for (int i = 0; i < ROW.length; i++) {
                for (String property : ROW_PROPERTIES) {
                    deleteWidgetProperty(context, appWidgetId, property + "_" + i);
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts such as update and delete to
        // onUpdate and onDeleted; the code below only handles the custom actions.
        super.onReceive(context, intent);
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // NEXT gives +1 and PREVIOUS gives -1. Any other action gives 0, and it returns below
        // unless it is REFRESH, so standard broadcasts are not refreshed twice.
        int step = ACTION_NEXT.equals(intent.getAction()) ? 1 : ACTION_PREVIOUS.equals(intent.getAction()) ? -1 : 0;
        if (step == 0 && !ACTION_REFRESH.equals(intent.getAction())) {
            return;
        }
        int count = getWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_COUNT);
        // With no stored account count there is nothing to page through. Skipping the arithmetic
        // also avoids a modulo by zero.
        if (count > 0) {
            int position = getWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_POSITION);
            // Adding count keeps the result non-negative before the modulo, so paging wraps
            // around. With count 3, PREVIOUS from 0 gives (0 - 1 + 3) % 3 = 2, and NEXT from 2
            // gives 6 % 3 = 0.
            saveWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_POSITION, (position + step + count) % count);
        }
        refresh(context, appWidgetId);
    }

    /** Shows the stored data with the progress bar, then loads the chosen account in the background. */
    private static void refresh(final Context context, final int appWidgetId) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Without a peek token, nothing can be loaded, so the error layout with a start-app button
        // replaces the whole widget.
        if (!hasPeekToken(context)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget4_error);
            views.setTextViewText(R.id.widget_error_message, context.getString(R.string.widget_no_user));
            views.setOnClickPendingIntent(R.id.widget_error_start_app, startApp(context));
            manager.updateAppWidget(appWidgetId, views);
            return;
        }
        // The first draw uses only stored data and has no error, so the user sees the previous
        // page at once while the load runs.
        manager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId, true, null));
        // The second draw runs on LOADER after load has written the store; load's return value
        // becomes the error line, or none when it is null.
        LOADER.execute(() -> manager.updateAppWidget(appWidgetId,
                buildViews(context, appWidgetId, false, load(context, appWidgetId))));
    }

    /** The peek token is stored once a registered user has logged in. */
    private static boolean hasPeekToken(Context context) {
        try {
            // A blank stored token counts as missing. A crypto failure while reading it is treated
            // the same way.
            return !DroidSharedPreferences.getInstance(context).encryptOff()
                    .getPeekString("SPREF_PEEK_TOKEN", "", PeekTokenSecretTool.buildSecret().toCharArray()).isEmpty();
        } catch (NbCryptoException e) {
            return false;
        }
    }

    /** Fetches the accounts and the chosen one's last transactions into the widget's store; gives the error text or null. */
    private static String load(Context context, int appWidgetId) {
        // Load reads adapter and error right after startCollector returns, so it relies on the
        // callback having run by then. If neither field was set, load returns a null error and the
        // page shows no message.
        Result<NbDroidAdapter<GyorsInfoRestWrapper>> accounts = new Result<>(context);
        new GyorsinfoPeekDataCollector(context, accounts).startCollector(null);
        if (accounts.adapter == null) {
            return accounts.error;
        }
        List<BankszamlaEgyenlegRestWrapper> szamlak = new ArrayList<>();
        List<String> partnerek = new ArrayList<>();
        // Flattens every partner's accounts into one list. partnerek gets the partner name at the
        // same index, so position selects both.
        for (GyorsInfoRest gyorsInfo : accounts.adapter.getRestObject().getGyorsInfoList()) {
            for (BankszamlaEgyenlegRestWrapper szamla : gyorsInfo.getBankszamlaEgyenleg()) {
                szamlak.add(szamla);
                partnerek.add(gyorsInfo.getPartner().getMegnevezes());
            }
        }
        // The count is saved before the empty check, so buildViews hides the account section when
        // there are no accounts.
        saveWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_COUNT, szamlak.size());
        if (szamlak.isEmpty()) {
            return context.getString(R.string.widget_no_account);
        }
        // Clamps a stored position that may be stale after accounts disappeared. For example,
        // position 4 with 2 accounts selects index 1.
        int position = Math.min(getWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_POSITION), szamlak.size() - 1);
        BankszamlaEgyenlegRestWrapper szamla = szamlak.get(position);

        Result<NbDroidAdapter<GyorsinfoTranzakciokRestWrapper>> tranzakciok = new Result<>(context);
        new GyorsinfoTranzakciokPeekDataCollector(context, tranzakciok)
                .startCollector(new BankszamlaCollectorParam(szamla.getBankszamla().getSzamlaszam()));
        if (tranzakciok.adapter == null) {
            return tranzakciok.error;
        }

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        // Falls back to the account type's name when the account has no name of its own, either
        // null or empty.
        String megnevezes = szamla.getBankszamla().getMegnevezes() == null || "".equals(szamla.getBankszamla().getMegnevezes()) ?
                szamla.getBankszamla().getBankszamlaTipus().getMegnevezes() : szamla.getBankszamla().getMegnevezes();
        // Stores the clamped position so later NEXT or PREVIOUS arithmetic starts from a valid
        // index.
        saveWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_POSITION,
                Math.min(getWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_POSITION), szamlak.size() - 1));
        saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_PARNER, partnerek.get(position));
        saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_INVOICE_NAME, megnevezes);
        // The balance is formatted in the device locale, so in an en-US locale 1234567.5 becomes
        // "1,234,567.5".
        saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_BALANCE, format.format(szamla.getPozicio()));
        saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_CURRENCY, szamla.getBankszamla().getDeviza().getJel());
        List<TranzakcioRest> elozo = tranzakciok.adapter.getRestObject().getElozoTranzakciok();
        // Takes at most three transactions and treats a null list as empty.
        int count = elozo == null ? 0 : Math.min(elozo.size(), ROW.length);
        for (int i = 0; i < count; i++) {
            TranzakcioRest tranzakcio = elozo.get(i);
            saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_DATE + "_" + i, DroidTools.dateToString(tranzakcio.getErteknap()));
            saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_DESCRIPTION + "_" + i, tranzakcio.getEpartner());
            // The sign is kept apart from the magnitude and shown in its own view. A negative
            // amount of -1500 is stored as "-" and "1,500"; zero gets "+".
            saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_VALUE_SIGN + "_" + i, tranzakcio.getOsszegSigned().signum() < 0 ? "-" : "+");
            saveWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_VALUE_UNSIGNED + "_" + i, format.format(tranzakcio.getOsszegSigned().abs()));
        }
        // Row keys above count are not removed; buildViews hides those rows by this count instead.
        saveWidgetIntProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_COUNT, count);
        return null;
    }

    /** The widget from its stored data, with the progress bar or an error message when given. */
    private static RemoteViews buildViews(Context context, int appWidgetId, boolean inProgress, String error) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget4);
        int accountCount = getWidgetIntProperty(context, appWidgetId, PROPERTY_ACCOUNT_COUNT);
        String currency = getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_CURRENCY);
        views.setViewVisibility(R.id.widgetPublic, View.GONE);
        // The account section appears only after a load has stored at least one account.
        views.setViewVisibility(R.id.widgetSecret, accountCount > 0 ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.widgetProgress, inProgress ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.widgetError, error != null ? View.VISIBLE : View.GONE);
        // A null error leaves the message empty, and its container is already hidden above.
        views.setTextViewText(R.id.widget_error_message, error);
        views.setTextViewText(R.id.widget_partner_name, getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_PARNER));
        views.setTextViewText(R.id.widget_account_data, getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_INVOICE_NAME));
        // The balance is drawn as a 20 sp bitmap with the stored currency symbol appended.
        views.setImageViewBitmap(R.id.widget_balance, textBitmap(context,
                getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_BALANCE) + " " + currency, 20));
        int count = getWidgetIntProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_COUNT);
        for (int i = 0; i < ROW.length; i++) {
            // Rows past the stored count are hidden, so stale values saved under higher suffixes
            // never show.
            views.setViewVisibility(ROW[i], i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                views.setTextViewText(ROW_DATE[i], getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_DATE + "_" + i));
                views.setTextViewText(ROW_TITLE[i], getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_DESCRIPTION + "_" + i));
                views.setTextViewText(ROW_SIGN[i], getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_VALUE_SIGN + "_" + i));
                views.setImageViewBitmap(ROW_AMOUNT[i], textBitmap(context,
                        getWidgetStringProperty(context, appWidgetId, PROPERTY_DATA_TRANSACTION_VALUE_UNSIGNED + "_" + i) + " " + currency, 14));
            }
        }
        // Paging buttons appear only when there is more than one account to switch to.
        views.setViewVisibility(R.id.widget_previous, accountCount > 1 ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.widget_next, accountCount > 1 ? View.VISIBLE : View.GONE);
        views.setOnClickPendingIntent(R.id.widget_previous, action(context, appWidgetId, ACTION_PREVIOUS));
        views.setOnClickPendingIntent(R.id.widget_next, action(context, appWidgetId, ACTION_NEXT));
        views.setOnClickPendingIntent(R.id.widget_last_refresh, action(context, appWidgetId, ACTION_REFRESH));
        views.setOnClickPendingIntent(R.id.widget_error_refresh, action(context, appWidgetId, ACTION_REFRESH));
        views.setOnClickPendingIntent(R.id.widget_start_app, startApp(context));
        views.setOnClickPendingIntent(R.id.widget_error_start_app, startApp(context));
        return views;
    }

    private static PendingIntent action(Context context, int appWidgetId, String action) {
        Intent intent = new Intent(context, WidgetProvider.class).setAction(action)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Using the widget id as the request code keeps separate widgets' PendingIntents apart, so
        // FLAG_UPDATE_CURRENT does not overwrite another widget's id extra.
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent startApp(Context context) {
        return PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
    }

    /** The layout shows the amounts as images: the text drawn onto a bitmap. */
    private static Bitmap textBitmap(Context context, String text, float sizeSp) {
        // Draws black antialiased text at the given size in sp, converted to pixels with the
        // display's scaled density.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(sizeSp * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The width is the measured text width and the height runs from the font's top to its
        // bottom. Both are at least 1 pixel, because Bitmap.createBitmap rejects zero sizes, as an
        // empty text would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                Math.max(1, (int) Math.ceil(metrics.bottom - metrics.top)), Bitmap.Config.ARGB_8888);
        // The font metric top is negative, so drawing the baseline at -top puts the tallest glyphs
        // at the bitmap's upper edge.
        new Canvas(bitmap).drawText(text, 0, -metrics.top, paint);
        return bitmap;
    }

    /** Keeps a collector's adapter, or the text of its error. */
    private static class Result<A extends NbDroidAdapter<? extends RestWrapperBase>> implements CollectFinishedCallback<A> {
        private final Context context;
        A adapter;
        String error;

        Result(Context context) {
            this.context = context;
        }

        @Override
        public void onCollectFinished(A resultAdapter) {
            // Both normal and detached completion store the adapter, so load treats them the same.
            adapter = resultAdapter;
        }

        @Override
        public void onDetachedCollectFinished(A resultAdapter) {
            adapter = resultAdapter;
        }

        @Override
        public void onRestError(GeneralRestResponseWrapper errorResponse) {
            // A structured server error supplies its own long message; all other failures below
            // use one generic refresh-error string.
            error = errorResponse.getLongMessage();
        }

        @Override
        public void onRestError(RestErrorEnum errorCode) {
            error = context.getString(R.string.widget_refresh_error);
        }

        @Override
        public void onHttpError(int responseCode) {
            error = context.getString(R.string.widget_refresh_error);
        }

        @Override
        public void onException(Exception x) {
            error = context.getString(R.string.widget_refresh_error);
        }

        @Override
        public void onFinally() {
        }
    }
}
