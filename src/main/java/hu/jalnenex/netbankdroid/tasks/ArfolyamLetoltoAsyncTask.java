/*
 * Downloads an XML exchange-rate feed in the background and hands the parsed lists to an
 * ArfolyamLetoltesCallback in onPostExecute. doInBackground fetches the whole document and runs
 * two XPath queries, for rows with kod 8 and with kod 7. Each matching arfolyamSor element is
 * mapped through convertNodesToDto and convertNodeToArfolyam. A HUF row is added to each list,
 * both lists are sorted by currency and wrapped in a DevizaValtoDto. Any failure is stored in
 * error and reported through onError instead of onComplete.
 */
package hu.jalnenex.netbankdroid.tasks;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.os.AsyncTask;
import android.util.Log;

import hu.jalnenex.netbankdroid.callbacks.ArfolyamLetoltesCallback;
import hu.jalnenex.netbankdroid.dtos.ArfolyamList;
import hu.jalnenex.netbankdroid.dtos.ArfolyamSor;
import hu.jalnenex.netbankdroid.dtos.DevizaValtoDto;
import hu.jalnenex.netbankdroid.exceptions.NbArfolyamletoltesException;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ArfolyamLetoltoAsyncTask extends AsyncTask<Void, Void, DevizaValtoDto> {
	private static final String TAG = DroidTools.createLogTagFromAsyncTask(ArfolyamLetoltoAsyncTask.class);
	/**
	 * Used both for the timestamp appended to the URL and for parsing each row's ervenyes element.
	 */
	private static final String DATEFORMAT = "yyyy-MM-dd-HH-mm-ss";
	private ArfolyamLetoltesCallback callback;
	/**
	 * Set on the worker thread in doInBackground and read in onPostExecute to choose between
	 * onComplete and onError.
	 */
	private Exception error = null;

	public ArfolyamLetoltoAsyncTask(ArfolyamLetoltesCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected DevizaValtoDto doInBackground(Void... p) {
		InputStream is = null;
		BufferedReader br = null;
		DevizaValtoDto result = null;
		try { // TODO ez hardcoded lett!!!
			// The current local time, formatted with DATEFORMAT, is appended directly to
			// ARFOLYAM_URL, so every run requests a different URL.
			String fájlnév = DroidTools.dateTimeToString(new Date(), DATEFORMAT);
			String baseUrl = NbDroidURL.ARFOLYAM_URL;
			URL urlarfolyam = new URL(baseUrl + fájlnév);
			is = urlarfolyam.openConnection().getInputStream();
			br = new BufferedReader(new InputStreamReader(is));
			StringBuilder sb = new StringBuilder();
			String line = null;
			// readLine drops line terminators, so the lines are joined with nothing in between and
			// any line break inside a text value is lost.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			XPathFactory xPathfactory = XPathFactory.newInstance();
			XPath xpath = xPathfactory.newXPath();
			// evaluate expression result on XML document
			ArfolyamList valutaLeszórtTörzsadat = convertNodesToDto((NodeList) xpath.evaluate("//arfolyamSor[kod=8]",
					new InputSource(new BufferedInputStream(new ByteArrayInputStream(sb.toString().getBytes()))), XPathConstants.NODESET));
			// The HUF row is added before sorting so it is ordered together with the downloaded
			// rows.
			valutaLeszórtTörzsadat.addArfolyam(ArfolyamSor.createHUFValutaArfolyam());

			// Rows are ordered by deviza using DroidTools.compareStringLocal with the device's
			// default locale.
			Collections.sort(valutaLeszórtTörzsadat, new Comparator<ArfolyamSor>() {
				@Override
				public int compare(ArfolyamSor lhs, ArfolyamSor rhs) {
					return DroidTools.compareStringLocal(lhs.getDeviza(), rhs.getDeviza(), Locale.getDefault());
				}
			});
			// The saved string is parsed again from a fresh stream because the first InputSource's
			// stream has already been consumed. kod=7 selects the second list.
			ArfolyamList keresztArf = convertNodesToDto((NodeList) xpath.evaluate("//arfolyamSor[kod=7]",
					new InputSource(new BufferedInputStream(new ByteArrayInputStream(sb.toString().getBytes()))), XPathConstants.NODESET));
			keresztArf.addArfolyam(ArfolyamSor.createHUFKereskedelmiArfolyam());

			Collections.sort(keresztArf, new Comparator<ArfolyamSor>() {
				@Override
				public int compare(ArfolyamSor lhs, ArfolyamSor rhs) {
					return DroidTools.compareStringLocal(lhs.getDeviza(), rhs.getDeviza(), Locale.getDefault());
				}
			});
			// result stays null if any earlier step throws, and error then holds the exception.
			result = new DevizaValtoDto(valutaLeszórtTörzsadat, keresztArf);
		} catch (Exception e) {
			Log.e(TAG, "", e);
			this.error = e;
		} finally {
			// Both streams are closed in finally whether or not parsing succeeded; a failure to
			// close is only logged.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.e(TAG, "", e);
				}
			}
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					Log.e(TAG, "", e);
				}
			}
		}
		return result;
	}

	private ArfolyamList convertNodesToDto(NodeList nodes) throws NbArfolyamletoltesException {
		final ArfolyamList czt = new ArfolyamList();
		// A null NodeList gives an empty list. Otherwise the child nodes of each matched element
		// become one ArfolyamSor.
		if (nodes != null) {
			for (int ii = 0; ii < nodes.getLength(); ii++) {
				czt.addArfolyam(convertNodeToArfolyam(nodes.item(ii).getChildNodes()));
			}
		}
		return czt;
	}

	private ArfolyamSor convertNodeToArfolyam(NodeList arfolyamSorNodes) {
		Integer kod = null;
		String nev = null;
		String deviza = null;
		Integer egyseg = null;
		BigDecimal vetel = null;
		BigDecimal kozep = null;
		BigDecimal eladas = null;
		Date ervenyes = null;
		// Whitespace text nodes and unrecognised element names fall through every branch and are
		// ignored. Fields with no matching element stay null in the ArfolyamSor.
		for (int ii = 0; ii < arfolyamSorNodes.getLength(); ii++) {
			Node n = arfolyamSorNodes.item(ii);
			String nodeName = n.getNodeName();
			String nodeValue = n.getTextContent();
			if (nodeName == null || nodeValue == null) {
				continue;
			}
			if ("deviza".equals(nodeName)) {
				deviza = nodeValue;
			} else if ("egyseg".equals(nodeName)) {
				// Integer.valueOf and new BigDecimal throw NumberFormatException on malformed
				// text, which ends the whole download in the catch of doInBackground.
				egyseg = Integer.valueOf(nodeValue);
			} else if ("eladas".equals(nodeName)) {
				eladas = new BigDecimal(nodeValue);
			} else if ("ervenyes".equals(nodeName)) {
				ervenyes = DroidTools.stringToDateTime(nodeValue, DATEFORMAT);
			} else if ("kod".equals(nodeName)) {
				kod = Integer.valueOf(nodeValue);
			} else if ("kozep".equals(nodeName)) {
				kozep = new BigDecimal(nodeValue);
			} else if ("nev".equals(nodeName)) {
				nev = nodeValue;
			} else if ("vetel".equals(nodeName)) {
				vetel = new BigDecimal(nodeValue);
			}
		}
		ArfolyamSor ret = new ArfolyamSor(kod, nev, deviza, egyseg, vetel, kozep, eladas, ervenyes);
		return ret;
	}

	@Override
	protected void onPostExecute(DevizaValtoDto result) {
		super.onPostExecute(result);
		// With no callback the result is dropped; otherwise exactly one of onComplete or onError
		// runs.
		if (callback != null) {
			if (error == null) {
				callback.onComplete(result);
			} else {
				callback.onError(error);
			}
		}
	}
}
