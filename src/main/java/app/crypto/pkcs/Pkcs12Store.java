/*
 * Loads a certificate and private key from PKCS#12 data and writes a pair back out as a new
 * PKCS#12 store. Loading goes from bytes to a stream to a KeyStore, and findKeyAlias picks the
 * entry whose certificate and key are returned. In both directions the same password protects both
 * the store and the key.
 */
package app.crypto.pkcs;

import app.crypto4.CertificateWithKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class Pkcs12Store {

    public CertificateWithKey loadCredentialsFromBytes(byte[] certData, String password) {
        if (certData == null) {
            throw new IllegalStateException("Cert byte[] can not be null");
        }

        // An empty array is rejected here rather than left to KeyStore.load.
        if (certData.length == 0) {
            throw new IllegalStateException("Cert byte[] legnth 0 is not valid");
        }

        ByteArrayInputStream certStream = new ByteArrayInputStream(certData);

        return loadCredentials(certStream, password);
    }

    public CertificateWithKey loadCredentials(InputStream certInputStream, String password) {

        if (certInputStream == null) {
            throw new IllegalStateException("InputStream can not be null");
        }
        if (password == null) {
            throw new IllegalStateException("Password can not be null");
        }
        Security.insertProviderAt(new org.bouncycastle.jce.provider.BouncyCastleProvider(), 1);

        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");

            // Used both to open the store and, below, to unlock the key, so the store and the key
            // must share one password.
            char[] chPwd = password.toCharArray();
            keyStore.load(certInputStream, chPwd);

            // With several key entries, the first in alias enumeration order wins; a store holding
            // only certificate entries fails here.
            String keyAlias = findKeyAlias(keyStore);
            if (keyAlias == null) {
                throw new IllegalStateException("KeyAlias can not be null");
            }

            // For a key entry this is the first certificate of its chain, the one that matches the
            // key.
            X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(keyAlias);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, chPwd);

            return new CertificateWithKey(x509Certificate, privateKey);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final String findKeyAlias(KeyStore keyStore) throws KeyStoreException {

        for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); ) {

            String keyAlias = aliases.nextElement();

            if (keyStore.isKeyEntry(keyAlias)) {
                return keyAlias;
            }
        }

        return null;
    }

    public void writeCredentials(CertificateWithKey certificateWithKey, String password, String alias, OutputStream outputStream) {

        // A null password throws NullPointerException here, before the try block, so that
        // exception is not wrapped.
        char[] pass = password.toCharArray();

        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // Loading from a null stream creates an empty store.
            keyStore.load(null, pass);

            keyStore.setCertificateEntry(alias, certificateWithKey.getCertificate());
            // The stored chain holds only the leaf certificate, with no issuers.
            Certificate[] chain = new Certificate[]{certificateWithKey.getCertificate()};
            keyStore.setKeyEntry(alias, certificateWithKey.getPrivateKey(), pass, chain);

            keyStore.store(outputStream, pass);
            outputStream.flush();
            // Closes the caller's stream on success, so it can't be written to afterwards.
            outputStream.close();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
    }
}
