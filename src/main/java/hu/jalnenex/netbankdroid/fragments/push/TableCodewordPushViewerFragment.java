/*
 * Shows a pushed transaction in a table and, depending on the transaction's status fetched from
 * the server, offers to sign it with the pushed codeword or to delete it. After the parent class
 * fills the table, showTable takes the codeword from uzenet and stores it in the codeword field,
 * running a DecryptTransactionCodeword task first when the value is flagged as encrypted. It also
 * stores the wrapper's kod in transactionCode and then asks the server for the transaction status.
 * The sign and delete buttons send these two stored fields through collector factories. Each
 * request first shows the progress view and hides the buttons, and each outcome ends by hiding
 * progress and reading the status again, so the layout follows the server's state.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CodewordDecryptedCallback;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.SignTransferWithCodewordCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.TransferDataCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.TransferDeleteCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.SignTransferWithCodewordParam;
import hu.jalnenex.netbankdroid.collectors.params.TransferIdParam;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;
import hu.jalnenex.netbankdroid.tasks.DecryptTransactionCodeword;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakcioKodszoPushErtesitesRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokPushErtesitesRestWrapper;

public class TableCodewordPushViewerFragment extends TablePushViewerFragment {
    public static String FRAGMENT_NAME="TablePushViewerFragment";
    @BindView(R.id.kodszoContent)protected TextView kodszoContent;
    @BindView(R.id.transactionCodewordTitleText)protected TextView transactionTitle;
    @BindView(R.id.transactionCodewordBottomTitleText)protected TextView transactionBottomTitle;
    @BindView(R.id.deleteTransferButton)protected View deleteTransferButton;
    @BindView(R.id.signTransferButton)protected View signTransferButton;
    @BindView(R.id.signDeleteLayout)protected View signDeleteLayout;
    @BindView(R.id.signProgress)protected View progress;
    /**
     * Set from wrapper.getKod() in showTable and used by the status query, the sign request and
     * the delete request; until showTable runs it holds the int default of 0.
     */
    private int transactionCode;
    /**
     * Null until the plain or decrypted codeword arrives; signing is refused while it is null,
     * which also covers the time a decryption is still running.
     */
    private String codeword;


    /**
     * The bundle is passed in through setBundle instead of a constructor, so the fragment can
     * still be built with its no-argument constructor.
     */
    public static AbstractPushViewerFragment newInstance(Bundle b){
        TableCodewordPushViewerFragment f=new TableCodewordPushViewerFragment();
        f.setBundle(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleLabel();
        rootView=inflater.inflate(R.layout.fragment_table_codeword_push_viewer,container,false);
        // Binding has to come before the listeners below, because it is what assigns the button
        // fields they are attached to.
        ButterKnife.bind(this,rootView);
        // Clears views that are still animating their removal from the container; skipped when the
        // view is inflated without a parent.
        if(container!=null){
            container.clearDisappearingChildren();
        }

        deleteTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTransaction();
            }
        });

        signTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signSavedTransactionWithCodeword();
            }
        });

        return rootView;
    }

    @Override
    protected void showTable(TranzakciokPushErtesitesRestWrapper wrapper) {
        // The parent fills the shared table first, and then the title is replaced with the
        // transaction-arrival text.
        super.showTable(wrapper);
        pushTitle.setText(getString(R.string.tranzakcioErkezettNotificationTitle));
        if(uzenet!=null){
            // An encrypted codeword is filled in later by the task's callback; until then,
            // codeword keeps its earlier value and signing may hit the null check.
            if(uzenet.isTrKodszoEncrypted()){
                String data=uzenet.getTranzakcioKodszo();
                DecryptTransactionCodeword decryptTask=new DecryptTransactionCodeword(getContext(), new CodewordDecryptedCallback() {
                    @Override
                    public void decryptedCodeword(TranzakcioKodszoPushErtesitesRestWrapper obj) {
                        codeword=obj.getKodszo();
                        kodszoContent.setText(codeword);
                        kodszoContent.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
                    }
                });
                // The encrypted text is passed as the only element of the argument array.
                decryptTask.start(new String[]{data});
            }else{
                codeword=uzenet.getTranzakcioKodszo();
                kodszoContent.setText(codeword);
                kodszoContent.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
            }
        }
        // This line runs even when uzenet is null, so the status check below happens in both
        // cases.
        transactionCode=wrapper.getKod();
        showSignLayoutIfNeeded(transactionCode);

    }




    /**
     * Fetches the transaction by id and switches the view. Only a status equal to "G" calls
     * showTitleAndSign, which shows the codeword, the bottom title and the sign/delete layout. For
     * example, any other status string, a REST error, an HTTP error such as 500, or an exception
     * reported to the callback goes to hideCodewordAndButtons instead.
     */
    private void showSignLayoutIfNeeded(int transactionId){
        try {
            DroidStaticCollectorFactory.collectDatas(getParentActivity(), TransferDataCollectorFactory.class, new TransferIdParam(transactionId), new CollectFinishedCallback<SingleTransactionRestAdapter>() {
                @Override
                public void onDetachedCollectFinished(SingleTransactionRestAdapter tra) {
                    boolean showCodeword=false;
                    switch (tra.getRestObject().getTranzakcio().getStatusz()){
                        case "G":
                            showCodeword=true;
                            break;
                    }
                    if(!showCodeword){
                        hideCodewordAndButtons();
                    }else{
                        showTitleAndSign();
                    }
                }

                @Override
                public void onCollectFinished(SingleTransactionRestAdapter tra) {
                    // Attached and detached completion are handled the same way.
                    onDetachedCollectFinished(tra);
                }

                @Override
                public void onRestError(RestErrorEnum restError) {
                    hideCodewordAndButtons();
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper response) {
                    hideCodewordAndButtons();
                }

                @Override
                public void onException(Exception ex) {
                    hideCodewordAndButtons();
                    RemoteLogManager.Companion.record(ex);
                }

                @Override
                public void onHttpError(int responseCode) {
                    hideCodewordAndButtons();
                }

                // Nothing is cleaned up here, because this lookup does not show the progress view.
                @Override
                public void onFinally() {
                }
            },this);
        } catch (Exception e) {
            // An exception thrown while starting the request is only logged, and the layout keeps
            // its current state.
            RemoteLogManager.Companion.record(e);
        }
    }

    /**
     * Only this method makes signDeleteLayout visible; hideCodewordAndButtons does not touch it,
     * so on that path it keeps whatever state showSendProgress or a success callback left.
     */
    private void showTitleAndSign(){
        kodszoContent.setVisibility(View.VISIBLE);
        signDeleteLayout.setVisibility(View.VISIBLE);
        transactionBottomTitle.setVisibility(View.VISIBLE);
        transactionTitle.setText(R.string.tranzakcioCodewordTitle);
    }

    private void hideCodewordAndButtons(){
        kodszoContent.setVisibility(View.GONE);
        transactionBottomTitle.setVisibility(View.GONE);
        transactionTitle.setText(getString(R.string.transactionDeletedOrSigned));
    }


    /**
     * Sends transactionCode and the stored codeword to the sign collector. A null codeword stops
     * the request with the failure toast before any progress is shown. A REST error that carries a
     * response is turned into text by DroidTools using the sign short and long message arrays and
     * the response's short message; every other failure shows the generic failure text.
     */
    public void signSavedTransactionWithCodeword() {
        if(codeword==null){
            Toast.makeText(getContext(), getString(R.string.NewTransferSignFailed), Toast.LENGTH_LONG).show();
            return;
        }
        // Hides the buttons while the request runs, so the same layout cannot send it a second
        // time.
        showSendProgress();
        try {
            DroidStaticCollectorFactory.collectDatas(getParentActivity(), SignTransferWithCodewordCollectorFactory.class, new SignTransferWithCodewordParam(transactionCode,codeword), new CollectFinishedCallback<SingleTransactionRestAdapter>() {
                @Override
                public void onDetachedCollectFinished(SingleTransactionRestAdapter tra) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferSignSuccessful), Toast.LENGTH_LONG).show();
                    // On success the buttons are hidden; onFinally then reads the status again,
                    // and that result decides the titles and whether the codeword is visible.
                    signDeleteLayout.setVisibility(View.GONE);
                }

                @Override
                public void onCollectFinished(SingleTransactionRestAdapter tra) {
                    onDetachedCollectFinished(tra);
                }

                @Override
                public void onRestError(RestErrorEnum restError) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferSignFailed), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper response) {
                    String rMessage= DroidTools.getRESTExceptionMessage(getParentActivity(),R.array.SignTransferWithCodewordShortMessage,R.array.SignTransferWithCodewordLongMessage,response.getShortMessage());
                    Toast.makeText(getContext(), rMessage, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onException(Exception ex) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferSignFailed), Toast.LENGTH_LONG).show();
                    RemoteLogManager.Companion.record(ex);
                }

                @Override
                public void onHttpError(int responseCode) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferSignFailed), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinally() {
                    // Runs after any outcome. It hides progress and refreshes from the server,
                    // which is the only way the buttons come back after a failure, and only while
                    // the status is still "G".
                    hideProgressOnly();
                    showSignLayoutIfNeeded(transactionCode);
                }
            },this);
        } catch (Exception e) {
            // The onFinally cleanup is repeated here so that progress does not stay visible when
            // the request could not be started.
            Toast.makeText(getContext(), getString(R.string.NewTransferSignFailed), Toast.LENGTH_LONG).show();
            RemoteLogManager.Companion.record(e);
            hideProgressOnly();
            showSignLayoutIfNeeded(transactionCode);
        }
    }

    /**
     * Follows the same flow as signing, but sends only transactionCode to the delete collector and
     * uses the delete message arrays. It needs no codeword, so it has no null check.
     */
    public void deleteTransaction() {
        showSendProgress();
        try {
            DroidStaticCollectorFactory.collectDatas(getParentActivity(), TransferDeleteCollectorFactory.class, new TransferIdParam(transactionCode), new CollectFinishedCallback<GeneralResponseAdapter>() {
                @Override
                public void onDetachedCollectFinished(GeneralResponseAdapter gra) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferDeleteTransactionSuccessful), Toast.LENGTH_LONG).show();
                    signDeleteLayout.setVisibility(View.GONE);
                }

                @Override
                public void onCollectFinished(GeneralResponseAdapter gra) {
                    onDetachedCollectFinished(gra);
                }

                @Override
                public void onRestError(RestErrorEnum restError) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferDeleteTransactionError), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper response) {
                    String rMessage= DroidTools.getRESTExceptionMessage(getParentActivity(),R.array.DeleteTransferShortMessage,R.array.DeleteTransferLongMessage,response.getShortMessage());
                    Toast.makeText(getContext(), rMessage, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onException(Exception ex) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferDeleteTransactionError), Toast.LENGTH_LONG).show();
                    RemoteLogManager.Companion.record(ex);
                }

                @Override
                public void onHttpError(int responseCode) {
                    Toast.makeText(getContext(), getString(R.string.NewTransferDeleteTransactionError), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinally() {
                    // As with signing, progress is hidden and the status is read again after every
                    // outcome.
                    hideProgressOnly();
                    showSignLayoutIfNeeded(transactionCode);
                }
            },this);
        } catch (Exception e) {
            // The cleanup here matches onFinally, so a request that fails to start still restores
            // the layout from the server status.
            Toast.makeText(getContext(), getString(R.string.NewTransferDeleteTransactionError), Toast.LENGTH_LONG).show();
            RemoteLogManager.Companion.record(e);
            hideProgressOnly();
            showSignLayoutIfNeeded(transactionCode);
        }
    }

    /**
     * The buttons come back only through showTitleAndSign after a status refresh, not when
     * progress is hidden.
     */
    private void showSendProgress(){
        progress.setVisibility(View.VISIBLE);
        signDeleteLayout.setVisibility(View.GONE);
    }
    /**
     * Leaves signDeleteLayout hidden; showSignLayoutIfNeeded decides whether it is shown again.
     */
    private void hideProgressOnly(){progress.setVisibility(View.GONE);}
}
