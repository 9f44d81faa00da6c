/*
 * Declares three constants whose toString returns the plain constant name.
 */
package hu.jalnenex.netbankdroid.enums;

public enum KartyaLetiltasOkaEnum {
	LOPAS,
	ELHAGYAS,
	CSALAS_GYANUS;
	
	@Override
	public String toString() {
		return name();
	}
}
