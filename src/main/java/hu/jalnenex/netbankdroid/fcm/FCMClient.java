/*
 * Gets a Firebase instance-id token and pairs it with a new random UUID. Both are sent to the
 * backend through DroidStaticCollectorFactory with TokenRegistrationCollectorFactory. Only when
 * that collect finishes are the token, the current app version and the UUID written to
 * DroidSharedPreferences under GCMRegId, GCMRegAppVersion and AppAuthUUID, with encryptOff set.
 * unRegisterClient removes the same three keys. During registration, failures are either recorded
 * through RemoteLogManager or ignored, and never rethrown. The client also serves as the
 * critical-error handler for the collect.
 */
package hu.jalnenex.netbankdroid.fcm;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.TokenRegistrationCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.FCMRegistrationIdBackendCollectorParam;
import hu.jalnenex.netbankdroid.enums.CriticalError;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.UUID;

public class FCMClient implements CriticalErrorCallbackHandler{

	private Context ctx;
	/**
	 * Set only when the Firebase task succeeds; null before that.
	 */
	private String registrationId = null;
	private NBUntrackedApplication app;

	/**
	 * ctx is required because every preference and collector call uses it.
	 */
	public FCMClient(Context ctx, NBUntrackedApplication app) {
		this.ctx = ctx ;
		if(this.ctx == null) {
			throw new IllegalArgumentException("Context must be not null!!");
		}
		this.app = app;
	}

	/**
	 * Regisztrálja az appot a firebase rendszerére
	 * @param senderId unused
	 * @param serverUrl unused
	 */
	public void registerClientOnFCMAndBackend(String senderId, String serverUrl) {
		
        // Runs asynchronously, so this method returns before the token is known.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        registrationId = instanceIdResult.getToken();

                        // A new UUID is made for each registration; it is stored only after the
                        // backend collect finishes.
                        String uncrypted = UUID.randomUUID().toString();

						sendRegistrationAndSetSharedPref(registrationId, uncrypted);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        RemoteLogManager.Companion.record(e);
                    }
                });

	}

	public void unRegisterClient() {
		DroidSharedPreferences.Editor edit = DroidSharedPreferences.getInstance(ctx).edit();
		// Uses the same editor mode as the write path, so the removals match the keys as they were
		// stored.
		edit.encryptOff();
		edit.remove("GCMRegAppVersion");
		edit.remove("GCMRegId");
		edit.remove("AppAuthUUID");
		edit.commit();
	}

	public void sendRegistrationAndSetSharedPref(final String registrationId, final String uncrypted) {
		
		try {
			// Passes this object as the critical-error handler. Exceptions thrown synchronously
			// here are caught below.
			DroidStaticCollectorFactory.collectDatas(ctx,TokenRegistrationCollectorFactory.class,new FCMRegistrationIdBackendCollectorParam(registrationId, uncrypted),new CollectFinishedCallback<GeneralResponseAdapter>() {
	
				@Override
				public void onCollectFinished(GeneralResponseAdapter adapter) {
					// Delegates to onDetachedCollectFinished, so both completion paths store the
					// same preferences.
					onDetachedCollectFinished(adapter);
				}
	
				@Override
				public void onException(Exception e) {
					RemoteLogManager.Companion.record(e);
				}
	
				// REST errors, HTTP errors and onFinally do nothing, so a rejected registration
				// leaves earlier preferences untouched and unlogged.
				@Override
				public void onRestError(GeneralRestResponseWrapper restResponse) {
				}
	
				@Override
				public void onRestError(RestErrorEnum restErrorEnum) {
				}
	
				@Override
				public void onHttpError(int statusCode) {
				}
				
				@Override
				public void onFinally() {
				}
				
				@Override
				public void onDetachedCollectFinished(GeneralResponseAdapter adapter) {
		            // A null or empty token skips storage, even after a successful backend call.
		            if (registrationId != null && !registrationId.isEmpty()) {
		                DroidSharedPreferences.Editor edit = DroidSharedPreferences.getInstance(ctx).edit();
		                edit.encryptOff();
		                try {
		                    edit.putString("GCMRegId", registrationId);
					    	edit.putString("GCMRegAppVersion",  DroidTools.currentAppVersion(ctx));
					    	edit.putString("AppAuthUUID", uncrypted);
					    	// If any putString throws NbCryptoException, commit is skipped.
					    	edit.commit();
		                } catch (NbCryptoException e) {
		            		e.printStackTrace();
		            		RemoteLogManager.Companion.record(e);
		                }
		            }
				}
	
			},this);
		}
		catch (Exception e) {
			RemoteLogManager.Companion.record(e);
		}
	}

	@Override
	public void handleCriticalError(CriticalError ce) {
		// Wraps the enum name in an exception so it goes through the same remote logging path as
		// other failures.
		Exception e = new Exception(ce.name());
		RemoteLogManager.Companion.record(e);
	}
}
