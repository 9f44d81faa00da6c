/*
 * Declares six plain constants with no stored codes or methods.
 */
package hu.jalnenex.netbankdroid.enums;

public enum KeresesParamEnum {
	SZOVEG,
	DATUM,
	MIN,
	MAX,
	TERHELJOVAIR,
	KONYVELTVARAKOZO;
}
