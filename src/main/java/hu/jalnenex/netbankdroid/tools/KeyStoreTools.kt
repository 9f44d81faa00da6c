/*
 * Builds semicolon-terminated plaintexts from banking operation fields and signs them with
 * SHA256withECDSA, returning the signature as unwrapped Base64 or null on failure. Most signing
 * paths go through calculateSignature, which takes a shared Signature object.
 * getInitializedSignatureObject creates that object once from an Android Keystore key and caches
 * it in the companion until resetSignature clears it. One other path signs with an EC private key
 * supplied as Base64 PKCS#8 text. The companion also generates the primary keystore key and a
 * secondary software key pair, and reads and writes boolean preference flags with encryptOff that
 * record whether keys are stored and public keys sent.
 */
package hu.jalnenex.netbankdroid.tools

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log

import androidx.biometric.BiometricManager

import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.biometric.BiometricUtil
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException
import hu.jalnenex.restlib.dto.response.TranzakcioRest

import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec

class KeyStoreTools {

    companion object {

        /**
         * Cached signer used by every calculateSignature call; it lives in the companion, so it is
         * shared by all callers for the life of the process.
         */
        private var signature: Signature? = null
        private var secondarySignature: Signature? = null

        /**
         * Clearing the cache makes the next getInitializedSignatureObject call fetch the key and
         * run initSign again.
         */
        fun resetSignature() {
            signature = null
        }

        fun getInitializedECDSASignatureObject(): Signature {
            return getInitializedSignatureObject("ECDA_PRIVATE_KEY")
        }

        /**
         * The first call creates the signer, initializes it with the keystore key of the given
         * alias and caches it; later calls return the cached object whatever alias they pass,
         * until resetSignature clears it.
         */
        fun getInitializedSignatureObject(key: String): Signature {
            return if (signature == null) {
                Signature.getInstance("SHA256withECDSA")
                    .also {
                        it.initSign(getPrivateKey(key))
                        signature = it
                    }
            } else
                signature!!
        }

        /**
         * Returns null for a null transaction, for an amount with a nonzero fraction, or when
         * signing fails. The first branch signs five fields and the second six, each followed by a
         * semicolon, for example kod;szamlaszam;eszamla;1500;date; in the first branch.
         */
        fun calculateTransactionSignature(tr: TranzakcioRest?): String? {
            if (tr == null)
                return null

            val sb: StringBuilder = StringBuilder()
            // The amount is signed as a whole number: 1500.00 gives "1500". An amount with a
            // fraction, such as 1500.50, has no such text, so no signature is made.
            val osszeg = try { tr.osszegSigned.setScale(0) } catch (e: ArithmeticException) { return null }

            // Without a secondary identifier the beneficiary account is signed; with one, its type
            // and value take the place of that account.
            if (tr.emasodlagosAzonosito == null) {
                //csak szamlaszamra van utalas
                sb.append(tr.kod).append(";")
                sb.append(tr.bankszamla.szamlaszam).append(";")
                // The lambda trims every character at or below space, which covers spaces and
                // control characters at both ends.
                sb.append(tr.eszamla.trim { it <= ' ' }).append(";")
                sb.append(osszeg).append(";")
                // The value date is signed as the text DroidTools gives in its default format, not
                // as a timestamp.
                sb.append(DroidTools.dateToStringWithDefaultformat(tr.erteknap)).append(";")
            } else {
                //masodlagos azonosito alapon toltjuk a tranzakciot
                sb.append(tr.kod).append(";")
                sb.append(tr.bankszamla.szamlaszam).append(";")
                sb.append(tr.emasodlagosAzonositoTipus).append(";")
                sb.append(tr.emasodlagosAzonosito).append(";")
                sb.append(osszeg).append(";")
                sb.append(DroidTools.dateToStringWithDefaultformat(tr.erteknap)).append(";")
            }

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        /**
         * Null arguments are appended as the text null, so a null topic gives, for example,
         * type;null;content;szamla;.
         */
        fun calculateMessageSignature(
            type: String?,
            topic: String?,
            content: String?,
            szamla: String?
        ): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(type).append(";")
            sb.append(topic).append(";")
            sb.append(content).append(";")
            sb.append(szamla).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        /**
         * Fields are appended in a fixed order that differs from the parameter list, with the
         * amount before the count for both cash and purchase limits. Null amounts become the text
         * null. A null internet limit drops both its field and its separator, so the text has four
         * fields after kod, plus a fifth when the limit is present.
         */
        fun calculateCardLimitSignature(
            kod: Int,
            napiKpDB: Int,
            napiKpOsszeg: BigDecimal?,
            napiVasarlasDB: Int,
            napiVasarlasOsszeg: BigDecimal?,
            internetesLimit: Long?
        ): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(kod).append(";")

            sb.append(napiKpOsszeg).append(";")
            sb.append(napiKpDB).append(";")
            sb.append(napiVasarlasOsszeg).append(";")
            sb.append(napiVasarlasDB).append(";")
            if (internetesLimit != null)
                sb.append(internetesLimit.toLong()).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        /**
         * Signs the source account, counter account, amount and code in that order. The BigDecimal
         * goes through its toString, so 10.0 and 10.00 produce different text and different
         * signatures.
         */
        fun calculateEamSignature(
            forrasSzamla: String?,
            ellenSzamla: String?,
            osszeg: BigDecimal?,
            eamKod: Int?
        ): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(forrasSzamla).append(";")
            sb.append(ellenSzamla).append(";")
            sb.append(osszeg).append(";")
            sb.append(eamKod).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        fun calculateEamDeclineSignature(eamKod: Int?): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(eamKod).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        fun calculateStaticPasswordSignature(kod: Int, password: String?): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(kod.toString()).append(";")
            sb.append(password).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        fun calculateStaticPasswordAllSignature(password: String?): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(password).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        /**
         * Signs with the cached signer; key only matters when no signer is cached yet, because
         * getInitializedSignatureObject ignores it otherwise.
         */
        fun calculateCNPTransactionPrimarySignature(
            tranzakcioKod: Int,
            kartyaszam: String?,
            osszeg: String?,
            deviza: String?,
            key: String
        ): String? {
            val plaintext = makeCNPTransactionPlaintext(
                tranzakcioKod,
                kartyaszam,
                osszeg,
                deviza
            )
            return calculateSignature(plaintext, key)
        }

        /**
         * Decoding the Base64 text and building the key happen outside the try, so malformed input
         * throws to the caller, while failures during signing are logged and give null. A fresh
         * Signature is used, so the cached signer is neither used nor replaced.
         */
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun calculateCNPTransactionSecondarySignature(
            tranzakcioKod: Int,
            kartyaszam: String?,
            osszeg: String?,
            deviza: String?,
            encodedKey: String
        ): String? {
            val privateKeyBytes: ByteArray =
                Base64.decode(encodedKey, Base64.DEFAULT)

            val keySpec: PKCS8EncodedKeySpec =
                PKCS8EncodedKeySpec(privateKeyBytes)

            // The decoded bytes must be an EC private key in PKCS#8 form, which matches the
            // private key text generateSecondaryKeys produces before it encrypts it.
            val keyFactory: KeyFactory = KeyFactory.getInstance("EC")

            val privateKey: java.security.PrivateKey =
                keyFactory.generatePrivate(keySpec)

            val plaintext = makeCNPTransactionPlaintext(
                tranzakcioKod,
                kartyaszam,
                osszeg,
                deviza
            )

            val resultSignature: String? = try {
                val signatureBytes: ByteArray = plaintext
                    .toByteArray(StandardCharsets.UTF_8)

                val s: Signature = Signature.getInstance("SHA256withECDSA")

                s.initSign(privateKey)
                s.update(signatureBytes)

                val sb: ByteArray = s.sign()

                Base64.encodeToString(sb, Base64.NO_WRAP)
            } catch (e: Exception) {
                Log.e("KeyStoreTools", "", e)
                null
            }

            return resultSignature
        }

        /**
         * Shared by both CNP paths so the primary and secondary signatures cover identical text,
         * for example 12;cardnumber;amount;currency;.
         */
        private fun makeCNPTransactionPlaintext(
            tranzakcioKod: Int,
            kartyaszam: String?,
            osszeg: String?,
            deviza: String?
        ): String {
            val sb: StringBuilder = StringBuilder()

            sb.append(tranzakcioKod.toString()).append(";")
            sb.append(kartyaszam).append(";")
            sb.append(osszeg).append(";")
            sb.append(deviza).append(";")

            return sb.toString()
        }

        /**
         * Any failure, including errors from fetching or initializing the key, is logged and
         * turned into null, so callers get null rather than an exception.
         */
        private fun calculateSignature(plaintext: String, key: String): String? {

            val resultSignature: String? = try {
                val signatureBytes: ByteArray = plaintext
                    .toByteArray(StandardCharsets.UTF_8)

                // sign() returns the signer to its freshly initialized state, which lets the
                // cached object sign the next message without another initSign.
                val sb: ByteArray = getInitializedSignatureObject(key).also {
                    it.update(signatureBytes)
                }.sign()

                Base64.encodeToString(sb, Base64.NO_WRAP)
            } catch (e: Exception) {
                Log.e("KeyStoreTools", "", e)
                null
            }

            return resultSignature
        }

        fun calculateScaSignature(kod: Int, uuid: String): String? {
            val sb: StringBuilder = StringBuilder()

            sb.append(kod.toString()).append(";")
            sb.append(uuid).append(";")

            return calculateSignature(sb.toString(), "ECDA_PRIVATE_KEY")
        }

        /**
         * load(null) must run before the AndroidKeyStore can be queried. An unknown alias makes
         * getKey return null, and the cast then throws.
         */
        fun getPrivateKey(key: String): java.security.PrivateKey {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            val entry = ks.getKey(key, null) as java.security.PrivateKey

            return entry
        }

        /**
         * The public half is read from the certificate the keystore keeps under the alias; an
         * unknown alias gives a null certificate and an exception here.
         */
        fun getPublicKey(key: String): PublicKey {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)

            return ks.getCertificate(key).publicKey
        }

        @Throws(java.security.InvalidKeyException::class)
        fun getECDSAPublicKeyAsBase64String(): String =
            getPublicKeyAsBase64String("ECDA_PRIVATE_KEY")

        fun getSecondaryPublicKeyAsBase64String(): String =
            getPublicKeyAsBase64String("SECONDARY_PRIVATE_KEY")

        /**
         * NO_WRAP keeps the Base64 on one line, unlike generateSecondaryKeys, which uses DEFAULT
         * and can insert line breaks.
         */
        fun getPublicKeyAsBase64String(key: String): String =
            Base64.encodeToString(
                getPublicKey(key).encoded,
                Base64.NO_WRAP
            )

        fun isECDSAPublicKeySent(application: Application?): Boolean {
            return isPublicKeySent(application, "ECDSA_PUBLIC_KEY_SENT")
        }

        fun isSecondaryPublicKeySent(application: Application): Boolean {
            return isPublicKeySent(application, "SECONDARY_PUBLIC_KEY_SENT")
        }

        /**
         * An absent flag reads as false, and a crypto error also counts as not sent.
         */
        private fun isPublicKeySent(application: Application?, key: String): Boolean {
            return try {
                DroidSharedPreferences.getInstance(application).encryptOff().getBoolean(
                    key,
                    false
                )
            } catch (e: NbCryptoException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * commit writes synchronously; on a crypto error the stack trace is printed and the flag
         * is not written.
         */
        fun setPublicKeySent(application: Application?, key: String, value: Boolean) {
            try {
                DroidSharedPreferences.getInstance(application).edit().encryptOff().run {
                    putBoolean(key, value)
                    commit()
                }
            } catch (e: NbCryptoException) {
                e.printStackTrace()
            }
        }

        /**
         * Only the preference flag is checked, not the keystore, so the result reflects what
         * setPrivateKeyStored last recorded.
         */
        fun isPrivateKeyStored(application: Application, key: String): Boolean {
            return try {
                DroidSharedPreferences.getInstance(application).encryptOff().getBoolean(
                    key,
                    false
                )
            } catch (e: NbCryptoException) {
                e.printStackTrace()
                false
            }
        }

        fun setPrivateKeyStored(application: Application, key: String, value: Boolean) {
            try {
                DroidSharedPreferences.getInstance(application).edit().encryptOff().run {
                    putBoolean(key, value)
                    commit()
                }
            } catch (e: NbCryptoException) {
                e.printStackTrace()
            }
        }

        /**
         * All three must hold: the biometric check returns success, the device has a secure lock,
         * and the SettingsTouchEnable setting is on. A failure reading the setting returns false.
         */
        fun isBiometricAuthAvailable(application: Application): Boolean {
            val keyguardManager = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val isUnlocked: Boolean = try {
                DroidSharedPreferences.getInstance(application).encryptOff().getBoolean(
                    "SettingsTouchEnable", false)
            } catch (e: NbCryptoException) {
                e.printStackTrace()
                return false
            }
            return (BiometricUtil.canAuthenticate(application.baseContext) == BiometricManager.BIOMETRIC_SUCCESS &&
                    keyguardManager.isDeviceSecure && isUnlocked)
        }

        /**
         * Creates a P-256 key pair in software rather than in the keystore. The private key is
         * saved as Base64 PKCS#8 text passed through DroidTools.encrypt under an encrypted
         * preference name, the stored flag is set, and the public key is returned as Base64 X.509
         * text.
         */
        fun generateSecondaryKeys(application: Application): String {
            val keyPairGenerator = KeyPairGenerator.getInstance("EC")
            keyPairGenerator.initialize(ECGenParameterSpec("secp256r1"))

            val keyPair = keyPairGenerator.generateKeyPair()

            DroidSharedPreferences.getInstance(application).edit().run {
                encryptOn()
                putString(
                    DroidTools.encrypt("SECONDARY_KEY_ENCRYPTED"),
                    DroidTools.encrypt(
                        Base64.encodeToString(
                            keyPair.private.encoded,
                            Base64.DEFAULT
                        )
                    )
                )
                commit()
            }

            // The flag is set only after the commit call returns, so it is not recorded if writing
            // the key throws.
            setPrivateKeyStored(
                application,
                "SECONDARY_PRIVATE_KEY_STORED",
                true
            )

            return Base64.encodeToString(
                keyPair.public.encoded,
                Base64.DEFAULT
            )
        }

        /**
         * Generation is skipped whenever the stored flag is set; the keystore itself is not
         * queried.
         */
        fun generatePrimaryKeysIfNotExists(application: Application) {
            if (isPrivateKeyStored(application,"ECDSA_PRIVATE_KEY_STORED"))
                return

            val keyPairGenerator =
                KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC,
                    "AndroidKeyStore"
                )
            // The key is held in the AndroidKeyStore under ECDA_PRIVATE_KEY. It can only sign,
            // uses SHA-256 and requires user authentication, so signing with it through
            // getInitializedSignatureObject can fail until the user has authenticated.
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                "ECDA_PRIVATE_KEY",
                KeyProperties.PURPOSE_SIGN
            ).apply {
                setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                setDigests(KeyProperties.DIGEST_SHA256)
                setUserAuthenticationRequired(true)
            }.build()
            keyPairGenerator.initialize(keyGenParameterSpec)

            // generateKeyPair stores the pair in the keystore as it runs, so the returned pair is
            // not kept. If it throws, the flag below stays unset and the next call tries again.
            keyPairGenerator.generateKeyPair()

            setPrivateKeyStored(
                application,
                "ECDSA_PRIVATE_KEY_STORED",
                true
            )
        }
    }
}
