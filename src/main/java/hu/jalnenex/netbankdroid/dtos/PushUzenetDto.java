/*
 * A serializable record of one push message, with an id, a type, a timestamp and a read flag. Each
 * constructor sets one payload, either msg or one of four wrapper types, and leaves the others
 * null, so readers tell the kind apart by msgType or by which getter returns non-null. The two
 * transaction constructors that take a tranzakcioKodszo, and the second msg constructor, also
 * store that value. After construction only olvasott, id and cnpTranzakcio can change.
 */
package hu.jalnenex.netbankdroid.dtos;

import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.FizetesiKerelemErtesitesPushRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.PushTomegesErtesitesWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokPushErtesitesRestWrapper;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("ALL")
public class PushUzenetDto implements Serializable {
	private static final String TAG = "PushUzenetDto";
	private int id;
	private String msg = null;
	private String msgType;
	private Date timestamp;
	private boolean olvasott;
	private boolean masodlagosEncrypted;
	/** trKodSzo a msg/masodlagosEncrypted-hez hasonlóan kezelt */
	private String tranzakcioKodszo = null;
	/**
	 * Defaults to true, so a record built by a constructor that never receives a tranzakcioKodszo
	 * still reports true here while the value itself is null.
	 */
	private boolean trKodszoEncrypted = true;

	private TranzakciokPushErtesitesRestWrapper tranzakcioMsg = null;

	private CnpTranzakcioWrapper cnpTranzakcio = null;

	private PushTomegesErtesitesWrapper tomegesErtesites = null;

	private FizetesiKerelemErtesitesPushRestWrapper fizKer = null;

	/**
	 * Like the other single-wrapper constructors, this one leaves msg null and forces
	 * masodlagosEncrypted to false. Only the constructors that take msg let the caller set that
	 * flag.
	 */
	public PushUzenetDto(int id, String msgType, Date timestamp, boolean olvasott, CnpTranzakcioWrapper cnpTranzakcio) {
		this.id = id;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = false;
		this.cnpTranzakcio = cnpTranzakcio;
	}

	public PushUzenetDto(int id, String msgType, Date timestamp, boolean olvasott, FizetesiKerelemErtesitesPushRestWrapper fizKer) {
		this.id = id;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = false;
		this.fizKer = fizKer;
	}

	public PushUzenetDto(int id, String msgType, Date timestamp, boolean olvasott, PushTomegesErtesitesWrapper tomegesErtesites) {
		this.id = id;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = false;
		this.tomegesErtesites = tomegesErtesites;
	}

	/**
	 * Without a tranzakcioKodszo argument, tranzakcioKodszo stays null and trKodszoEncrypted keeps
	 * its default of true.
	 */
	public PushUzenetDto(int id, String msgType, Date timestamp, boolean olvasott, TranzakciokPushErtesitesRestWrapper tranzakcioMsg) {
		this.id = id;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = false;
		this.tranzakcioMsg = tranzakcioMsg;
	}

	/**
	 * Of the wrapper constructors, only this one sets tranzakcioKodszo and trKodszoEncrypted from
	 * its arguments.
	 */
	public PushUzenetDto(	int id, String msgType, Date timestamp, boolean olvasott,
							TranzakciokPushErtesitesRestWrapper tranzakcioMsg,
							String tranzakcioKodszo, boolean trKodszoEncrypted) {
		this.id = id;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = false;
		this.tranzakcioMsg = tranzakcioMsg;
		this.tranzakcioKodszo = tranzakcioKodszo;
		this.trKodszoEncrypted = trKodszoEncrypted;
	}

	/**
	 * These last two constructors are the only ones that store msg, and the only ones where
	 * masodlagosEncrypted comes from the caller.
	 */
	public PushUzenetDto(int id, String msg, String msgType, Date timestamp, boolean olvasott, boolean masodlagosEncrypted) {
		this.id = id;
		this.msg = msg;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = masodlagosEncrypted;
	}

	public PushUzenetDto(	int id, String msg, String msgType, Date timestamp, boolean olvasott,
							boolean masodlagosEncrypted, String tranzakcioKodszo, boolean trKodszoEncrypted) {
		this.id = id;
		this.msg = msg;
		this.msgType = msgType;
		this.timestamp = timestamp;
		this.olvasott = olvasott;
		this.masodlagosEncrypted = masodlagosEncrypted;
		this.tranzakcioKodszo = tranzakcioKodszo;
		this.trKodszoEncrypted = trKodszoEncrypted;
	}

	public TranzakciokPushErtesitesRestWrapper getTranzakcioMsg() {
		return tranzakcioMsg;
	}

	public String getMsg() {
		return msg;
	}

	public String getMsgType() {
		return msgType;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public boolean isOlvasott() {
		return olvasott;
	}

	public void setOlvasott(boolean olvasott) {
		this.olvasott = olvasott;
	}

	public boolean isMasodlagosEncrypted() {
		return masodlagosEncrypted;
	}

	@Override
	public String toString() {
		// Each value except msg sits between a pair of markers, for example
		// #ID#5#ID##OLVASOTT#false#OLVASOTT#. msg has only a leading #MSG#, so it runs to the end
		// of the string, and a null msg prints as null. Wrapper payloads and tranzakcioKodszo are
		// left out.
		return 	"#ID#" + id + "#ID#" +
				"#OLVASOTT#" + olvasott + "#OLVASOTT#" +
				"#TIPUS#" + msgType + "#TIPUS#" +
				"#MASODLAGOS_ENCRYPTED#" + masodlagosEncrypted + "#MASODLAGOS_ENCRYPTED#" +
				"#MSG#" + msg;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTranzakcioKodszo() {
		return tranzakcioKodszo;
	}

	public boolean isTrKodszoEncrypted() {
		return trKodszoEncrypted;
	}

	public CnpTranzakcioWrapper getCnpTranzakcio() {
		return cnpTranzakcio;
	}

	/**
	 * cnpTranzakcio can be replaced after construction, unlike fizKer, tomegesErtesites and
	 * tranzakcioMsg, which have no setter.
	 */
	public void setCnpTranzakcio(CnpTranzakcioWrapper cnpTranzakcio) {
		this.cnpTranzakcio = cnpTranzakcio;
	}

	public FizetesiKerelemErtesitesPushRestWrapper getFizKer() {
		return fizKer;
	}

	public PushTomegesErtesitesWrapper getTomegesErtesites() {
		return tomegesErtesites;
	}
}
