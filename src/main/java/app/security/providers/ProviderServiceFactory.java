/*
 * Supplies JCA and JCE engine objects bound to one Provider fixed at construction. Every method
 * calls the getInstance overload that takes a Provider object, so only that provider is searched.
 * An unsupported name fails with the method's declared exception instead of falling back to other
 * installed providers. Each call returns a new engine instance, and the factory keeps no state
 * beyond the provider.
 */
package app.security.providers;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

/**
 * engine factory implementations for retrieving instances of crypto services from provider
 */
public class ProviderServiceFactory implements org.bouncycastle.jcajce.util.JcaJceHelper {
    /**
     * Shared by every method. The constructor does not reject null, but each getInstance call
     * given a null provider throws IllegalArgumentException.
     */
    public final Provider provider;

    public ProviderServiceFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Signature createSignature(String algorithmName) throws NoSuchAlgorithmException {
        // Signature objects come back uninitialised, so callers still call initSign or initVerify
        // before use.
        return Signature.getInstance(algorithmName, provider);
    }

    @Override
    public KeyFactory createKeyFactory(String algorithmName) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithmName, provider);
    }

    @Override
    public MessageDigest createMessageDigest(String algorithmName) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithmName, provider);
    }

    @Override
    public Cipher createCipher(String algorithmName) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The name may be a full transformation such as AES/GCM/NoPadding. A mode or padding the
        // provider lacks raises NoSuchAlgorithmException or NoSuchPaddingException.
        return Cipher.getInstance(algorithmName, provider);
    }

    @Override
    public KeyStore createKeyStore(String keyStoreType) throws KeyStoreException {
        // Unlike the algorithm-based methods, an unknown store type is reported as
        // KeyStoreException.
        return KeyStore.getInstance(keyStoreType, provider);
    }

    @Override
    public KeyAgreement createKeyAgreement(String algorithmName) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithmName, provider);
    }

    @Override
    public ExemptionMechanism createExemptionMechanism(String name) throws NoSuchAlgorithmException {
        return ExemptionMechanism.getInstance(name, provider);
    }

    @Override
    public AlgorithmParameterGenerator createAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(algorithm, provider);
    }

    @Override
    public CertPathValidator createCertPathValidator(String algorithm) throws NoSuchAlgorithmException {
        return CertPathValidator.getInstance(algorithm, provider);
    }

    @Override
    public CertificateFactory createCertificateFactory(String type) throws CertificateException {
        // An unknown certificate type surfaces as CertificateException rather than
        // NoSuchAlgorithmException.
        return CertificateFactory.getInstance(type, provider);
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public CertPathBuilder createCertPathBuilder(String algorithm) throws NoSuchAlgorithmException {
        return CertPathBuilder.getInstance(algorithm, provider);
    }

    @Override
    public CertStore createCertStore(String type, CertStoreParameters params) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // The parameters are passed to the store when it is created; parameters the store type
        // cannot use cause InvalidAlgorithmParameterException.
        return CertStore.getInstance(type, params, provider);
    }

    @Override
    public KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public SecureRandom createSecureRandom(String algorithm) throws NoSuchAlgorithmException {
        // The provider must implement the named generator; there is no fallback to a default
        // algorithm.
        return SecureRandom.getInstance(algorithm, provider);
    }

    @Override
    public KeyGenerator createKeyGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithm, provider);
    }

    @Override
    public MessageDigest createDigest(String algorithm) throws NoSuchAlgorithmException {
        // Same lookup as createMessageDigest; both names resolve to the same
        // MessageDigest.getInstance call.
        return MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public Mac createMac(String algorithm) throws NoSuchAlgorithmException {
        // The returned Mac must be initialised with a key before update or doFinal.
        return Mac.getInstance(algorithm, provider);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm, provider);
    }
}
