/*
 * Shows a transaction push message as a table of labelled rows. On every resume it reads a
 * serialized PushUzenetDto from the fragment arguments. If a PIN is held, a background task
 * decrypts the message text with the token secret when opened from the notification bar, or uses
 * the text as is, and calls setOlvasott. Back on the UI thread the text is parsed as JSON into a
 * TranzakciokPushErtesitesRestWrapper, or the message's own wrapper is used, and showTable fills,
 * hides and stripes the rows; if neither exists, an error dialog is shown instead.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto;
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum;
import hu.jalnenex.netbankdroid.enums.TranzakcioErtesitesTipusEnum;
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokPushErtesitesRestWrapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TablePushViewerFragment extends AbstractPushViewerFragment {
	public static final String FRAGMENT_NAME = "TablePushViewerFragment";
	private static final String TAG = DroidTools.createLogTagFromFragment(TablePushViewerFragment.class);
	
	
	/**
	 * These views are injected by ButterKnife.bind in onCreateView and are null before it, so
	 * showTable must only run after the view is created.
	 */
	@BindView(R.id.pushTitle) protected TextView pushTitle;
	@BindView(R.id.pushTranzakcioSzamlaszam) protected TextView pushTranzakcioSzamlaszam;
	@BindView(R.id.pushTranzakcioSzamlanevView) protected View pushTranzakcioSzamlanevView;
	@BindView(R.id.pushTranzakcioSzamlanev) protected TextView pushTranzakcioSzamlanev;
	@BindView(R.id.pushTranzakcioOsszeg) protected TextView pushTranzakcioOsszeg;
	@BindView(R.id.pushErtesitesUjEgyenlegView) protected View pushErtesitesUjEgyenlegView;
	@BindView(R.id.pushTranzakcioUjEgyenleg) protected TextView pushTranzakcioUjEgyenleg;
	@BindView(R.id.pushTranzakcioKozlemeny) protected TextView pushTranzakcioKozlemeny;
	@BindView(R.id.pushTranzakcioMazTipusView) protected View pushTranzakcioMazTipusView;
	@BindView(R.id.pushTranzakcioMazTipus) protected TextView pushTranzakcioMazTipus;
	@BindView(R.id.pushTranzakcioMazView) protected View pushTranzakcioMazView;
	@BindView(R.id.pushTranzakcioMaz) protected TextView pushTranzakcioMaz;
	@BindView(R.id.pushTranzakcioESzamlaszamView) protected View pushTranzakcioESzamlaszamView;
	@BindView(R.id.pushTranzakcioESzamlaszam) protected TextView pushTranzakcioESzamlaszam;
	@BindView(R.id.pushTranzakcioEPartnerView) protected View pushTranzakcioEPartnerView;
	@BindView(R.id.pushTranzakcioEPartner) protected TextView pushTranzakcioEPartner;
	@BindView(R.id.pushTranzakcioUgyfelnevView) protected View pushTranzakcioUgyfelnevView;
	@BindView(R.id.pushTranzakcioUgyfelnev) protected TextView pushTranzakcioUgyfelnev;
	@BindView(R.id.pushTranzakcioErteknap) protected TextView pushTranzakcioErteknap;
	@BindView(R.id.pushErtesitesTeljesulesIdejeView) protected View pushErtesitesTeljesulesIdejeView;
	@BindView(R.id.pushErtesitesTeljesulesIdeje) protected TextView pushTranzakcioTeljesulesIdeje;
	@BindView(R.id.pushTranzakcioTipusView) protected View pushTranzakcioTipusView;
	@BindView(R.id.pushTranzakcioTipus) protected TextView pushTranzakcioTipus;






	/**
	 * Factory used instead of the constructor so the bundle is handed to the base class through
	 * setBundle before the fragment is attached.
	 */
	public static AbstractPushViewerFragment newInstance(Bundle bundle) {
		TablePushViewerFragment fragment = new TablePushViewerFragment();
		fragment.setBundle(bundle);
		return fragment;
	}
	
	public TablePushViewerFragment() {
		super();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The title label is set before inflation, so it does not depend on any view of this
		// layout.
		setTitleLabel();
		rootView = inflater.inflate(R.layout.fragment_table_push_viewer, container, false);
		// Binding right after inflation fills the @BindView fields that showTable writes to.
		ButterKnife.bind(this, rootView);
		// Drops children of the container that are still animating out, so they do not linger over
		// the new view.
		if (container != null)
			container.clearDisappearingChildren();
		return rootView;
	}
	
	
	private void processIntent() {
		// Without arguments there is nothing to show, and the activity title is left unchanged.
		if (getArguments() == null)
			return;
		getParentActivity().setTitle(getString(R.string.tranzakcioErkezettNotificationTitle));
		
		// The message travels under the key "pushUzenet"; if it is missing, no task runs and the
		// notification is not cancelled.
		uzenet = (PushUzenetDto) getArguments().getSerializable("pushUzenet");
		if (null != uzenet) {
			String msg = uzenet.getMsg();
			
			Date datum = uzenet.getTimestamp();
			if (null != datum) {
				pushContentDatumTextView.setText(DroidTools.dateTimeToString(datum));
			}
			
			// The task keeps its result in its own fields: msg holds the decrypted or plain JSON,
			// and tranzakcioMsg holds the already parsed wrapper used as a fallback.
			NBAsyncTask<Object, Void, Void> getMsgTask = new NBAsyncTask<Object, Void, Void>() {
				private String msg = null;
				private TranzakciokPushErtesitesRestWrapper tranzakcioMsg = null;
				
				// Overwritten in onPreExecute, so the initial true only matters if that hook is
				// bypassed.
				private boolean needDecrypt = true;
				
				@Override
				protected Void doInBackground(Object... params) {
					// This local shadows the field. The params order, text first and wrapper
					// second, must match the start call below.
					String msg = (String) params[0];
					TokenData tokenData = DroidTools.getTokenData(getContext());
					// The wrapper is stored before the try, so it is still available as a fallback
					// when decryption throws.
					tranzakcioMsg = (TranzakciokPushErtesitesRestWrapper) params[1];
					try {
						// The key comes from the trimmed token secret and the salt from the UTF-8
						// bytes of the built salt. Any exception, including a null tokenData, is
						// only logged and leaves this.msg null, and it also skips setOlvasott.
						if (needDecrypt)
							this.msg = DroidTools.decrypt(msg, tokenData.getTokenSecret().trim().toCharArray(), CryptoSaltGeneratorTool.buildSalt().getBytes("UTF-8"));
						else
							this.msg = msg;
						setOlvasott(uzenet);
					} catch (Exception e) {
						Log.e(TAG, "", e);
					}
					return null;
				}
				
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					// onPreExecute runs on the UI thread before doInBackground, so the flag is
					// captured once when the task starts.
					needDecrypt = fromNotificationBar;
				}

				@Override
				protected void onPostExecute(Void param) {
					super.onPostExecute(param);
					// Text wins over the wrapper: a non-null msg is always parsed, even when
					// tranzakcioMsg is also present.
					if (null != msg) {
						ObjectMapper mapper = new ObjectMapper();
						try {
							// JsonMappingException is caught first because it is a subclass of
							// IOException. A parse failure is only logged, so neither the table
							// nor the error dialog appears.
							TranzakciokPushErtesitesRestWrapper pushError = mapper.readValue(msg, TranzakciokPushErtesitesRestWrapper.class);
							showTable(pushError);
						} catch (JsonMappingException e) {
							Log.e(TAG, "JsonMappingException", e);
						} catch (IOException e) {
							Log.e(TAG, "processIntent", e);
						}
					} else if (tranzakcioMsg != null) {
						showTable(tranzakcioMsg);
					} else {
						// Neither source gave data. The OK button removes the top fragment,
						// finishing the activity if none remain, and then hides the dialog.
						getParentActivity().showAlertLayout(getString(R.string.push_error_title), getString(R.string.push_error_msg), null, getString(R.string.DialogButtonOK), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getParentActivity().removeTopFragmentAndFinishIfNoMore();
								getParentActivity().hideDialogLayout();
							}
						});
					}
					// Runs after every branch, so the system notification with this message's id
					// is cleared even when showing the message fails.
					NotificationManagerCompat.from(getContext()).cancel(uzenet.getId());
				}
			};
			// Without a PIN the task is not started and the PIN screen is shown instead. Because
			// processIntent runs from onResume, it is tried again the next time this fragment
			// resumes.
			if (NBApplication.getPIN() != null) {
				getMsgTask.start(msg, uzenet.getTranzakcioMsg());
			} else {
				getParentActivity().showPinFragment(null);
			}
		}
	}



	protected void showTable(TranzakciokPushErtesitesRestWrapper pushError) {
		// Label cells get the regular face and value cells the semibold face. Every id must exist
		// in the layout, or findViewById returns null and setTypeface throws.
		int[] labels = { R.id.pushTranzakcioSzamlaszamLabel, R.id.pushTranzakcioSzamlanevLabel, R.id.pushTranzakcioOsszegLabel,
			R.id.pushTranzakcioUjEgyenlegLabel, R.id.pushTranzakcioKozlemenyLabel, R.id.pushTranzakcioESzamlaszamLabel,
			R.id.pushTranzakcioEPartnerLabel, R.id.pushTranzakcioMazTipusLabel, R.id.pushTranzakcioMazLabel,
			R.id.pushTranzakcioUgyfelnevLabel, R.id.pushErtesitesErteknapLabel, R.id.pushTeljesulesIdejeLabel,
			R.id.pushTranzakcioTipusLabel};
		for (int resId : labels) {
			TextView textView = rootView.findViewById(resId);
			textView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
		}
		int[] values = { R.id.pushTranzakcioSzamlaszam, R.id.pushTranzakcioSzamlanev, R.id.pushTranzakcioOsszeg,
			R.id.pushTranzakcioUjEgyenleg, R.id.pushTranzakcioKozlemeny, R.id.pushTranzakcioESzamlaszam,
			R.id.pushTranzakcioEPartner, R.id.pushTranzakcioMazTipus, R.id.pushTranzakcioMaz, R.id.pushTranzakcioUgyfelnev,
			R.id.pushTranzakcioErteknap, R.id.pushErtesitesTeljesulesIdeje, R.id.pushTranzakcioTipus};
		for (int resId : values) {
			TextView textView = rootView.findViewById(resId);
			textView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Semibold.ttf"));
		}

		// Maps notification type codes to display titles. An unknown code, or one missing from the
		// map, is shown raw as the title.
		Map<String, String> pushStrings = DroidTools.getStringDict(getContext(), R.array.PushTranzakcioErtesitesTipus, R.array.PushTranzakcioErtesitesTipusTitle);
		String pushErtesitesTipus = pushError.getErtesitesTipus();
		
		
		String pushErtesitesTipusTitle = pushErtesitesTipus;
		if (pushStrings.containsKey(pushErtesitesTipus)) {
			pushErtesitesTipusTitle = pushStrings.get(pushErtesitesTipus);
		}
		pushTitle.setText(pushErtesitesTipusTitle);
		pushTitle.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Semibold.ttf"));
		// Collects the rows actually shown, in display order, so the loop at the end can alternate
		// their backgrounds.
		List<View> sorolas = new ArrayList<>();
		// The account number, amount, kozlemeny and value date rows are always shown and always
		// added.
		pushTranzakcioSzamlaszam.setText(DroidTools.szamlaszamFormat(pushError.getSzamlaszam()));
		sorolas.add(rootView.findViewById(R.id.pushErtesitesSzamlaszamView));
		if (null != pushError.getSzamlanev() && !pushError.getSzamlanev().isEmpty()) {
			pushTranzakcioSzamlanevView.setVisibility(View.VISIBLE);
			pushTranzakcioSzamlanev.setText(pushError.getSzamlanev());
			sorolas.add(rootView.findViewById(R.id.pushTranzakcioSzamlanevView));
		} else {
			pushTranzakcioSzamlanevView.setVisibility(View.GONE);
		}
		BigDecimal osszeg = pushError.getOsszeg();
		TranzakcioErtesitesTipusEnum tete = TranzakcioErtesitesTipusEnum.Companion.from(pushError.getErtesitesTipus());
		// A positive amount on a TERHELES or AFR_TERHELES type is negated. For example, 1500
		// becomes -1500 before formatting and colouring, while zero or already negative amounts
		// stay unchanged. A null amount makes compareTo throw.
		if (BigDecimal.ZERO.compareTo(osszeg) < 0 && (tete == TranzakcioErtesitesTipusEnum.TERHELES || tete == TranzakcioErtesitesTipusEnum.AFR_TERHELES))
			osszeg = osszeg.negate();
		pushTranzakcioOsszeg.setText(DroidTools.numberToStringDefaultZero(osszeg, pushError.getDeviza()));
		pushTranzakcioOsszeg.setTextColor(DroidTools.getOsszegTextColor(getContext(), osszeg));
		sorolas.add(rootView.findViewById(R.id.pushErtesitesOsszegView));


		// The new balance row appears only when a balance is sent and uses the same currency as
		// the amount.
		if (null == pushError.getUjEgyenleg()) {
			pushErtesitesUjEgyenlegView.setVisibility(View.GONE);
		} else {
			pushErtesitesUjEgyenlegView.setVisibility(View.VISIBLE);
			pushTranzakcioUjEgyenleg.setText(DroidTools.numberToStringDefaultZero(pushError.getUjEgyenleg(), pushError.getDeviza()));
			sorolas.add(rootView.findViewById(R.id.pushErtesitesUjEgyenlegView));
		}


		pushTranzakcioKozlemeny.setText(pushError.getKozlemeny());
		sorolas.add(rootView.findViewById(R.id.pushErtesitesKozlemenyView));
		// Exactly one of two groups can be shown: the MAZ rows when either maz or mazTipus is
		// non-null, otherwise the partner account and partner name rows, each only if non-empty.
		// For example, mazTipus set with a null maz still takes the MAZ branch and leaves the MAZ
		// value empty.
		if (null == pushError.getMaz() && null == pushError.getMazTipus()) {
			pushTranzakcioMazTipusView.setVisibility(View.GONE);
			pushTranzakcioMazView.setVisibility(View.GONE);
			if (null != pushError.getESzamlaszam() && !pushError.getESzamlaszam().isEmpty()) {
				pushTranzakcioESzamlaszamView.setVisibility(View.VISIBLE);
				pushTranzakcioESzamlaszam.setText(DroidTools.szamlaszamFormat(pushError.getESzamlaszam()));
				sorolas.add(rootView.findViewById(R.id.pushTranzakcioESzamlaszamView));
			} else {
				pushTranzakcioESzamlaszamView.setVisibility(View.GONE);
			}
			if (null != pushError.getEPartner() && !pushError.getEPartner().isEmpty()) {
				pushTranzakcioEPartnerView.setVisibility(View.VISIBLE);
				pushTranzakcioEPartner.setText(pushError.getEPartner());
				sorolas.add(rootView.findViewById(R.id.pushTranzakcioEPartnerView));
			} else {
				pushTranzakcioEPartnerView.setVisibility(View.GONE);
			}
		} else {
			pushTranzakcioESzamlaszamView.setVisibility(View.GONE);
			pushTranzakcioEPartnerView.setVisibility(View.GONE);
			pushTranzakcioMazTipusView.setVisibility(View.VISIBLE);
			pushTranzakcioMazView.setVisibility(View.VISIBLE);
			// The type code is resolved through SecondaryidentifierTypeEnum and shown as its
			// localized literal, not as the raw code.
			pushTranzakcioMazTipus.setText(SecondaryidentifierTypeEnum.Companion.from(pushError.getMazTipus()).toLiteral(getContext()));
			pushTranzakcioMaz.setText(pushError.getMaz());
			sorolas.add(rootView.findViewById(R.id.pushTranzakcioMazTipusView));
			sorolas.add(rootView.findViewById(R.id.pushTranzakcioMazView));

		}
		// The customer name row is shown only for a non-null, non-empty name.
		if (null != pushError.getUgyfelNev() && !pushError.getUgyfelNev().isEmpty()) {
			pushTranzakcioUgyfelnevView.setVisibility(View.VISIBLE);
			pushTranzakcioUgyfelnev.setText(pushError.getUgyfelNev());
			sorolas.add(rootView.findViewById(R.id.pushTranzakcioUgyfelnevView));
		} else {
			pushTranzakcioUgyfelnevView.setVisibility(View.GONE);
		}
		pushTranzakcioErteknap.setText(DroidTools.dateToString(pushError.getErteknap()));
		sorolas.add(rootView.findViewById(R.id.pushErtesitesErteknapView));

		if (null == pushError.getTeljesulesIdeje()) {
			pushErtesitesTeljesulesIdejeView.setVisibility(View.GONE);
		} else {
			pushErtesitesTeljesulesIdejeView.setVisibility(View.VISIBLE);
			pushTranzakcioTeljesulesIdeje.setText(DroidTools.dateToString(pushError.getTeljesulesIdeje()));
			// The bound field is the same row view that findViewById would return, so adding it
			// directly keeps the order list consistent.
			sorolas.add(pushErtesitesTeljesulesIdejeView);
		}

		if (null == pushError.getTranzakcioTipus()) {
			pushTranzakcioTipusView.setVisibility(View.GONE);
		} else {
			pushTranzakcioTipusView.setVisibility(View.VISIBLE);
			pushTranzakcioTipus.setText(pushError.getTranzakcioTipus());
			sorolas.add(pushTranzakcioTipusView);
		}

		// a látható sorok váltakozó háttérrel
		for (int i = 0; i < sorolas.size(); i++) {
			// Even positions get the highlight and odd ones are cleared. With 5 visible rows, rows
			// 0, 2 and 4 are highlighted. Clearing matters because showTable can run again on a
			// later resume with a different set of visible rows.
			if (0 == i % 2)
				sorolas.get(i).setBackgroundDrawable(ContextCompat.getDrawable(getParentActivity(), R.drawable.magnet_szurke_panel_highlight));
			else
				sorolas.get(i).setBackgroundDrawable(null);
		}
	}

	/* (non-Javadoc)
	 * @see hu.jalnenex.netbankdroid.fragments.push.AbstractPushViewerFragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Runs processIntent on every resume, so the task, the table refresh and the notification
		// cancel repeat each time the fragment comes back to the front.
		processIntent();
	}
}
