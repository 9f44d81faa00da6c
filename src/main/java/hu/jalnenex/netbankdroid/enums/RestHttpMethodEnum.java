package hu.jalnenex.netbankdroid.enums;

/**
 * Rest kérés http metodusai
 */
public enum RestHttpMethodEnum {

	GET, PUT, POST, DELETE;

}
