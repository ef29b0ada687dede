/*
 * Preference-backed storage, built on BaseStorage under a fixed name and version. It holds the app
 * certificate, its private key with the key algorithm, a signed certificate and a renewed
 * certificate. Each save method writes one entry, and a failed encoding clears the private key and
 * renewed certificate before throwing IllegalStateException. The app and renewed certificates are
 * returned only when hasAllKeys finds the app certificate, private key and renewed certificate all
 * present.
 */
package app.certificate2;

import app.certificate5.CertificateParser;
import app.storage.BaseStorage;
import app.storage.SharedPreferencesStorage;
import app.rootcertificate.RootCertificate;

import android.content.SharedPreferences;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Pomocnicza klasa zapisująca certyfikaty i klucz prywatny
 * w preferencjach.
 */
@Deprecated
public class CertificatePreferences extends BaseStorage {
    /**
     * Passed to BaseStorage as the preference set's name and version.
     */
    public static final String PREFERENCES_NAME = "CERTIFICATE_PREFERENCES";
    public static final int PREFERENCES_VERSION = 1;

    public static final String KEY_APP_CERTIFICATE = "erfeerfve%erferf";
    public static final String KEY_APP_PRIVATE_KEY = "iusdvdfi%dfvnodf";

    public static final String KEY_PRIVATE_KEY_ALGORITHM = "dfggtr23423423%dfvnodf";

    public static final String KEY_SIGNED_CERTIFICATE = "dfgdd%nhgnhghn";

    public static final String KEY_RENEWED_CERTIFICATE = "erger%56g4r5656u56";

    /**
     * Each construction overwrites the signed-certificate entry with the encoding of the given
     * root certificate.
     */
    public CertificatePreferences(SharedPreferencesStorage storage, RootCertificate root) {
        super(storage, PREFERENCES_NAME, PREFERENCES_VERSION);
        try {
            saveSignedCertificateBytes(root.getCertificate().getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Removes only the private key and renewed certificate. The app certificate, algorithm and
     * signed certificate remain, but hasAllKeys turns false. commit writes synchronously.
     */
    public void clear() {
        SharedPreferences.Editor editor = getStorage().getPreferences().edit();
        editor.remove(KEY_APP_PRIVATE_KEY);
        editor.remove(KEY_RENEWED_CERTIFICATE);
        editor.commit();
    }

    public X509Certificate getCertificate() {
        if (!hasAllKeys()) {
            return null;
        }
        return CertificateParser.parseBase64Certificate(getStorage().getString(KEY_APP_CERTIFICATE, null));
    }

    /**
     * Returns null when no key bytes are stored. Otherwise it rebuilds a PKCS#8 key with the saved
     * algorithm, falling back to RSA when none was saved. Any failure becomes
     * IllegalStateException.
     */
    public PrivateKey getPrivateKey() {
        try {
            byte[] privateKeyBytes = getStorage().getBytes(KEY_APP_PRIVATE_KEY, null);
            String algorithm = getStorage().getString(KEY_PRIVATE_KEY_ALGORITHM, "RSA");
            if (privateKeyBytes != null) {
                KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
                return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
            }
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        return null;
    }

    /**
     * Zwróć klucz prywatny.
     *
     * @return klucz prywatny.
     */
    @Deprecated
    public byte[] getPrivateKeyBytes()
        throws IOException {
        // Returns the raw stored bytes, or null when the entry is absent.
        return getStorage().getBytes(KEY_APP_PRIVATE_KEY, null);
    }


    /**
     * Any failure while reading or parsing is rethrown as IllegalStateException.
     */
    public X509Certificate getSignedCertificate() {
        try {
            return CertificateParser.parseCertificate(getStorage().getBytes(KEY_SIGNED_CERTIFICATE, null));
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    public X509Certificate getRenewedCertificate() {
        if (!hasAllKeys()) {
            return null;
        }
        return CertificateParser.parseBase64Certificate(getStorage().getString(KEY_RENEWED_CERTIFICATE, null));
    }

    /**
     * Checks presence only, not whether the stored values parse; the signed-certificate and
     * algorithm entries are not part of the check.
     */
    public boolean hasAllKeys() {
        boolean hasPrivateKey = getStorage().contains(KEY_APP_PRIVATE_KEY);
        boolean hasRenewedCertificate = getStorage().contains(KEY_RENEWED_CERTIFICATE);
        boolean hasAppCertificate = getStorage().contains(KEY_APP_CERTIFICATE);
        return hasPrivateKey && hasRenewedCertificate && hasAppCertificate;
    }

    public boolean hasSignedCertificate() {
        return getStorage().contains(KEY_SIGNED_CERTIFICATE);
    }

    /**
     * On failure it clears the private key and renewed certificate, so hasAllKeys reports false,
     * and then rethrows as IllegalStateException.
     */
    public void saveCertificate(X509Certificate certificate) {
        try {
            getStorage().putBytes(KEY_APP_CERTIFICATE, certificate.getEncoded());
        } catch (Exception exception) {
            clear();
            throw new IllegalStateException(exception);
        }
    }

    /**
     * The algorithm is stored next to the key bytes so getPrivateKey can rebuild keys that are not
     * RSA.
     */
    public void savePrivateKey(PrivateKey privateKey) {
        try {
            getStorage().putBytes(KEY_APP_PRIVATE_KEY, privateKey.getEncoded());
            getStorage().putString(KEY_PRIVATE_KEY_ALGORITHM, privateKey.getAlgorithm());
        } catch (Exception exception) {
            clear();
            throw new IllegalStateException(exception);
        }
    }

    /**
     * Writes the bytes as given with no encoding step, so there is no failure cleanup here.
     */
    public void saveSignedCertificateBytes(byte[] encodedCertificate) {
        getStorage().putBytes(KEY_SIGNED_CERTIFICATE, encodedCertificate);
    }

    /**
     * Handles failure the same way as saveCertificate.
     */
    public void saveRenewedCertificate(X509Certificate x509Certificate) {
        try {
            getStorage().putBytes(KEY_RENEWED_CERTIFICATE, x509Certificate.getEncoded());
        } catch (Exception exception) {
            clear();
            throw new IllegalStateException(exception);
        }
    }
}
