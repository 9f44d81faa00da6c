/*
 * Gives each view model one observable slot for critical errors: handleCriticalError, its
 * CriticalErrorCallbackHandler entry point, stores the reported CriticalError in a LiveData that
 * the UI reads through getCriticalError.
 */
package hu.jalnenex.netbankdroid.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.enums.CriticalError;

public class BaseViewModel extends AndroidViewModel implements CriticalErrorCallbackHandler {
    private MutableLiveData<CriticalError> criticalError = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
    }

    public LiveData<CriticalError> getCriticalError(){
        if(criticalError == null) criticalError = new MutableLiveData<>();
        return criticalError;
    }
    /**
     * LiveData.setValue must be called on the main thread, so handleCriticalError has to be
     * invoked from there.
     */
    private void setCriticalError(CriticalError criticalError) {
        this.criticalError.setValue(criticalError);
    }


    @Override
    public void handleCriticalError(CriticalError criticalError) {
        setCriticalError(criticalError);
    }
}
