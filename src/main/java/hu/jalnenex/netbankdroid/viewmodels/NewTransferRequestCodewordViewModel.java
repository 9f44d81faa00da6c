/*
 * Requests a transfer codeword by SMS or push, reports the outcome as a localized message string,
 * and fetches which of the two delivery methods are enabled. Each request goes through the
 * collector factory with a callback that posts to one LiveData field. Success and generic failures
 * map to fixed string resources, while a server response wrapper is turned into text by
 * DroidTools.getRESTExceptionMessage. The three LiveData fields are created only by their getters,
 * so each getter must be called before the matching request method, whose callbacks and catch
 * block write to the field directly.
 */
package hu.jalnenex.netbankdroid.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.AvailableCodewordSendMethodsCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.TransferRequestCodewordInPushCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.TransferRequestCodewordInSmsCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.TransferRequestCodewordParam;
import hu.jalnenex.netbankdroid.fragments.adapters.AvailableCodewordSendMethodsResultAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKezelesBeallitasokWrapper;

import java.util.HashSet;
import java.util.Set;

public class NewTransferRequestCodewordViewModel extends BaseViewModel {

    /**
     * Delivery channels for the codeword; each one maps to the label resource of the button that
     * requests it.
     */
    public enum CodewordSendMethod {
        SMS,
        PUSH;
        /**
         * Returns a string resource id, not text, so it must be resolved with a Context.
         */
        public int getButtonTextResource() {
            switch (this) {
                case PUSH:
                    return R.string.NewTransferPushRequestButton;
                case SMS:
                    return R.string.NewTransferSMSRequestButton;
            }
            // Reached only if the switch matches no case. Both constants have a case, and Java
            // still requires a return after the switch.
            return 0;
        }
    }

    /**
     * Holds the localized result text of the last SMS request, whether it succeeded or failed.
     */
    private MutableLiveData<String> smsRequestResult;
    /**
     * Holds the localized result text of the last push request, whether it succeeded or failed.
     */
    private MutableLiveData<String> pushRequestResult;
    /**
     * Holds the set of enabled delivery methods; an empty set stands both for none enabled and for
     * a failed lookup.
     */
    private MutableLiveData<Set<CodewordSendMethod>> availableCodewordSendMethods;

    /**
     * Creates no LiveData; the getters below create the fields on their first call.
     */
    public NewTransferRequestCodewordViewModel(Application application) {
        super(application);
    }

    public LiveData<String> getPushRequestResult() {
        if(pushRequestResult == null) pushRequestResult = new MutableLiveData<>();
        return pushRequestResult;
    }

    public LiveData<String> getSmsRequestResult() {
        if(smsRequestResult == null) smsRequestResult = new MutableLiveData<>();
        return smsRequestResult;
    }

    public LiveData<Set<CodewordSendMethod>> getAvailableCodewordSendMethods() {
        if(availableCodewordSendMethods == null) availableCodewordSendMethods = new MutableLiveData<>();
        return availableCodewordSendMethods;
    }

    /**
     * selectedTransNumber1 is passed unchanged into TransferRequestCodewordParam, and the outcome
     * appears only as text in pushRequestResult.
     */
    public void requestPushCodeword(int selectedTransNumber1)
    {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    TransferRequestCodewordInPushCollectorFactory.class,
                    new TransferRequestCodewordParam(selectedTransNumber1),
                    new CollectFinishedCallback<KodszoKuldesResultAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(KodszoKuldesResultAdapter datas)
                        {
                            // The response content is ignored; any completed collection counts as
                            // success.
                            pushRequestResult.setValue(getApplication().getString(R.string.RequestPushCodeWordSuccessful));
                        }
                        @Override
                        public void onCollectFinished(KodszoKuldesResultAdapter datas) {
                            // Attached and detached completions share the success path.
                            onDetachedCollectFinished(datas);
                        }
                        @Override
                        public void onRestError(RestErrorEnum error) {
                            pushRequestResult.setValue(getApplication().getString(R.string.RequestPushCodeWordError));
                        }
                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper)
                        {
                            // The server's short message is resolved against the push
                            // short-message and long-message arrays, and whatever text DroidTools
                            // returns is posted as is.
                            String exceptionMessage = DroidTools.getRESTExceptionMessage(getApplication(),
                                    R.array.RequestPushCodewordShortMessage,
                                    R.array.RequestPushCodewordLongMessage,
                                    wrapper.getShortMessage());
                            pushRequestResult.setValue(exceptionMessage);
                        }
                        @Override
                        public void onException(Exception e) {
                            // Exceptions, HTTP errors and enum-coded REST errors all collapse to
                            // the same generic error text, so the UI cannot tell them apart.
                            pushRequestResult.setValue(getApplication().getString(R.string.RequestPushCodeWordError));
                        }
                        @Override
                        public void onHttpError(int httpErrorCode) {
                            pushRequestResult.setValue(getApplication().getString(R.string.RequestPushCodeWordError));
                        }
                        @Override
                        public void onFinally() {
                        }
                    }, this);
        }
        catch (Exception ex)
        {
            // A failure while starting the collection posts the same generic error text as the
            // callback failures.
            pushRequestResult.setValue(getApplication().getString(R.string.RequestPushCodeWordError));
        }
    }

    /**
     * Mirrors requestPushCodeword for SMS delivery and writes to smsRequestResult, so
     * getSmsRequestResult must have been called first.
     */
    public void requestSMSCodeWord(int selectedTransNumber1)
    {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    TransferRequestCodewordInSmsCollectorFactory.class,
                    new TransferRequestCodewordParam(selectedTransNumber1),
                    new CollectFinishedCallback<KodszoKuldesResultAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(KodszoKuldesResultAdapter datas)
                        {
                            smsRequestResult.setValue(getApplication().getString(R.string.RequestSMSCodeWordSuccessful));
                        }
                        @Override
                        public void onCollectFinished(KodszoKuldesResultAdapter datas) {
                            onDetachedCollectFinished(datas);
                        }
                        @Override
                        public void onRestError(RestErrorEnum error) {
                            // Enum-coded errors carry no server message, so they get the generic
                            // SMS error text instead of the array lookup.
                            smsRequestResult.setValue(getApplication().getString(R.string.RequestSMSCodeWordError));
                        }
                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper)
                        {
                            // Uses the SMS-specific arrays, so the same server message can map to
                            // different text than it does for push.
                            String exceptionMessage = DroidTools.getRESTExceptionMessage(getApplication(),
                                    R.array.RequestSMSCodewordShortMessage,
                                    R.array.RequestSmsCodewordLongMessage,
                                    wrapper.getShortMessage());
                            smsRequestResult.setValue(exceptionMessage);
                        }
                        @Override
                        public void onException(Exception e) {
                            smsRequestResult.setValue(getApplication().getString(R.string.RequestSMSCodeWordError));
                        }
                        @Override
                        public void onHttpError(int httpErrorCode) {
                            smsRequestResult.setValue(getApplication().getString(R.string.RequestSMSCodeWordError));
                        }
                        @Override
                        public void onFinally() {
                        }
                    }, this);
        }
        catch (Exception ex)
        {
            smsRequestResult.setValue(getApplication().getString(R.string.RequestSMSCodeWordError));
        }
    }

    /**
     * Despite the get prefix, this method returns nothing. It starts a lookup with a null
     * parameter object, and the result arrives in availableCodewordSendMethods.
     */
    public void getAvailableCodewordSendMethodList()
    {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    AvailableCodewordSendMethodsCollectorFactory.class,
                    null,
                    new CollectFinishedCallback<AvailableCodewordSendMethodsResultAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(AvailableCodewordSendMethodsResultAdapter datas)
                        {
                            KodszoKezelesBeallitasokWrapper wrapper = datas.getRestObject();
                            Set<CodewordSendMethod> sends = new HashSet<>();
                            // Each enabled flag adds its method. Both flags true gives {SMS,
                            // PUSH}, only isPushKodszo true gives {PUSH}, and both false gives an
                            // empty set.
                            if (wrapper.isSmsKodszo()) sends.add(CodewordSendMethod.SMS);
                            if (wrapper.isPushKodszo()) sends.add(CodewordSendMethod.PUSH);
                            // A new set is built and posted on each call, so a set that observers
                            // already hold is never mutated.
                            availableCodewordSendMethods.setValue(sends);
                        }
                        @Override
                        public void onCollectFinished(AvailableCodewordSendMethodsResultAdapter datas) {
                            onDetachedCollectFinished(datas);
                        }
                        @Override
                        public void onRestError(RestErrorEnum error) {
                            // Every failure posts an empty set, which observers see exactly like a
                            // response with no method enabled.
                            availableCodewordSendMethods.setValue(new HashSet<>());
                        }
                        @Override
                        public void onRestError(GeneralRestResponseWrapper wrapper)
                        {
                            availableCodewordSendMethods.setValue(new HashSet<>());
                        }
                        @Override
                        public void onException(Exception e) {
                            availableCodewordSendMethods.setValue(new HashSet<>());
                        }
                        @Override
                        public void onHttpError(int httpErrorCode) {
                            availableCodewordSendMethods.setValue(new HashSet<>());
                        }
                        @Override
                        public void onFinally() {
                        }
                    }, this);
        }
        catch (Exception ex)
        {
            // Startup failures also yield an empty set.
            availableCodewordSendMethods.setValue(new HashSet<>());
        }
    }
}
