/*
 * Base for tasks that fetch data from the REST service with the stored OAuth access token and turn
 * the response into an adapter. onPreExecute loads the token and secret from preferences unless
 * they are already set. doInBackground calls collectDatas, sorts the response into an adapter or
 * one of several error fields, and repeats the call while the server answers with a bad nonce. On
 * the UI thread, finish and callCallback read those shared fields. They then route to a
 * critical-error handler, the hosting activity or fragment, or one of the callback's result
 * methods followed by onFinally.
 */
package hu.jalnenex.netbankdroid.tasks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.CriticalError;
import hu.jalnenex.netbankdroid.exceptions.GeneralResponseException;
import hu.jalnenex.netbankdroid.fragments.base.TimeStampErrorDisplay;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Map;

import net.oauth.OAuthException;
import net.oauth.OAuthProblemException;

public abstract class OnlineCollectorAsyncTask<A extends NbDroidAdapter<? extends RestWrapperBase>> extends
		AbstractCollectorAsyncTask<A> {

	public static final String EXCEPTION = "Exception:";
	protected final String tag = "OnlineCollectorTask";
	protected CollectFinishedCallback<A> callback;
	private CriticalErrorCallbackHandler criticalErrorCallbackHandler;
	protected String token, secret;
	protected DroidSharedPreferences nbPref;
	protected A adapter;
	protected long startTime;
	protected long endTime;
	protected Context context;
	protected Fragment fragment;
	/**
	 * Holds a failure from onPreExecute or from the latest request attempt; when set without an
	 * HTTP status, it is delivered through onException.
	 */
	protected Exception collectionException;
	/**
	 * The "error-desc" parameter of an OAuth problem; it controls both the retry loop and the
	 * token and timestamp routing in callCallback.
	 */
	protected String httpErrorDesc = null;
	protected Integer httpErrorStatuszCode;
	/**
	 * A negative code from a GeneralRestResponseWrapper, or any non-null code from other wrappers;
	 * it is passed to RestErrorEnum.fromInt on delivery.
	 */
	protected Integer nbErrorCode;
	protected GeneralRestResponseWrapper errorWrapper;
	
	/**
	 * Used only in log messages.
	 */
	private String type = null;
	
	/**
	 * Without a critical-error handler, token and timestamp errors fall back to the context being
	 * a MainActivity.
	 */
	public OnlineCollectorAsyncTask(Context _ctx, CollectFinishedCallback<A> _callback, String _type) {
		context = _ctx;
		nbPref = DroidSharedPreferences.getInstance(_ctx);
		callback = _callback;
		type = _type;
	}

	public OnlineCollectorAsyncTask(Context _ctx, CollectFinishedCallback<A> _callback, String _type, CriticalErrorCallbackHandler _criticalErrorCallbackHndler) {
		context = _ctx;
		nbPref = DroidSharedPreferences.getInstance(_ctx);
		callback = _callback;
		type = _type;
		criticalErrorCallbackHandler = _criticalErrorCallbackHndler;
	}

	/**
	 * The fragment's attached state later decides whether results are delivered normally or as
	 * detached.
	 */
	public OnlineCollectorAsyncTask(Fragment _fragment, CollectFinishedCallback<A> _callback, String _type) {
		super();
		fragment = _fragment;
		context = _fragment.getContext();
		nbPref = DroidSharedPreferences.getInstance(context);
		callback = _callback;
		type = _type;
	}

	@Override
	protected void onPreExecute() {
		try {
			// Only missing values are filled, so a token or secret set before execution is kept;
			// absent preferences give empty strings. An exception here is stored, and
			// doInBackground then skips the server call.
			if(token == null) {
				token = nbPref.getString("access_token", "");
			}
			if(secret == null) {
				secret = nbPref.getString("access_token_secret", "");
			}
		} catch (Exception e) {
			Log.e(tag, "Exception on onPreExecute", e);
			collectionException = e;
		}
	}		

	@Override
	protected void onPostExecute(A adapter) {
		finish(adapter);
	}

	@Override
	@SuppressWarnings({"unchecked"})
	protected A doInBackground(AbstractCollectorParam... arg0) {
		Log.d(tag, "do in background...");
		startTime = System.currentTimeMillis();
		Log.i(tag, "Synch started: " + getClass().getName());
	    NbDroidAdapter adapter = null;
		// Saves the onPreExecute error so that each retry starts from it rather than from the
		// previous attempt's error.
		Exception tmpException = collectionException;

		/* Ha a szerver "Bad nonce value" hibát ad, a lekérést újraindítjuk,
		 * a hibaállapotokat minden kör elején visszaállítva.
		 */
		String errMessage01 = "Bad nonce value";

		// Each pass clears the result and error fields, so one attempt's outcome cannot leak into
		// the next.
		do {
			adapter = null;
			nbErrorCode = null;
			errorWrapper = null;
			httpErrorDesc = null;
			httpErrorStatuszCode = null;
			collectionException = tmpException;
			try {
				// ha az inicializáláskor nem volt hiba, lekérjük az adatokat
				if(collectionException == null) {
					Log.d(tag, type + " szinkronzáció...");
					// Only the first collector parameter is used.
					RestWrapperBase result = collectDatas(arg0[0]);
			
					// Itt lehet hiba a mobilnetbanki szolginál
					if(result instanceof GeneralRestResponseWrapper) {
						// For a GeneralRestResponseWrapper, 200 means success and -3 is kept as a
						// service code. Any other code, such as 400, keeps the whole wrapper for
						// onRestError.
						if(((GeneralRestResponseWrapper)result).getErrorCode().intValue() == 200) {
							adapter = createAdapter(result);
						} else if (((GeneralRestResponseWrapper)result).getErrorCode() < 0) {
							nbErrorCode = ((GeneralRestResponseWrapper) result).getErrorCode();
						} else {
							errorWrapper = (GeneralRestResponseWrapper) result;
						}
					} else {
						// Other wrapper types signal success with a null error code.
						if(result.getErrorCode() == null) {
							adapter = createAdapter(result);
						} else {
							nbErrorCode = result.getErrorCode();
						}
					}
				} else { // if collectionException
					Log.e(tag, "A task inicializáláskor volt hiba, ezért nem hívjuk meg a szervert!!");
				}
			} catch (GeneralResponseException rex) {
				Log.e(tag, EXCEPTION, rex);
				errorWrapper = rex.getResponseWrapper();
			} catch (OAuthProblemException oapex) {
				Log.e(tag, EXCEPTION, oapex);
				// If the description is "Bad nonce value", the loop condition holds and the
				// request is repeated. "Bad or no token at all" or "timestamp_refused" ends the
				// loop and is handled in callCallback.
				Map<String, Object> params = oapex.getParameters();
				if(params != null && params.containsKey("error-desc")) {
					httpErrorDesc = params.get("error-desc").toString();
				}
				collectionException = oapex;
				httpErrorStatuszCode = oapex.getHttpStatusCode();
			} catch (OAuthException oaex) {
				Log.e(tag, EXCEPTION, oaex);
				collectionException = oaex;
			} catch (Exception e) {
				Log.e(tag, EXCEPTION, e);
				collectionException = e;
			}
		} while(errMessage01.equals(httpErrorDesc));

		// Unchecked cast of the adapter produced by createAdapter to this task's adapter type.
		return (A) adapter;
	}

	@Override
	protected void finish(A adapter) {
		// startTime and endTime together bracket the whole run, from the start of the background
		// work to delivery.
		endTime = System.currentTimeMillis();
		callCallback(adapter);
	    Log.d(tag, type + " szinkronzáció... ---== KÉSZ ==---");
	}

	@Override
	protected void callCallback(A adapter) {
		// If neither a handler nor a MainActivity takes the error, break falls through to normal
		// delivery. There the stored HTTP status leads to onHttpError.
		if(httpErrorDesc != null) {
			switch(httpErrorDesc){
				case "Bad or no token at all":
					if(criticalErrorCallbackHandler != null) {
						criticalErrorCallbackHandler.handleCriticalError(CriticalError.TOKEN_ERROR);
						return;
					} else if (context instanceof MainActivity) {
						((MainActivity) context).showTokenError();
						return;
					}
					break;
				case "timestamp_refused":
					if (criticalErrorCallbackHandler != null) {
						criticalErrorCallbackHandler.handleCriticalError(CriticalError.TIMESTAMP_ERROR);
						// Unlike the token case, the handler path here also calls onFinally.
						callback.onFinally();
						return;
					} else if(fragment != null && fragment instanceof TimeStampErrorDisplay && fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
						((TimeStampErrorDisplay) fragment).displayTimestampError();
						return;
					} else if(context != null && context instanceof MainActivity) {
						((MainActivity) context).displayTimestampError();
						return;
					}
					break;
			}
		}

		// The SCA short message is routed to the handler, or else to a MainActivity; with neither,
		// it is delivered as a normal onRestError.
		if(errorWrapper != null && errorWrapper.getShortMessage().equals("SCA.GLOBAL_FEATURE_NEM_ENGEDELYEZETT")) {
			if (criticalErrorCallbackHandler != null) {
				criticalErrorCallbackHandler.handleCriticalError(CriticalError.SCA_ERROR);
				return;
			} else if (context instanceof MainActivity) {
				((MainActivity) context).handleCriticalError(CriticalError.SCA_ERROR);
				return;
			}
		}

		// If the activity is finishing or the fragment is no longer attached, errors are dropped.
		// Only a successful adapter is handed over, through onDetachedCollectFinished, before
		// onFinally.
		if((context instanceof Activity && ((Activity)context).isFinishing()) || fragment != null && (!fragment.isAdded() || fragment.isDetached() || fragment.isRemoving())) {
			if(fragment != null) {
				Log.d(tag, "isAdded:" + fragment.isAdded() + " isDetached: " + fragment.isDetached() + " isRemoving: " + fragment.isRemoving());	
			}
			if(null != adapter) {
				callback.onDetachedCollectFinished(adapter);
			}
			callback.onFinally();
		} else {
			// Checked in order: wrapper error, service code, exception without HTTP status, HTTP
			// status, then adapter. For example, an OAuthProblemException with status 401 sets
			// both the exception and the status, so it reaches onHttpError(401), not onException.
			if(null != errorWrapper) {
				callback.onRestError(errorWrapper);
			} else if(null != nbErrorCode) {
				callback.onRestError(RestErrorEnum.fromInt(nbErrorCode));
			} else if(null!= collectionException && httpErrorStatuszCode == null) {
				callback.onException(collectionException);
			} else if(null != httpErrorStatuszCode) {
				callback.onHttpError(httpErrorStatuszCode);
			} else if(null != adapter) {
				callback.onCollectFinished(adapter);
			} else {
				// Reached when no error field is set yet the adapter is null.
				callback.onException(new Exception("Adapter is null!!!"));
			}
			callback.onFinally();
		}
	}//callCallback

} //class
