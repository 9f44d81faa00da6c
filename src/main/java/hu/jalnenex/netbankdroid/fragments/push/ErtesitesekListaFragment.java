/*
 * Shows the user's push notifications as a paged list and lets the user reload, scroll for more,
 * swipe to delete, mark all read and delete all. Each load asks the collector for 25 items
 * starting at nextId. The first page becomes arrayAdapter, and later pages are merged into it
 * through addWrapper. setup then switches between the empty text and the list. The fields
 * frissitesFolyamatban (busy), frissitesKell (reload queued) and voltHiba (last load failed) are
 * shared by every request callback and decide whether a new load may start. clearPushUzenetek must
 * run before a fresh load so the response replaces the list instead of being appended to it.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PushCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PushDeleteAllCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PushDeleteCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PushReadAllCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.PushDeleteParam;
import hu.jalnenex.netbankdroid.collectors.params.PushUzenetPaginatorParam;
import hu.jalnenex.netbankdroid.components.EndlessRecyclerViewScrollListener;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.ErtesitesekArrayAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public class ErtesitesekListaFragment extends NBFragment implements Frissitheto {

    public static final String FRAGMENT_NAME = "ErtesitesekLista";
    public static final String TAG = "ErtesitesekListFragment";
    private View rootView;
    private TextView noErtesitesTextView;
    private View progressLayout;
    private View contentLayout;
    /**
     * Set by every error path of the list loads and cleared when a page arrives. While it is true,
     * lazyLoading starts nothing and onStart skips its first load.
     */
    private boolean voltHiba =false;
    /**
     * Busy flag for list loads. While it is set, frissites only queues a reload,
     * startNewPushRefresh and lazyLoading return at once, and the bulk actions leave progress
     * alone.
     */
    private boolean frissitesFolyamatban =false;
    /**
     * A reload asked for while busy. inditFrissitesHaKell runs it after the current load ends.
     */
    private boolean frissitesKell =false;
    private RecyclerView ertesitesekListView;
    private SwipeRefreshLayout p2rLayout;
    /**
     * Paging cursor sent with each request. 0 means the first page, and showProgression uses it to
     * choose full-screen progress over the in-list indicator.
     */
    private int nextId =0;
    /**
     * Null until the first page arrives and again after clearPushUzenetek. Later pages are added
     * to this same instance.
     */
    private ErtesitesekArrayAdapter arrayAdapter;
    int kod = -1;
    /**
     * Attempt counter for the by-id retry in frissitesByKod. It runs from 1 to 4, and the wait
     * before a retry is lekeresCount seconds.
     */
    private int lekeresCount = 1;

    public ErtesitesekListaFragment() {
    }

    /**
     * The bundle is stored as given, and onStart reads its "firstUpdate" flag from it.
     */
    public static ErtesitesekListaFragment newInstance(Bundle bundle) {

        ErtesitesekListaFragment fg = new ErtesitesekListaFragment();
        fg.setBundle(bundle);

        return fg;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets any retry count left over from an earlier by-id search.
        lekeresCount=1;

        // Only the first start after creation loads data. The flag is then cleared, so later
        // starts just redraw from the adapter the fragment already holds.
        if (getBundle().getBoolean("firstUpdate", false)) {
            // A running load or the last failure blocks the automatic load. The view is then only
            // drawn from what is already loaded.
            if (!isFrissitesFolyamatban() && !voltHiba)
                frissitesPaginator();
            else
                setup();
            getBundle().putBoolean("firstUpdate", false);
        } else
            setup();
    }

    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views are rebuilt on each call, but arrayAdapter survives, and setup attaches it to the
        // new RecyclerView.
        rootView = inflater.inflate(R.layout.ertesiteseklista_main, container, false);

        // Drops views of the container that are still animating out, so old fragment views do not
        // overlap the new layout.
        if (container != null)
            container.clearDisappearingChildren();

        noErtesitesTextView = rootView.findViewById(R.id.NoErtesites);

        ertesitesekListView = rootView.findViewById(R.id.ErtesitesekListview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ertesitesekListView.setLayoutManager(layoutManager);
        // page and totalItemsCount are ignored. Whether another page may load is decided only by
        // lazyLoading's checks.
        ertesitesekListView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                lazyLoading();
            }
        });

        // balra húzással törlés, megerősítés után
        ItemTouchHelper.SimpleCallback itemTouchHelpCallback = new
                ItemTouchHelper.SimpleCallback(0,
                        ItemTouchHelper.LEFT) {
                    // Drag reordering is not supported. The callback is built with no drag
                    // directions and only LEFT as a swipe direction.
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                          RecyclerView.ViewHolder target) {
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, final int direction) {
                        // The adapter position is read before the dialog opens and used after the
                        // user answers.
                        final int position = viewHolder.getAdapterPosition();
                        DroidTools.showCustomAlertDialog(ErtesitesekListaFragment.this.getContext(), "", getString(R.string.pushTorlesConfirm)
                                , getString(R.string.Yes)
                                , getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Yes starts the delete for the swiped item's id. The row
                                        // stays swiped out until success removes it or an error
                                        // redraws it.
                                        deletePush(arrayAdapter.getItem(position).getId(),getParentActivity(),arrayAdapter,position);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // No redraws the row so it returns into place.
                                        // ItemTouchHelper leaves a swiped view moved off-screen.
                                        arrayAdapter.notifyItemChanged(position);
                                    }
                                }
                        );

                    }
                };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelpCallback);
        itemTouchHelper.attachToRecyclerView(ertesitesekListView);

        progressLayout = rootView.findViewById(R.id.progressLayout);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        p2rLayout = rootView.findViewById(R.id.p2r_layout);
        // Must run after p2rLayout is found, because the listener is only set when the layout
        // exists.
        setupSwipeRefreshLayout();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the host calls onCreateOptionsMenu and routes menu clicks to
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.push_lista_menu, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.readAllNotifications:
                // Runs without confirmation. Deleting all needs a yes/no dialog first.
                markAllNotificationsRead(getParentActivity());
                return true;
            case R.id.deleteAllNotifications:
                // Only a Yes listener is passed, so any other answer just closes the dialog.
                DroidTools.showIgenNemAlertDialog(this.getParentActivity(), getString(R.string.pushErtesitesDeleteAllConfirmTitle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAllPush(getParentActivity());
                    }
                });
                return true;

        }
        // Menu ids not handled here go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setupSwipeRefreshLayout() {
        if (p2rLayout != null) {
            p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once, because the fragment's own progress
                    // views show the loading state.
                    p2rLayout.setRefreshing(false);
                    frissites();
                }
            });
        }
    }

    @Override
    public void frissites() {
        // While a request is running the reload is only noted and started once that request ends,
        // so a late response cannot mix into the new list.
        if (isFrissitesFolyamatban()) {
            frissitesKell = true;
            return;
        }
        // Clearing first sets nextId to 0, so the reload fetches the first page with full-screen
        // progress and replaces the list.
        clearPushUzenetek();
        frissitesPaginator();

        // The animation is scheduled right after the request starts and plays on the list's next
        // layout pass.
        runLayoutAnimation(ertesitesekListView);
    }


    /**
     * Loads the page at nextId and appends it to the list. lazyLoading calls it with an advanced
     * cursor, and frissites and onStart call it for the first page. The busy flag is set before
     * the request and released in onFinally, or in the catch when the request cannot start.
     */
    public void frissitesPaginator() {

        PushUzenetPaginatorParam pushUzenetPaginatorParam;
        try {

            showProgression();
            setFrissitesFolyamatban(true);
            // Page size 25. The cursor is whatever nextId holds now.
            pushUzenetPaginatorParam =  new PushUzenetPaginatorParam(25, nextId);

            DroidStaticCollectorFactory.collectDatas(ErtesitesekListaFragment.this, PushCollectorFactory.class, pushUzenetPaginatorParam, new CollectFinishedCallback<ErtesitesekArrayAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(ErtesitesekArrayAdapter result) {
                            if (arrayAdapter != null)
                                arrayAdapter.addWrapper(result.getRestObject());
                            else
                                arrayAdapter = result;
                            voltHiba = false;

                        }

                        @Override
                        public void onCollectFinished(ErtesitesekArrayAdapter result) {
                            onDetachedCollectFinished(result);
                            // A normal page load ends any by-id retry sequence, which lets
                            // onFinally hide progress.
                            lekeresCount=1;
                        }

                        @Override
                        public void onRestError(RestErrorEnum error) {
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper) {
                            // Picks the user-facing text for the server's short message from the
                            // two string arrays given.
                            String available_restexception_message=DroidTools.getRESTExceptionMessage(getParentActivity(), R.array.PushLekeresShortMessage,R.array.PushLekeresLongMessage,wrapper.getShortMessage());

                            alertDialog = DroidTools.showAlertDialog(getParentActivity(), getString(R.string.PushLekeresHiba), available_restexception_message, null);
                            voltHiba = true;

                        }

                        @Override
                        public void onException(Exception exception) {
                            try {
                                // Rethrown so the catch clauses can choose the handling by
                                // exception type.
                                throw exception;
                            } catch (NbUnknownOauthServerException nbException) {
                                RemoteLogManager.Companion.record(nbException);
                                alertDialog = DroidTools.showAlertDialog(getActivity(),  getString(R.string.unknown_server_error_title), getString(R.string.unknown_server_error_msg), getString(R.string.craslytics_elkuldve));
                                voltHiba = true;
                            }catch (Exception e) {
                                Log.e(TAG, "", e);
                                DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int httpstatuscode) {

                            // 404 and 503 show the activity's unavailable screen and end the load
                            // here. Any other status goes to onException wrapped as
                            // NbUnknownOauthServerException, which logs it remotely and shows the
                            // unknown server dialog.
                            if (httpstatuscode == 404|| httpstatuscode == 503) {
                                getParentActivity().showUnavailableError();
                                setFrissitesFolyamatban(false);
                                hideProgression();
                            } else {
                                onException(new NbUnknownOauthServerException(httpstatuscode));
                            }
                            voltHiba = true;
                        }

                        @Override
                        public void onFinally() {
                            p2rLayout.setRefreshing(false);
                            // Progress is hidden only when lekeresCount is 1. onStart and
                            // onCollectFinished set it to 1, and only frissitesByKod's retry path
                            // raises it.
                            if(lekeresCount==1)
                                hideProgression();
                            // Redraws from the adapter's current state, whether the load succeeded
                            // or failed.
                            setup();
                            // The busy flag is cleared before the queued reload is checked,
                            // otherwise frissites would just queue itself again.
                            setFrissitesFolyamatban(false);
                            inditFrissitesHaKell();

                        }
                    }
            );

        } catch (Exception ex) {
            // Reached when the request cannot be started. The same flags are reset that onFinally
            // would reset.
            Log.e(TAG, "Exception on frissites()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();

        }
    }

    /**
     * Unlike frissites, a call made while a load is busy is dropped, not queued. Otherwise the
     * list is cleared and loaded from the first page while looking for the notification id kod.
     */
    public void startNewPushRefresh(int kod) {
        if (isFrissitesFolyamatban()) {
            return;
        }
        clearPushUzenetek();
        frissitesByKod(kod);
    }

    /**
     * Loads a page and, when kod is not -1, checks the list for that notification id. If it is
     * missing, the list is cleared and the first page is requested again with a growing delay.
     */
    public void frissitesByKod(final int kod) {

        PushUzenetPaginatorParam pushUzenetPaginatorParam;

        try {

            showProgression();
            setFrissitesFolyamatban(true);
            // After clearPushUzenetek nextId is 0, so this is the first page of 25.
            pushUzenetPaginatorParam =   new PushUzenetPaginatorParam(25, nextId);
            DroidStaticCollectorFactory.collectDatas(ErtesitesekListaFragment.this, PushCollectorFactory.class, pushUzenetPaginatorParam, new CollectFinishedCallback<ErtesitesekArrayAdapter>() {
                        // Set when this response starts a by-id retry, so onFinally leaves the
                        // busy flag and progress to the nested request.
                        private boolean ujraInditva = false;

                        @Override
                        public void onDetachedCollectFinished(ErtesitesekArrayAdapter result) {
                            if (arrayAdapter != null)
                                arrayAdapter.addWrapper(result.getRestObject());
                            else
                                arrayAdapter = result;
                            voltHiba = false;

                        }

                        @Override
                        public void onCollectFinished(ErtesitesekArrayAdapter result) {
                            onDetachedCollectFinished(result);
                            // -1 means no notification is searched for, and the page is kept as
                            // is.
                            if (kod == -1) {
                                lekeresCount = 1;
                                return;
                            }
                            // ha a keresett értesítés még nincs a listában, később újra lekérjük (legfeljebb 3-szor)
                            boolean varr =false;
                            // Only the loaded items are searched. After a clear that is the first
                            // page of at most 25, so a notification further down is reported
                            // missing.
                            for (int i = 0; i < arrayAdapter.getItemCount(); i++) {
                                if (arrayAdapter.getItem(i).getId() == kod) {
                                    varr=true;
                                    lekeresCount=1;
                                    break;
                                }
                            }
                            try {

                                // Example: lekeresCount 1 waits 1 s and becomes 2, then waits 2 s
                                // and becomes 3, then waits 3 s and becomes 4. At 4 no retry
                                // starts. That is at most three retries and six seconds of
                                // waiting, and each wait blocks the thread that delivers this
                                // callback.
                                if (!varr && lekeresCount<4) {
                                    Thread.sleep(lekeresCount * 1000);
                                    lekeresCount++;
                                    ujraInditva = true;
                                    // The list is cleared so the retry replaces it instead of
                                    // adding a second copy of the first page.
                                    clearPushUzenetek();
                                    // The nested call sets the busy flag and shows progress again.
                                    // ujraInditva keeps this callback's onFinally from undoing
                                    // that.
                                    frissitesByKod(kod);

                                }

                            } catch (Exception e) {
                                // Errors here are only logged, and no further retry starts from
                                // this response.
                                Log.e(TAG, "ErtesitesekListaFrgment thread sleep error", e);
                            }

                        }

                        @Override
                        public void onRestError(RestErrorEnum error) {
                            // Only marks the failure. No message is shown for this error kind.
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper) {
                            String available_restexception_message=DroidTools.getRESTExceptionMessage(getParentActivity(), R.array.PushLekeresShortMessage,R.array.PushLekeresLongMessage,wrapper.getShortMessage());

                            // Shows the activity's alert layout with an "again" button instead of
                            // a dialog.
                            getParentActivity().showAlertLayout( getString(R.string.PushLekeresHiba), available_restexception_message, null,
                                    getString(R.string.DialogButtonAgain),new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getParentActivity().hideDialogLayout();
                                            // -1 turns the retry into a plain page load with no id
                                            // search. nextId is not reset, so it requests from the
                                            // current cursor and appends.
                                            frissitesByKod(-1);
                                        }
                                    });

                        }

                        @Override
                        public void onException(Exception exception) {
                            try {
                                throw exception;
                            } catch (NbUnknownOauthServerException nbException) {
                                RemoteLogManager.Companion.record(nbException);
                                // An unknown server error here uses the activity's own error
                                // screen, not the fragment's dialog.
                                getParentActivity().showUnknownOAuthError();
                                voltHiba = true;
                            }  catch (Exception e) {
                                Log.e(TAG, "", e);
                                DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int httpstatuscode) {

                            // For 404 and 503 the busy flag is released here. Progress is hidden
                            // by onFinally, since ujraInditva stays false on this path.
                            if (httpstatuscode == 404|| httpstatuscode == 503) {
                                getParentActivity().showUnavailableError();
                                setFrissitesFolyamatban(false);
                            } else {
                                onException(new NbUnknownOauthServerException(httpstatuscode));
                            }
                            voltHiba = true;
                        }

                        @Override
                        public void onFinally() {
                            p2rLayout.setRefreshing(false);
                            // While a by-id retry is pending, the progress view and the busy flag
                            // stay up for the nested request. Otherwise the counter is reset and
                            // progress is hidden.
                            if (!ujraInditva) {
                                lekeresCount=1;
                                hideProgression();
                            }
                            // Runs in both cases, so a list cleared for a retry shows the empty
                            // text until the retry fills it.
                            setup();
                            if (!ujraInditva) {
                                setFrissitesFolyamatban(false);
                                inditFrissitesHaKell();
                            }

                        }
                    }

            );

        } catch (Exception ex) {
            Log.e(TAG, "Exception on frissites()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        setTitleLabel();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Chooses between the empty text and the list. After clearPushUzenetek the RecyclerView has no
     * adapter, so the next filled adapter is attached here. Later pages on the same instance only
     * trigger notifyDataSetChanged. Example: first page of 10 items attaches the adapter, and the
     * next page of 25 notifies it.
     */
    private void setup() {

        // Null and empty adapters both show the "no notifications" text.
        if (arrayAdapter == null || arrayAdapter.getItemCount() == 0) {
            noErtesitesTextView.setVisibility(View.VISIBLE);
            ertesitesekListView.setVisibility(View.GONE);
        } else {
            ertesitesekListView.setVisibility(View.VISIBLE);
            noErtesitesTextView.setVisibility(View.GONE);
            if (ertesitesekListView.getAdapter() == null) {
               ertesitesekListView.setAdapter(arrayAdapter);
            } else {
                arrayAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears both progress indicators: the activity-level one and the fragment's own
     * progressLayout. Content is then faded back in.
     */
    protected void hideProgression() {

        getParentActivity().hideProgression();

        if (progressLayout != null) {
            //animáció
            hideItemWithFade(progressLayout);
        }
        if (contentLayout != null) {
            //animáció
            showItemWithFade(contentLayout);
        }
    }

    /**
     * A first-page load (nextId 0) uses the activity's full progress, and a later page fades in
     * the fragment's own indicator. Content is hidden in both cases, and neither indicator is
     * shown if progressLayout was not found.
     */
    protected void showProgression() {
        if (progressLayout != null) {
            if (nextId == 0)
                getParentActivity().showProgression();
            else
                showItemWithFade(progressLayout);
        }
        if (contentLayout != null) {
            hideItemWithFade(contentLayout);
        }
    }

    public boolean isFrissitesFolyamatban() {
        return frissitesFolyamatban;
    }

    protected void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
        this.frissitesFolyamatban = frissitesFolyamatban;
    }

    /** Starts the reload asked for while the last request was running. */
    private void inditFrissitesHaKell() {
        // isAdded stops a queued reload from running once the fragment is no longer attached. The
        // flag is cleared first so the reload runs once.
        if (frissitesKell && isAdded()) {
            frissitesKell = false;
            frissites();
        }
    }



    /**
     * Null before the first page arrives and after a clear.
     */
    public ErtesitesekArrayAdapter getAdapter() {
        return arrayAdapter;
    }

    private void lazyLoading(){
        if (!isFrissitesFolyamatban() && !voltHiba) {
            // A null nextId from the server means no further pages. Example: a response carrying
            // nextId 25 sets the cursor to 25, and the next page is appended to the list.
            if (arrayAdapter != null && arrayAdapter.getRestObject() != null && arrayAdapter.getRestObject().getNextId() != null) {
                nextId = arrayAdapter.getRestObject().getNextId();
                frissitesPaginator();
            }
        }
    }

    /**
     * Resets the list so the next load starts over from the first page.
     */
    private void clearPushUzenetek(){

        // Detaching the adapter first keeps the RecyclerView from holding the adapter that is
        // dropped below.
        if (ertesitesekListView != null)
            ertesitesekListView.setAdapter(null);

        nextId=0;
        arrayAdapter=null;
    }
    
    /**
     * Deletes one notification on the server. The arrayAdapter and position parameters shadow the
     * field, so success and error touch the adapter passed in. Returns true in every case, even
     * when starting the request throws.
     */
    public boolean deletePush(int id, final MainActivity mainActivity,final ErtesitesekArrayAdapter arrayAdapter,final int position) {
        try {
            DroidStaticCollectorFactory.collectDatas(mainActivity, PushDeleteCollectorFactory.class, new PushDeleteParam(id), new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter result) {
                            if (mainActivity != null) {
                                // The success toast, the reread intent and the removal of the row
                                // run only when an activity was passed.
                                Toast.makeText(mainActivity, mainActivity.getString(R.string.pushTorlesSuccess), Toast.LENGTH_SHORT).show();
                                DroidTools.sendNotifRereadIntent(mainActivity);
                                arrayAdapter.removeItem(position);
                            }
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter result) {
                            onDetachedCollectFinished(result);
                        }

                        @Override
                        public void onRestError(RestErrorEnum error) {
                            // Every error path redraws the swiped row so it moves back into view.
                            arrayAdapter.notifyItemChanged(position);
                            Log.e(TAG, "Exception on sendDeletePush()");
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper) {
                            arrayAdapter.notifyItemChanged(position);
                            String available_restexception_message=DroidTools.getRESTExceptionMessage(mainActivity, R.array.PushTorlesShortMessage,R.array.PushTorlesLongMessage,wrapper.getShortMessage());

                            mainActivity.showAlertLayout(mainActivity.getString(R.string.PushTorlesHiba), available_restexception_message, null,
                                    mainActivity.getString(R.string.DialogButtonOK),new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mainActivity.hideDialogLayout();
                                            // After an error the OK button closes the alert and
                                            // removes the top fragment from the activity.
                                            mainActivity.removeTopFragment();
                                        }
                                    });
                            Log.e(TAG, "Exception on sendDeletePush()");
                        }

                        @Override
                        public void onException(Exception e) {
                            arrayAdapter.notifyItemChanged(position);
                            try {
                                throw e;
                            } catch (NbUnknownOauthServerException sse) {
                                RemoteLogManager.Companion.record(sse);
                                mainActivity.showUnknownOAuthError();
                            } catch (Exception ex) {
                                Log.e(TAG, "Exception on sendDeletePush()", ex);

                                DroidTools.handleAppExceptionWithCrashlytics(ex, mainActivity);
                            }
                        }

                        @Override
                        public void onHttpError(int httpstatuscode) {
                            if (httpstatuscode == 404|| httpstatuscode == 503) {
                                mainActivity.showUnavailableError();
                            } else {
                                onException(new NbUnknownOauthServerException(httpstatuscode));
                            }
                            arrayAdapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onFinally() {

                        }
                    }
            );
        }catch (Exception ex) {
            // The error is only logged, with no message to the user.
            Log.e(TAG, "Exception on sendDeletePush()", ex);
        }

        return true;
    }

    /**
     * Deletes every notification on the server after the user confirms. Progress is shown for the
     * whole call.
     */
    private void deleteAllPush(final MainActivity mainActivity) {
        try {
            showProgression();
            // Has no request parameters. On success the list is reloaded from the first page, and
            // onFinally hides progress unless that reload is running.
            DroidStaticCollectorFactory.collectDatas(mainActivity, PushDeleteAllCollectorFactory.class,null, new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter result) {
                            if (mainActivity != null) {
                                Toast.makeText(mainActivity, mainActivity.getString(R.string.pushErtesitesDeleteAllSuccess), Toast.LENGTH_SHORT).show();
                                DroidTools.sendNotifRereadIntent(mainActivity);
                                // frissites sets the busy flag, which onFinally then sees and
                                // leaves the reload's progress up.
                                frissites();
                            }
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter result) {
                            onDetachedCollectFinished(result);
                        }

                        @Override
                        public void onRestError(RestErrorEnum error) {
                            // This error kind is only logged. No message is shown.
                            Log.e(TAG, "Exception on deleteAllPush()");
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper) {
                            String available_restexception_message=DroidTools.getRESTExceptionMessage(getParentActivity(), R.array.PushTorlesShortMessage,R.array.PushTorlesLongMessage,wrapper.getShortMessage());

                            // The resolved server message is shown as a long toast, and the list
                            // is left as it was.
                            Toast.makeText(getParentActivity(), available_restexception_message, Toast.LENGTH_LONG).show();
                            Log.e(TAG, "Exception on deleteAllPush()");
                        }

                        @Override
                        public void onException(Exception e) {
                            try {
                                throw e;
                            } catch (NbUnknownOauthServerException sse) {
                                RemoteLogManager.Companion.record(sse);
                                mainActivity.showUnknownOAuthError();
                            } catch (Exception ex) {
                                Log.e(TAG, "Exception on deleteAllPush()", ex);

                                DroidTools.handleAppExceptionWithCrashlytics(ex, mainActivity);
                            }
                        }

                        @Override
                        public void onHttpError(int httpstatuscode) {
                            // 404 and 503 show the unavailable screen. Other statuses go through
                            // onException as an unknown server error.
                            if (httpstatuscode == 404|| httpstatuscode == 503) {
                                mainActivity.showUnavailableError();
                            } else {
                                onException(new NbUnknownOauthServerException(httpstatuscode));
                            }
                        }

                        @Override
                        public void onFinally() {
                            // A reload started on success keeps its own progress up.
                            if (!isFrissitesFolyamatban())
                                hideProgression();
                        }
                    }
            );


        } catch (Exception ex) {
            Log.e(TAG, "Exception on deleteAllPush()", ex);
            hideProgression();
        }
    }

    /**
     * Marks every notification read on the server, showing progress while the request runs.
     */
    private void markAllNotificationsRead(final MainActivity mainActivity) {
        try {
            showProgression();
            // Has no request parameters. On success the whole list is reloaded so the read state
            // shown matches the server, and onFinally hides progress unless that reload is running.
            DroidStaticCollectorFactory.collectDatas(mainActivity, PushReadAllCollectorFactory.class,null, new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter result) {
                            // Reloads whenever this callback runs, since read state is only shown
                            // from fresh data.
                            frissites();
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter result) {
                            onDetachedCollectFinished(result);
                        }

                        @Override
                        public void onRestError(RestErrorEnum error) {
                            Log.e(TAG, "Exception on markAllNotificationsRead()");
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper) {
                            // Uses the read-all message arrays, so the text differs from the
                            // delete errors.
                            String available_restexception_message=DroidTools.getRESTExceptionMessage(getParentActivity(), R.array.PushReadAllShortMessage,R.array.PushReadAllLongMessage,wrapper.getShortMessage());

                            Toast.makeText(getParentActivity(), available_restexception_message, Toast.LENGTH_LONG).show();
                            Log.e(TAG, "Exception on markAllNotificationsRead()");
                        }

                        @Override
                        public void onException(Exception e) {
                            try {
                                throw e;
                            } catch (NbUnknownOauthServerException sse) {
                                RemoteLogManager.Companion.record(sse);
                                mainActivity.showUnknownOAuthError();
                            } catch (Exception ex) {
                                Log.e(TAG, "Exception on markAllNotificationsRead()", ex);

                                DroidTools.handleAppExceptionWithCrashlytics(ex, mainActivity);
                            }
                        }

                        @Override
                        public void onHttpError(int httpstatuscode) {
                            // Same status handling as the other requests: 404 and 503 show
                            // unavailable, and the rest become an unknown server error.
                            if (httpstatuscode == 404|| httpstatuscode == 503) {
                                mainActivity.showUnavailableError();
                            } else {
                                onException(new NbUnknownOauthServerException(httpstatuscode));
                            }
                        }

                        @Override
                        public void onFinally() {
                            if (!isFrissitesFolyamatban())
                                hideProgression();
                        }
                    }
            );


        } catch (Exception ex) {
            Log.e(TAG, "Exception on markAllNotificationsRead()", ex);
            hideProgression();
        }
    }

    /**
     * Loads the fall-down layout animation and schedules it, so the list's children animate in on
     * the next layout.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();

    }

}
