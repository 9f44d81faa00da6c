package hu.jalnenex.netbankdroid.tools

/**
 * Password rule of the app and the static card password: 8 to 15 characters, with at least one
 * letter and one digit, and no whitespace.
 */
class StrongPasswordValidator {
    companion object {
        private const val MIN_LENGTH = 8
        private const val MAX_LENGTH = 15

        @JvmStatic
        fun isValidStrongPassword(password: String): Boolean =
            password.length in MIN_LENGTH..MAX_LENGTH
                    && password.any { it.isLetter() }
                    && password.any { it.isDigit() }
                    && password.none { it.isWhitespace() }
    }
}
