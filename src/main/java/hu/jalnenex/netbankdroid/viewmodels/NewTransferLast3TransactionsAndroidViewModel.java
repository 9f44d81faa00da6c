/*
 * Loads recent transactions through the collector factory and exposes two deduplicated lists
 * derived from them: absolute transfer amounts and non-empty remarks. Both refresh methods use the
 * same callback logic and write into the same two LiveData fields, so whichever result arrives
 * last wins. Every failure path, including an exception thrown while starting the collection,
 * resets both lists to empty through clear. The reset and clearLast3Transactions methods do the
 * same on demand.
 */
package hu.jalnenex.netbankdroid.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.Last3SecIdTransactionsCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.Last3TransactionsCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.Last3SecIdTransactionParam;
import hu.jalnenex.netbankdroid.collectors.params.Last3TransactionsParam;
import hu.jalnenex.netbankdroid.fragments.adapters.Last3TransactionsListAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewTransferLast3TransactionsAndroidViewModel  extends BaseViewModel {
    private MutableLiveData<List<BigDecimal>> last3Amounts;
    private MutableLiveData<List<String>> last3Informations;

    /**
     * Seeds both lists with empty ArrayLists, so observers and the refresh callbacks find a list
     * value before the first load.
     */
    public NewTransferLast3TransactionsAndroidViewModel(Application application) {
        super(application);
        last3Amounts =new MutableLiveData<>();
        last3Amounts.setValue(new ArrayList<>());
        last3Informations =new MutableLiveData<>();
        last3Informations.setValue(new ArrayList<>());
    }

    public LiveData<List<BigDecimal>> getLast3Amounts() {
        if(last3Amounts == null) last3Amounts =new MutableLiveData<>();
        return last3Amounts;
    }

    public void reset(){
        clear();
    }

    public LiveData<List<String>> getLast3Informations() {
        if(last3Informations == null) last3Informations =new MutableLiveData<>();
        return last3Informations;
    }

    /**
     * The lists change only from the callback or from the catch block, never through a return
     * value, so callers must observe the LiveData to see results.
     */
    public void refreshLast3Transactions(String muszakiAd, String szamlaId)
    {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    Last3TransactionsCollectorFactory.class,
                    new Last3TransactionsParam(muszakiAd, szamlaId),
                    new CollectFinishedCallback<Last3TransactionsListAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(Last3TransactionsListAdapter datas)
                        {
                            // Sets drop duplicates, so repeated amounts or remarks appear once,
                            // and HashSet iteration order is unspecified, so the resulting lists
                            // are not in transaction order.
                            Set<BigDecimal> listamount = new HashSet<>();
                            Set<String> listinfo = new HashSet<>();
                            for (TranzakcioRest item: datas.getRestObject().getTranzakciok()) {
                                // Signs are stripped, so a debit of -1500 and a credit of 1500
                                // collapse into one entry of 1500. BigDecimal equality also
                                // compares scale, so 1500 and 1500.00 stay as two entries.
                                listamount.add(item.getOsszegSigned().abs());
                                // Null or empty remarks are skipped, and amounts are deduplicated
                                // separately, so the two lists need not have the same length or
                                // line up by index.
                                if (!DroidTools.nullOrEmpty(item.getKozlemeny())) listinfo.add(item.getKozlemeny());
                            }
                            // Fresh ArrayList copies of the sets are posted because the LiveData
                            // fields are typed as List.
                            last3Amounts.setValue(new ArrayList<>(listamount));
                            last3Informations.setValue(new ArrayList<>(listinfo));
                        }
                        @Override
                        public void onCollectFinished(Last3TransactionsListAdapter datas) {
                            // Attached and detached completions are handled identically.
                            onDetachedCollectFinished(datas);
                        }
                        @Override
                        public void onRestError(RestErrorEnum error) {
                            // Any error empties both lists rather than leaving the results of an
                            // earlier refresh visible.
                            clear();
                        }
                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper)
                        {
                            clear();
                        }
                        @Override
                        public void onException(Exception e) {
                            clear();
                        }
                        @Override
                        public void onHttpError(int httpErrorCode) {
                            clear();
                        }
                        @Override
                        public void onFinally() {
                        }
                    }, this);
        }
        catch (Exception ex)
        {
            // Exceptions thrown while starting the collection get the same empty-list treatment as
            // errors reported through the callback.
            clear();
        }
    }

    /**
     * Same flow as refreshLast3Transactions, but keyed by sessionId, muszakiAd and azonosito
     * through Last3SecIdTransactionsCollectorFactory. Results land in the same two lists and
     * overwrite whatever the other refresh posted.
     */
    public void refreshLast3SecIdTransactions(String sessionId, String muszakiAd, String azonosito)
    {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    Last3SecIdTransactionsCollectorFactory.class,
                    new Last3SecIdTransactionParam(sessionId, muszakiAd, azonosito),
                    new CollectFinishedCallback<Last3TransactionsListAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(Last3TransactionsListAdapter datas)
                        {
                            Set<BigDecimal> listamount = new HashSet<>();
                            Set<String> listinfo = new HashSet<>();
                            for (TranzakcioRest item: datas.getRestObject().getTranzakciok()) {
                                listamount.add(item.getOsszegSigned().abs());
                                if (!DroidTools.nullOrEmpty(item.getKozlemeny())) listinfo.add(item.getKozlemeny());
                            }
                            last3Amounts.setValue(new ArrayList<>(listamount));
                            last3Informations.setValue(new ArrayList<>(listinfo));
                        }
                        @Override
                        public void onCollectFinished(Last3TransactionsListAdapter datas) {
                            onDetachedCollectFinished(datas);
                        }
                        @Override
                        public void onRestError(RestErrorEnum error) {
                            clear();
                        }
                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper)
                        {
                            clear();
                        }
                        @Override
                        public void onException(Exception e) {
                            clear();
                        }
                        @Override
                        public void onHttpError(int httpErrorCode) {
                            clear();
                        }
                        @Override
                        public void onFinally() {
                        }
                    }, this);
        }
        catch (Exception ex)
        {
            clear();
        }
    }

    /**
     * Replaces both values with new empty lists and leaves list instances that observers already
     * hold untouched. Like every setValue call here, it must run on the main thread.
     */
    private void clear() {
        last3Amounts.setValue(new ArrayList<>());
        last3Informations.setValue(new ArrayList<>());
    }

    /**
     * Public alias of clear, identical in effect to reset.
     */
    public void clearLast3Transactions()
    {
        clear();
    }

}
