/*
 * Static length check for a password; the class cannot be instantiated.
 */
package hu.jalnenex.restlib.validators;

/**
 * Bankkártya statikus jelszó validátor: 8-15 karakter.
 */
public final class StatikusJelszoValidator {

	private static final int MIN_LENGTH = 8;
	private static final int MAX_LENGTH = 15;

	private StatikusJelszoValidator() {
	}

	public static boolean isValid(String statikusJelszo) {
		// Null fails; the bounds are inclusive, so 8 and 15 characters pass while 7 and 16 fail.
		return statikusJelszo != null && statikusJelszo.length() >= MIN_LENGTH && statikusJelszo.length() <= MAX_LENGTH;
	}
}
