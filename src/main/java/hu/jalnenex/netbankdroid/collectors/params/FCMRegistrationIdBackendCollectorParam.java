/*
 * Places regId into a path template and appends appAuthUuid as an extra parameter when it is
 * present.
 */
package hu.jalnenex.netbankdroid.collectors.params;

public class FCMRegistrationIdBackendCollectorParam extends AbstractCollectorParam {

	public FCMRegistrationIdBackendCollectorParam(String inRegId, String inAppAuthUuid) {
		regId = inRegId;
		appAuthUuid = inAppAuthUuid;
	}

	private String regId;
	private String appAuthUuid;

	/**
	 * {kliensId} becomes regId. When appAuthUuid is non-null, "&appAuthUUID=" plus its value is
	 * appended after the template; it keeps the leading '&' because finalizeQueryParams is not
	 * applied. A null regId throws NullPointerException.
	 */
	@Override
	public StringBuilder paramsToPathParam(String inString) throws Exception {
		return new StringBuilder(inString.replaceAll("\\{kliensId\\}", regId)).append(appAuthUuid == null ? "" : "&appAuthUUID=" + appAuthUuid);
	}

	@Override
	public StringBuilder paramsToQueryParam(String inString) throws Exception {
		throw new UnsupportedOperationException("paramsToQueryParam -> nem lehet query param!");
	}
}
