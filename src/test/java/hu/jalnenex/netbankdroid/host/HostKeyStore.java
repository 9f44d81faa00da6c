/*
 * Host stand-in for the phone's Android keystore, which Robolectric lacks: a JCA provider named
 * "AndroidKeyStore" that keeps its keys in memory, with what the app asks of it: the key store
 * itself, and AES keys and EC key pairs made from a KeyGenParameterSpec. They are plain software
 * keys, used with the sandbox's own ciphers and signatures; none asks for user authentication.
 */
package hu.jalnenex.netbankdroid.host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class HostKeyStore extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** The phone's keys by alias: a SecretKey or a KeyPair. */
    static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    /**
     * JCA creates each service reflectively from the class name put here, so the Store and both
     * generators must stay public static classes with no-argument constructors.
     */
    public HostKeyStore() {
        super(NAME, "1.0", "Host stand-in for the Android keystore, keys in memory");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
    }

    /** A new phone: an empty keystore, registered (again) from the current class loader. */
    public static void install() {
        // Removal comes first because Security.addProvider does nothing when a provider with this
        // name is already installed, so an instance loaded by an earlier class loader would
        // otherwise stay in use.
        Security.removeProvider(NAME);
        // KEYS is static and outlives a test, so clearing it makes every install start with no
        // aliases.
        KEYS.clear();
        Security.addProvider(new HostKeyStore());
    }

    /** Stands for the certificate the keystore makes for a key pair; only its public key is read. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public PublicKey getPublicKey() { return key; }
        /**
         * Any code that needs the certificate's encoded bytes fails here; only getPublicKey gives
         * a usable result, and both verify methods accept every key.
         */
        @Override public byte[] getEncoded() throws CertificateEncodingException { throw new CertificateEncodingException("stand-in certificate"); }
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "keystore certificate of " + key.getAlgorithm() + " key"; }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object k = KEYS.get(alias);
            // A key-pair alias yields its private key, a secret-key alias yields the key itself,
            // and an unknown alias yields null.
            return k instanceof KeyPair ? ((KeyPair) k).getPrivate() : (Key) k;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[]{c};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object k = KEYS.get(alias);
            // Only key pairs have a certificate, so AES aliases and unknown aliases give null
            // here, and then a null chain in engineGetCertificateChain.
            return k instanceof KeyPair ? new KeyCertificate(((KeyPair) k).getPublic()) : null;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object k = KEYS.get(alias);
            if (k instanceof KeyPair) {
                // The private key goes with a chain of exactly one certificate, which carries the
                // pair's public key.
                return new KeyStore.PrivateKeyEntry(((KeyPair) k).getPrivate(), engineGetCertificateChain(alias));
            }
            // Any value in KEYS that is not a KeyPair was put there as a secret key or another
            // non-private key.
            return k == null ? null : new KeyStore.SecretKeyEntry((SecretKey) k);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // For a private key, the public half is read from chain[0], so the caller must pass at
            // least one certificate; any other key is stored unchanged. Either way, the entry
            // replaces whatever the alias held before.
            KEYS.put(alias, key instanceof PrivateKey ? new KeyPair(chain[0].getPublicKey(), (PrivateKey) key) : key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("the keystore holds keys only");
        }

        /**
         * The date is the time of this call, not the time the key was made.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every alias counts as a key entry, because certificate entries are rejected in
         * engineSetCertificateEntry.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException("the keystore is not exported"); }
        /**
         * Loading does nothing, so the usual KeyStore.load(null) call before use succeeds, and the
         * entries already in KEYS stay.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // This initialization must come before engineGenerateKey. Parameters of any other spec
            // type fail this cast.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator g = KeyGenerator.getInstance("AES");
                // A spec key size of zero or less falls back to 256 bits. For example,
                // setKeySize(128) gives a 128-bit key, and an unset size gives a 256-bit one.
                g.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = g.generateKey();
                // Generating also stores the key under the spec's alias, replacing any earlier key
                // of that alias, so the Store can return it later.
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                // Checked JCA exceptions are wrapped, because engineGenerateKey cannot declare
                // them.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class EcGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // As with the AES generator, this must run before generateKeyPair, and the parameters
            // must be a KeyGenParameterSpec.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                // The curve is taken from the spec's algorithm parameter spec when one is set;
                // otherwise the pair is made on secp256r1.
                g.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                KeyPair pair = g.generateKeyPair();
                // The whole pair is kept, so the Store can serve the private key and a certificate
                // holding the public key under the same alias.
                KEYS.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
