/*
 * Drives a three-step OAuth login on the token screen, then hands over to the password step.
 * onResume acts as the state machine: with no valid request token it starts a background
 * request-token task; with an unverified token it opens the authorize page in a WebView; with no
 * access token it starts an access-token task; otherwise it moves on. Task callbacks and the
 * WebView callback redirect feed their results into the fields and call onResume again. The
 * displayError flag stops this progression until the retry button clears it. The access token is
 * kept in a static field shared across instances.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.InitializatorTaskFinishedCallback;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.tasks.InitializatorParam;
import hu.jalnenex.netbankdroid.tasks.InitializatorTask;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.oauth.OAuthException;
import net.oauth.OAuthProblemException;

/**
 * Kezeli a tokenes bejelentkezést
 */
public class TokenController extends AbstractLoginController {

	/**
	 * 1000 * 60 * 10 = 600000 ms. isRequestTokenPresent discards a request token once this much
	 * time has passed since its request timestamp.
	 */
	private static final int REQUEST_TOKEN_TIMEOUT = 1000 * 60 * 10; // 10 min
	private static final String TAG = "TokenController";

	/**
	 * Compared with the oauth_error value parsed from the callback redirect; a match selects the
	 * user-cancel message instead of the authentication error.
	 */
	private final int WELCOME_TOKEN_USER_CANCEL = -150;
	private final int WELCOME_TOKEN_AUTH_ERROR_100 = -100;
	private final int WELCOME_TOKEN_AUTH_ERROR_110 = -110;
	private final int WELCOME_TOKEN_AUTH_ERROR_120 = -120;
	private final int WELCOME_TOKEN_AUTH_ERROR_130 = -130;

	/**
	 * The tasks are kept so onResume can avoid starting a second one while the stored task is past
	 * PENDING.
	 */
	private InitializatorTask requestTokenTask;
	private InitializatorTask accessTokenTask;
	/**
	 * Set by the request task's onComplete and cleared in its onPreExecute. The verifier is filled
	 * in from the redirect, and the whole value is dropped on expiry.
	 */
	private TokenData requestTokenData = null;

	private View tokenLayout;
	private View authorizeLayout;
	private View progressLayout;
	/**
	 * While true, onResume does nothing, so the screen stays on the error view until the retry
	 * button or a successful redirect resets it.
	 */
	private boolean displayError = false;
	private WebView webView = null;
	private Button retryButton;
	private TextView tokenErrorTextView;

	/**
	 * Static, so it outlives a single controller; both accessors lock on the same interned string
	 * literal, serializing reads and writes.
	 */
	private static TokenData accessToken = null;

	public static TokenData getAccessTokenData() {
		synchronized ("TokenActivity.ACCESS_TOKEN_DATA") {
			return accessToken;
		}
	}

	public static void setAccessTokenData(TokenData accessToken) {
		synchronized ("TokenActivity.ACCESS_TOKEN_DATA") {
			TokenController.accessToken = accessToken;
		}
	}

	public TokenController(NBFragment parentFragement, View parentView) {
		super(parentFragement, parentView);
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Going back hides the retry button so it does not linger on the previous screen.
		Log.d(TAG, "back pressed!");
		retryButton.setVisibility(View.GONE);
		showPreviousWithAnim(R.id.loginDemoEles);
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onCreate()
	 */
	@Override
	public void onCreate() {
		Log.d(TAG, "creating...");
		// Clearing the shared access token makes every new controller start again from the
		// request-token step.
		setAccessTokenData(null);
		retryButton = (Button) findViewById(R.id.AuthorizeRetryButton);
		retryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retry resets the error state and resumes at the first missing step, in the same
				// order as onResume. Unlike onResume, it always builds a fresh task without
				// checking the old task's status.
				displayError = false;
				retryButton.setVisibility(View.GONE);
				tokenLayout.setVisibility(View.GONE);

				if (!isRequestTokenPresent()) {
					requestTokenTask = null;
					requestTokenTask = createRequestTask();
					requestTokenTask.start();
				} else if (!isRequestTokenAuthorized()) {
					authorizeToken();
				} else if (!isAccessTokenPresent()) {
					accessTokenTask = null;
					accessTokenTask = createAccessTask();
					accessTokenTask.start();
				}
			}
		});
		tokenErrorTextView = (TextView) findViewById(R.id.WelcomeTokenErrorTextView);

		// tipografia
		retryButton.setTypeface(this.parentActivity
				.getTypeFace("SourceSansPro-Semibold.ttf"));
		tokenErrorTextView.setTypeface(this.parentActivity
				.getTypeFace("SourceSansPro-Regular.ttf"));
	}

	 /**
	  * onPreExecute drops any old request token before the fetch. onComplete stores the new token
	  * and calls onResume, which then finds a present but unverified token and goes on to
	  * authorizeToken.
	  */
	 private InitializatorTask createRequestTask()
	 {
		return new InitializatorTask(
				new InitializatorTaskFinishedCallback() {

					@Override
					public void onError(Exception e) {
						errorOnInitRequestOrAccessTask(e);
					}

					@Override
					public void onComplete(
							TokenData tokenData) {
						hideProgression();

						requestTokenData = tokenData;
						displayError = false;
						tokenErrorTextView
								.setVisibility(TextView.GONE);
						onResume();
					}

					@Override
					public void onPreExecute() {
						showProgression();

						requestTokenData = null;
					}
				},
				InitializatorParam.createParamsForRequestToken(),
				(NBUntrackedApplication) this.parentActivity.getApplication());
	 }
	
	/**
	 * Egyszerre mindkét feladat (requesttoken és accesstoken)
	 * failjét kezeli.
	 * @param e
	 */
	 private void errorOnInitRequestOrAccessTask(Exception e) {
			// Shared failure path for both tasks: it first shows the retry button and error text,
			// then picks the message by exception type.
			hideProgression();
			retryButton.setVisibility(View.VISIBLE);
			tokenLayout.setVisibility(View.VISIBLE);
			tokenErrorTextView.setVisibility(View.VISIBLE);
			
			try {
				// Recording before the rethrow logs every failure remotely, whichever branch
				// handles it.
				RemoteLogManager.Companion.record(e);
				// Rethrowing e inside this try lets the catch clauses dispatch on its runtime
				// type. Java requires OAuthProblemException, a subclass, to be caught before
				// OAuthException.
				throw e;
			} catch (OAuthProblemException oAuthProblemException) {
				final int statusCode = oAuthProblemException.getHttpStatusCode();
				// 403 with error-desc "timestamp_refused" shows the timestamp message as a
				// heading, and any other 403 shows the auth error. 503 shows the general token
				// error; any other status shows the auth error.
				switch(statusCode) {
				case 403:
                    final Map<String, Object> parameters = oAuthProblemException.getParameters();
                    if (parameters != null && parameters.containsKey("error-desc")
                    		&& "timestamp_refused".equals(parameters.get("error-desc"))) {
						tokenErrorTextView.setText(DroidTools
								.fromHtml("<h2>" + this.getString(R.string.timestampRefusedMessage) +  "</h2>"));
					}
					else {
						tokenErrorTextView.setText(DroidTools
								.fromHtml(this
										.getString(R.string.LoginTokenAuthError)));
					}
					break;
				case 503:
					tokenErrorTextView.setText(DroidTools
							.fromHtml(this
									.getString(R.string.LoginTokenError)));
					break;
				default:
					tokenErrorTextView.setText(DroidTools
						.fromHtml(this
								.getString(R.string.LoginTokenAuthError)));
					break;
				} 
			} catch (OAuthException oAuthException) {
				tokenErrorTextView.setText(DroidTools
						.fromHtml(this
								.getString(R.string.LoginTokenAuthError)));
			} catch(final UnknownHostException unknownHostException) {
				tokenErrorTextView.setText(DroidTools
						.fromHtml(this
								.getString(R.string.LoginTokenError)));
			} catch (Exception otherException) {
				//Nem várt hiba. Hibaüzenet küldés email-ben és a szöveges rész hibaüzenet kiírása
				final StringWriter othereExceptionStackTrace = new StringWriter();
				// The same StringWriter later receives e's trace too, so exceptionString begins
				// with otherExceptionString and appends e's trace after it.
				otherException.printStackTrace(new PrintWriter(othereExceptionStackTrace ));
				String otherExceptionString = othereExceptionStackTrace.toString();
				
				e.printStackTrace(new PrintWriter(othereExceptionStackTrace));
				String exceptionString = othereExceptionStackTrace.toString();
				
				// Stays empty when no request token was obtained, so the report still builds.
				String requestTokenString = "";
				if (requestTokenData != null) {
					requestTokenString = requestTokenData.getToken();
				}
				// errorMessage is effectively final so both dialog listeners below can capture the
				// same report text.
				String errorMessage =
						getString(R.string.TokenErrorEmailBody)
						+ getString(R.string.TokenErrorEmailRequestToken) + requestTokenString
						+ getString(R.string.TokenErrorEmailException) + otherExceptionString
						+ getString(R.string.TokenErrorEmailError) + exceptionString;
				//Dialog megjelenítése: Leírás, gombok
				
				DialogInterface.OnClickListener sendPositive = new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The email button opens a SENDTO mailto intent with the subject and the
						// report as body, through a chooser so the user picks the mail app.
						Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
								Uri.parse("mailto:"
										+ getString(R.string.EmailAddress)));
						emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.EmailSubject));
						emailIntent.putExtra(Intent.EXTRA_TEXT, errorMessage);
						startActivity(Intent.createChooser(emailIntent,
						        getString(R.string.EmailChooseApp)));

					}
				};
				DialogInterface.OnClickListener sendNegative = new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The copy button puts the same report text on the clipboard and shows the
						// confirmation string.
						DroidToolsKt.Companion.copyTextToClipboard(parentActivity,
								"errorMessage", errorMessage,
								getString(R.string.TokenErrorMessageCopied));
					}
				};
				DroidTools.showCustomAlertDialog(parentActivity,
						getString(R.string.ERROR_TITLE),
						getString(R.string.TokenErrorDialogMessage),
						getString(R.string.TokenErrorEmailButton),
						getString(R.string.TokenErrorCopyButton),
						sendPositive, sendNegative);
				Log.e(TAG, "", otherException);
				// The on-screen text formats the current app version into the unexpected-error
				// string.
				String errorString = String.format(getString(R.string.UnexceptedError), DroidTools.currentAppVersion(parentActivity.getBaseContext()));
				tokenErrorTextView.setText(DroidTools
						.fromHtml(errorString));
			}
	 }
	 
	 /**
	  * The parameters are built from requestTokenData when the task is created. It must therefore
	  * be created after the verifier has been stored on the request token.
	  */
	 private InitializatorTask createAccessTask() {
			return new InitializatorTask(
					new InitializatorTaskFinishedCallback() {

						@Override
						public void onPreExecute() {
							showProgression();
						}

						@Override
						public void onError(Exception e) {
							// After showing the error, onResume runs again. It only starts a new
							// access task if the stored one is null or still PENDING.
							errorOnInitRequestOrAccessTask(e);
							
							displayError = false;
							onResume();
						}

						@Override
						public void onComplete(
								TokenData tokenData) {
							hideProgression();

							// The token is stored before onResume, so onResume finds it present
							// and moves to the password step.
							TokenController.setAccessTokenData(tokenData);
							displayError = false;
							onResume();
							tokenErrorTextView
									.setVisibility(TextView.GONE);
						}
					},
					InitializatorParam.createParamsForAccessToken(requestTokenData),
					(NBUntrackedApplication) this.parentActivity
							.getApplication());
	 }
	
	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onResume()
	 */
	@Override
	public void onResume() {
		Log.d(TAG, "resuming...");

		// Views are looked up on every resume. showProgression and hideProgression use these
		// fields, so onResume must have run before they are called.
		tokenLayout = findViewById(R.id.WelcomeTokenlayout);
		authorizeLayout = findViewById(R.id.authorizeLayout);
		authorizeLayout.setVisibility(View.GONE);
		progressLayout = findViewById(R.id.token_progress_layout);
		if (!displayError) {
			if (!isRequestTokenPresent()) {
				// A task is only created when none exists or the stored one never started, which
				// avoids a duplicate while a fetch is running.
				if (requestTokenTask == null
						|| requestTokenTask.getStatus() == AsyncTask.Status.PENDING) {
					requestTokenTask = createRequestTask();
					requestTokenTask.start();
				}
			} else if (!isRequestTokenAuthorized()) {
				authorizeToken();
			} else if (!isAccessTokenPresent()) {
				if (accessTokenTask == null
						|| accessTokenTask.getStatus() == AsyncTask.Status.PENDING) {
					accessTokenTask = createAccessTask();
					accessTokenTask.start();
				}
			} else {
				// ha mindenki oké, akkor mehet a jelszavas bejelentkezési hármas
				showNextWithAnim(R.id.loginSetPassword);
			}
		}
	}

	/**
	 * Has side effects: an expired token also clears the stored task, so the next onResume starts
	 * a new fetch. For example, with a timestamp of 12:00:00 the timeout is 12:10:00, and a check
	 * at 12:10:01 returns false. A null timestamp never expires. Otherwise both the token and the
	 * secret must be non-empty.
	 */
	private boolean isRequestTokenPresent() {
		if (requestTokenData == null)
			return false;
		else {
			Date timestamp = requestTokenData.getTokenRequestTimeStamp();
			long time = 0;
			if (timestamp != null) {
				time = timestamp.getTime() + REQUEST_TOKEN_TIMEOUT;
				Date timeout = new Date(time);
				if (new Date().after(timeout)) {
					requestTokenData = null;
					requestTokenTask = null;
					return false;
				}
			}

			String tokenPart = requestTokenData.getToken();
			String tokenSecret = requestTokenData.getTokenSecret();

			return tokenPart != null && !tokenPart.isEmpty()
					&& tokenSecret != null && !tokenSecret.isEmpty();
		}
	}

	/**
	 * A non-empty verifier counts as authorization. The presence check runs first, so an expired
	 * token is also reported as not authorized.
	 */
	private boolean isRequestTokenAuthorized() {
		if (!isRequestTokenPresent())
			return false;
		else {
			return (requestTokenData.getTokenVerifier() != null && !requestTokenData
					.getTokenVerifier().isEmpty());
		}
	}

	private boolean isAccessTokenPresent() {
		if (getAccessTokenData() == null)
			return false;
		else
			return true;
	}

	/**
	 * Builds a device description from Build fields and passes it with the request token to the
	 * authorize URL. Any failure is logged and shows the auth error without making the retry
	 * button visible.
	 */
	private void authorizeToken() {
		try {
			String buildDisplay = android.os.Build.DISPLAY;
			String manufacturer = android.os.Build.MANUFACTURER;
			String model = android.os.Build.MODEL;
			String releaseVersion = android.os.Build.VERSION.RELEASE;
			String mobileDescriptor = "Build number: " + buildDisplay + " "
					+ manufacturer + " " + model + " Android: "
					+ releaseVersion;

			NbDroidOAuthClient oauthClient = new NbDroidOAuthClient((NBUntrackedApplication) this.parentActivity
					.getApplication());
			String authUrl = oauthClient.buildRequestTokenAuthorizeUrl(
					requestTokenData.getToken(), mobileDescriptor);
			doAuthorization(authUrl);
		} catch (Exception exception) {
			Log.e(TAG, "", exception);
			RemoteLogManager.Companion.record(exception);

			tokenLayout.setVisibility(View.VISIBLE);
			tokenErrorTextView.setText(DroidTools.fromHtml(getString(R.string.LoginTokenAuthError)));
		}
	}

	private void doAuthorization(final String url) {

		// The progress view stays up until the first page finishes, a load error occurs or a URL
		// is intercepted.
		tokenErrorTextView.setVisibility(View.GONE);
		showProgression();
		webView = (WebView) findViewById(R.id.AuthorizeWebView);
		// JavaScript stays off for the authorize page.
		webView.getSettings().setJavaScriptEnabled(false);
		webView.setWebChromeClient(new WebChromeClient());
		WebViewClient client = new WebViewClient() {
			private boolean redirected = false;

			public void onPageFinished(WebView view, String url) {
				Log.d(DroidTools.createWebViewTagFromClass(getClass()),
						"onPageFinished...");
				// The WebView is shown only once a page has loaded or failed.
				webView.setVisibility(View.VISIBLE);
				if (!redirected)
					hideProgression();
			};

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Log.d(DroidTools.createWebViewTagFromClass(getClass()),
						"onReceivedError -> " + errorCode + " " + description
								+ " " + failingUrl);
				webView.setVisibility(View.VISIBLE);
				hideProgression();
			};

			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				Log.d(DroidTools.createWebViewTagFromClass(getClass()),
						"onReceivedSslError -> " + error.toString());

				// The default WebViewClient behaviour cancels the load on an SSL error, so the
				// page is not shown.
				super.onReceivedSslError(view, handler, error);
			};

			public void onLoadResource(WebView view, String url) {
				Log.d(DroidTools.createWebViewTagFromClass(getClass()),
						"onLoadResource");
				super.onLoadResource(view, url);
			};

			// Always returns true, so the WebView never navigates by itself. A callback-scheme URL
			// carries oauth_token, oauth_verifier and oauth_error query values, which select one
			// of three outcomes: server error, success, or generic failure.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d(DroidTools.createWebViewTagFromClass(getClass()),
						"onOverrideUrlLoading");
				hideProgression();
				if (url.contains("netbankdroid-android-app://")) {
					UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
					String tokenFromRedirect = sanitizer
							.getValue("oauth_token");
					String tokenVerifier = sanitizer
							.getValue("oauth_verifier");
					String error = sanitizer.getValue("oauth_error");

					if (error != null && !error.equals(""))// valami hibát
															// generált a szerver
					{
						displayError = true;
						retryButton.setVisibility(View.VISIBLE);
						tokenLayout.setVisibility(View.VISIBLE);
						authorizeLayout.setVisibility(View.GONE);
						tokenErrorTextView.setVisibility(View.VISIBLE);
						// The error text is parsed as an integer. For example, "-150" shows the
						// user-cancel message and "-100" shows the auth error.
						if (Integer.valueOf(error) != WELCOME_TOKEN_USER_CANCEL)// hitelesítési
																				// hiba
						{
							tokenErrorTextView.setText(DroidTools
									.fromHtml(getString(R.string.LoginTokenAuthError)));
						} else {
							tokenErrorTextView.setText(DroidTools
									.fromHtml(getString(R.string.LoginTokenUserCancel)));
						}

					} else if (noError(error) && hasTokenFromCallback(tokenFromRedirect)
							&& hasVerifier(tokenVerifier)) // van hitelesítési
													// egyezőség
					{
						// Storing the verifier makes isRequestTokenAuthorized true, so this
						// onResume creates the access task, which reads the verifier from
						// requestTokenData.
						requestTokenData.setTokenVerifier(tokenVerifier);
						displayError = false;
						onResume();
					} else { // generikus hiba
						// The raw error value is shown as is, or the auth error string when it is
						// empty. This case covers a missing token or verifier.
						String displayedError=error;
						if(noError(error))
							displayedError = getString(R.string.LoginTokenAuthError);
						tokenLayout.setVisibility(View.VISIBLE);
						tokenErrorTextView.setText(displayedError);
						tokenErrorTextView.setVisibility(View.VISIBLE);
						retryButton.setVisibility(View.VISIBLE);
						displayError = true;
					}

				} else if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL,
							Uri.parse(url));
					startActivity(intent);
				}
				// This runs after the branch above rather than as an else. Any http or https URL,
				// in any letter case, opens in an external browser; every other URL, including
				// callback and tel: ones, reaches the log line.
				if (url.toLowerCase().startsWith("http")) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					startActivity(intent);
				} else {
					Log.e(DroidTools.createWebViewTagFromClass(getClass()),
							"ervenytelen url-el jott vissza!");
				}
				DroidTools.hideKeyboard(parentActivity,
						parentFragment.getView());
				return true;
			}

			private boolean hasVerifier(String tokenVerifier) {
				return tokenVerifier!=null && tokenVerifier.length()>0;
			}

			private boolean hasTokenFromCallback(String tokenFromRedirect) {
				return tokenFromRedirect!=null && tokenFromRedirect.length()>0;
			}

			private boolean noError(String error) {
				return  error==null || error.length()==0;
			}
		};
		webView.setWebViewClient(client);
		
		// érintéskor a WebView fókuszt kér
		webView.requestFocus(View.FOCUS_DOWN);
		// Touch down and up request focus so input fields in the page can receive the keyboard.
		// Returning false lets the WebView still handle the touch.
		webView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});

		// Posting defers the load until the current message has been handled.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				Uri uri = Uri.parse(url).buildUpon().build();
				Map<String, String> headers = new HashMap<String, String>();
				// The page is asked for the device language, and the cache is cleared so a fresh
				// page is loaded each time.
				headers.put("Accept-Language", getAcceptLanguage());
				webView.clearCache(true);
				webView.loadUrl(uri.toString(), headers);
			}
		});
	}

	/**
	 * Visszaadja az aktuális Locale nyelvkódját, országkód nélkül.
	 * 
	 * @return - pl. hu/en
	 */
	private String getAcceptLanguage() {
		// Locale.getLanguage gives only the language code, such as "hu". The underscore cut only
		// changes a value that contains one.
		Locale defLocale = Locale.getDefault();
		String acceptLanguage = defLocale.getLanguage();
		int countryCodeStart = acceptLanguage.indexOf("_");
		if (countryCodeStart > 0)
			acceptLanguage = acceptLanguage.substring(0, countryCodeStart);
		return acceptLanguage;
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onPause()
	 */
	@Override
	public void onPause() {
		Log.d(TAG, "pausing...");
	}


	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onDestroy()
	 */
	@Override
	public void onDestroy() {
		Log.d(TAG, "destroying...");
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onRestart()
	 */
	@Override
	public void onRestart() {
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onStart()
	 */
	@Override
	public void onStart() {
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#onStop()
	 */
	@Override
	public void onStop() {
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#showProgression()
	 */
	@Override
	public void showProgression() {
		// Shows only the progress view; tokenLayout and authorizeLayout are hidden.
		progressLayout.setVisibility(View.VISIBLE);
		tokenLayout.setVisibility(View.GONE);
		authorizeLayout.setVisibility(View.GONE);
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.controllers.login.AbstractLoginController#hideProgression()
	 */
	@Override
	public void hideProgression() {
		// Restores both tokenLayout and authorizeLayout, so callers that want one of them hidden
		// set that afterwards.
		progressLayout.setVisibility(View.GONE);
		tokenLayout.setVisibility(View.VISIBLE);
		authorizeLayout.setVisibility(View.VISIBLE);
	}

}
