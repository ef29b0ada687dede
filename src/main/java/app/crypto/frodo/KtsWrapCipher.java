/*
 * Provides key wrapping and unwrapping with a Frodo KEM through the JCA CipherSpi interface.
 * engineInit records a KtsParameterSpec, defaulting to AES-KWP. In WRAP_MODE it also stores a
 * public key and an encapsulation generator, and in UNWRAP_MODE a private key. engineWrap
 * encapsulates to the public key, keys the spec's wrap algorithm with the shared secret, and
 * returns the KEM ciphertext followed by the wrapped key. engineUnwrap splits that layout at the
 * KEM ciphertext size, recovers the secret and unwraps the rest. Update and doFinal calls throw,
 * so only wrap and unwrap are usable.
 */
package app.crypto.frodo;

import app.crypto.core.CipherTextException;
import app.crypto.core.EncapsulationResult;
import app.crypto.core.KeyWrapper;
import app.crypto.core.RandomSource;
import app.crypto.factory.EncapsulatedSecret;
import app.crypto.frodo.engine.FrodoExtractor;
import app.crypto.frodo.engine.FrodoGenerator;
import app.crypto.params.KeyParam;
import app.crypto.spec.KtsParameterSpec;
import app.crypto.util.ArrayUtils;
import app.crypto.wrap.WrapperFactory;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

public class KtsWrapCipher
        extends CipherSpi
{
    /**
     * Name used in error messages and to look up AlgorithmParameters; set once by the constructor.
     */
    public final String algorithm;

    /**
     * Created only in WRAP_MODE, with the caller's random source passed through RandomSource.
     */
    public FrodoGenerator kemGenerator;

    public FrodoPublicKey wrapPublicKey;

    public FrodoPrivateKey unwrapPrivateKey;

    /**
     * Replaced on every engineInit; its wrap algorithm picks the symmetric wrapper in both
     * directions.
     */
    public KtsParameterSpec spec;

    /**
     * Built on the first engineGetParameters call and then returned as is.
     */
    public AlgorithmParameters algorithmParams;


    public KtsWrapCipher(String algorithm)
            throws NoSuchAlgorithmException
    {
        this.algorithm = algorithm;
    }

    @Override
    public int engineDoFinal(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset)
            throws ShortBufferException, IllegalBlockSizeException,
            BadPaddingException
    {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }
    @Override
    public int engineGetBlockSize()
    {
        return 0;
    }


    @Override
    public byte[] engineGetIV()
    {
        return null;
    }

    @Override
    public int engineGetKeySize(Key key)
    {
        // Reports 2048 for any key passed.
        return 2048;
    }

    @Override
    public int engineGetOutputSize(int inputLength)
    {
        return -1;
    }


    @Override
    public AlgorithmParameters engineGetParameters()
    {
        if (algorithmParams == null)
        {
            try {
                // Needs the BCPQC provider to be registered; any failure here surfaces as
                // IllegalStateException.
                algorithmParams = AlgorithmParameters.getInstance(algorithm, "BCPQC");

                algorithmParams.init(spec);
            } catch (Exception e) {
                throw new IllegalStateException(e.toString(), e);
            }
        }

        return algorithmParams;
    }
    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        KtsParameterSpec kemSpec;
        try
        {
            // A null AlgorithmParameters becomes a null spec, which the spec overload replaces
            // with the AES-KWP default.
            kemSpec = params != null ? params.getParameterSpec(KtsParameterSpec.class) : null;
        }
        catch (Exception e)
        {
            throw new InvalidAlgorithmParameterException("can't handle parameter " + params.toString());
        }

        engineInit(opmode, key, kemSpec, random);
    }

    @Override
    public void engineSetMode(String mode)
            throws NoSuchAlgorithmException
    {
        throw new NoSuchAlgorithmException("Cannot support mode " + mode);
    }

    @Override
    public void engineSetPadding(String padding)
            throws NoSuchPaddingException
    {
        throw new NoSuchPaddingException("Padding " + padding + " unknown");
    }

    @Override
    public Key engineUnwrap(byte[] wrappedKey, String wrappedKeyAlgorithm, int wrappedKeyType)
            throws InvalidKeyException, NoSuchAlgorithmException
    {
        if (wrappedKeyType != Cipher.SECRET_KEY)
        {
            throw new InvalidKeyException("only SECRET_KEY supported");
        }

        try
        {
            // Requires a prior UNWRAP_MODE init, the only path that sets unwrapPrivateKey.
            FrodoExtractor kemExt = new FrodoExtractor(unwrapPrivateKey.getKey());

            // The first getCipherTextSize bytes are the KEM ciphertext. For example, with a size
            // of 10 and a 50-byte input, bytes 0 to 9 go to the extractor and bytes 10 to 49 go to
            // the key unwrapper below.
            byte[] secEnc = kemExt.extract(ArrayUtils.copyRange(wrappedKey, 0, kemExt.engine.getCipherTextSize()));

            KeyWrapper aesCipher = WrapperFactory.getWrapper(spec.getWrapAlgorithm());

            KeyParam cEK = new KeyParam(secEnc);

            Arrays.fill(secEnc, (byte)0);

            aesCipher.init(false, cEK);

            byte[] cipherText = ArrayUtils.copyRange(wrappedKey, kemExt.engine.getCipherTextSize(), wrappedKey.length);

            byte[] encKey = aesCipher.unwrap(cipherText, 0, cipherText.length);

            SecretKeySpec key = new SecretKeySpec(encKey, wrappedKeyAlgorithm);

            // Wipes the wrapping key bytes once the recovered key has been built.
            ArrayUtils.wipe(cEK.key);


            return key;
        }
        catch (IllegalArgumentException e)
        {
            // Argument errors from the KEM or wrapper are reported as NoSuchAlgorithmException,
            // while ciphertext errors below become InvalidKeyException.
            throw new NoSuchAlgorithmException("unable to extract KTS secret: " + e.getMessage());
        }
        catch (CipherTextException e)
        {
            throw new InvalidKeyException("unable to extract KTS secret: " + e.getMessage());
        }
    }
    @Override
    public int engineUpdate(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset)
            throws ShortBufferException
    {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    @Override
    public byte[] engineWrap(Key key)
            throws IllegalBlockSizeException, InvalidKeyException
    {
        // Keys without an encoding cannot be wrapped, since the wrapper works on the encoded
        // bytes.
        if (key.getEncoded() == null)
        {
            throw new InvalidKeyException("Cannot wrap key, null encoding.");
        }

        try
        {
            // Requires a prior WRAP_MODE init, which sets both the generator and the public key.
            EncapsulationResult encInfo = kemGenerator.generate(wrapPublicKey.getKey());

            KeyWrapper cipher = WrapperFactory.getWrapper(spec.getWrapAlgorithm());

            cipher.init(true, new KeyParam(((EncapsulatedSecret)encInfo).getSharedSecret()));

            // The encapsulation goes in front of the wrapped key, so engineUnwrap can split it off
            // by the KEM ciphertext size.
            byte[] secEnc = ((EncapsulatedSecret)encInfo).getSecret();

            ((EncapsulatedSecret)encInfo).destroy();

            byte[] keyBytes = key.getEncoded();
            byte[] cipherText = cipher.wrap(keyBytes, 0, keyBytes.length);

            byte[] rv = ArrayUtils.concat(secEnc, cipherText);

            // Zeroes the encoding array once it has been wrapped.
            Arrays.fill(keyBytes, (byte) 0);

            return rv;
        }
        catch (IllegalArgumentException e)
        {
            // Both generation errors and a failed destroy of the encapsulation are reported as
            // IllegalBlockSizeException.
            throw new IllegalBlockSizeException("unable to generate KTS secret: " + e.getMessage());
        }
        catch (DestroyFailedException e)
        {
            throw new IllegalBlockSizeException("unable to destroy interim values: " + e.getMessage());
        }
    }

    @Override
    public byte[] engineDoFinal(byte[] input, int inputOffset, int inputLength)
            throws IllegalBlockSizeException, BadPaddingException
    {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    @Override
    public void engineInit(int opmode, Key key, SecureRandom random)
            throws InvalidKeyException
    {
        try
        {
            // A null spec selects the AES-KWP default; a parameter exception from that path is
            // rethrown unchecked because this overload cannot declare it.
            engineInit(opmode, key, (AlgorithmParameterSpec) null, random);
        }
        catch (InvalidAlgorithmParameterException e)
        {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] engineUpdate(byte[] input, int inputOffset, int inputLength)
    {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        KtsParameterSpec  kemSpec;
        if(params == null)
        {
            // Default when no spec is given: AES-KWP as the wrap algorithm.
            kemSpec = new KtsParameterSpec(("AES-KWP"));
        }
        else
        {
            if (params instanceof KtsParameterSpec)
            {
                kemSpec = (KtsParameterSpec) params;
            }
            else
            {
                throw new InvalidAlgorithmParameterException(this.algorithm + " can only accept KTSParameterSpec");
            }
        }
        // Assigned before the mode and key checks, so the spec changes even when those checks then
        // throw.
        spec = kemSpec;
        if (opmode == Cipher.WRAP_MODE)
        {
            if (!(key instanceof FrodoPublicKey))
            {
                throw new InvalidKeyException("Only a " + this.algorithm + " public key can be used for wrapping");
            }

            wrapPublicKey = (FrodoPublicKey) key;
            kemGenerator = new FrodoGenerator(RandomSource.getSecureRandom(random));
        }
        else if (opmode == Cipher.UNWRAP_MODE)
        {
            if (!(key instanceof FrodoPrivateKey))
            {
                throw new InvalidKeyException("Only a " + this.algorithm + " private key can be used for unwrapping");
            }

            unwrapPrivateKey = (FrodoPrivateKey) key;
        }
        else
        {
            // Any other mode, such as ENCRYPT_MODE, is rejected.
            throw new InvalidParameterException("Cipher only valid for wrapping/unwrapping");
        }
    }

    /**
     * Binds the algorithm name to Frodo behind a no-argument constructor.
     */
    public static class FrodoKtsWrapCipher
            extends KtsWrapCipher
    {
        public FrodoKtsWrapCipher()
                throws NoSuchAlgorithmException
        {
            super("Frodo");
        }
    }
}
