/*
 * Implements a JCE cipher that only wraps and unwraps secret keys using a post-quantum key
 * encapsulation mechanism. engineInit stores the key-wrap parameters plus either a public key with
 * a KEM generator (wrap mode) or a private key (unwrap mode), so init must come before wrap or
 * unwrap. engineWrap encapsulates a shared secret, keys a symmetric wrapper with it, and emits the
 * encapsulation followed by the wrapped key; engineUnwrap splits that same layout apart. Update
 * and doFinal always throw, and each ParameterSet subclass ties the cipher to one parameter set
 * that keys must match.
 */
package crypto.pqc;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.Wrapper;
import app.errors.ErrorText;
import org.bouncycastle.crypto.params.KeyParameter;
import app.outline.BuilderConcat;
import app.outline.TripleConcat;
import app.params.KemExtractor;
import app.params.KemGenerator;
import app.params.KemParameters;
import app.spec.DefaultKtsParameterSpec;
import app.spec.KtsParameterSpec;
import app.text.MessageFormat;
import org.bouncycastle.util.Strings;
import org.bouncycastle.pqc.jcajce.provider.util.WrapUtil;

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
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

public class KtsCipher extends CipherSpi {
    public PqcPublicKey publicKey;
    /**
     * Created lazily by engineGetParameters and then reused.
     */
    public AlgorithmParameters algorithmParams;
    public final String algorithmName;
    public KemGenerator ktsGenerator;
    /**
     * Parameter set the cipher is locked to. It is null when the cipher is built from a bare
     * algorithm name, which skips the key check at the end of engineInit.
     */
    public KemParameters keySpec;
    /**
     * Assigned on every engineInit that passes the spec check. Supplies the key-wrap algorithm
     * name, which defaults to AES-KWP.
     */
    public KtsParameterSpec ktsParams;
    public PqcPrivateKey privateKey;

    /**
     * Built from a name only, so keySpec stays null and any matching key class is accepted
     * whatever its parameter set.
     */
    public static class CmceCipher extends KtsCipher {
        public CmceCipher() throws NoSuchAlgorithmException {
            super("CMCE");
        }
    }

    /**
     * Each ParameterSetN locks the cipher to one KemParameters constant. A key whose algorithm
     * name differs from that set's upper-cased name is rejected at init.
     */
    public static class ParameterSet1 extends KtsCipher {
        public ParameterSet1() throws NoSuchAlgorithmException {
            super(KemParameters.PARAMETER_SET_1);
        }
    }

    public static class ParameterSet2 extends KtsCipher {
        public ParameterSet2() throws NoSuchAlgorithmException {
            super(KemParameters.PARAMETER_SET_2);
        }
    }

    public static class ParameterSet3 extends KtsCipher {
        public ParameterSet3() throws NoSuchAlgorithmException {
            super(KemParameters.PARAMETER_SET_3);
        }
    }

    public static class ParameterSet4 extends KtsCipher {
        public ParameterSet4() throws NoSuchAlgorithmException {
            super(KemParameters.PARAMETER_SET_4);
        }
    }

    public static class ParameterSet5 extends KtsCipher {
        public ParameterSet5() throws NoSuchAlgorithmException {
            super(KemParameters.PARAMETER_SET_5);
        }
    }

    /**
     * Upper-cases the set name, the same form the key classes return from getAlgorithm, so the
     * lock check compares like with like.
     */
    public KtsCipher(KemParameters keySpec) {
        this.keySpec = keySpec;
        this.algorithmName = Strings.toUpperCase(keySpec.getName());
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
        AlgorithmParameterSpec paramSpec;
        try {
            // A null AlgorithmParameters gives a null spec, which the spec overload replaces with
            // the AES-KWP default.
            paramSpec = params != null ? params.getParameterSpec(DefaultKtsParameterSpec.class) : null;
        } catch (Exception e) {
            throw new InvalidAlgorithmParameterException("can't handle parameter " + params.toString());
        }
        engineInit(opmode, key, paramSpec, random);
    }

    public void engineSetMode(String mode) throws NoSuchAlgorithmException {
        throw new NoSuchAlgorithmException(MessageFormat.concat("Cannot support mode ", mode));
    }

    public void engineSetPadding(String padding) throws NoSuchPaddingException {
        throw new NoSuchPaddingException(TripleConcat.concat("Padding ", padding, " unknown"));
    }

    public Key engineUnwrap(byte[] key, String algorithm, int type) throws InvalidKeyException, NoSuchAlgorithmException {
        // Type 3 is Cipher.SECRET_KEY; requests for public or private key types are refused.
        if (type == 3) {
            try {
                KemExtractor kEMExtractor = new KemExtractor(this.privateKey.getKey());
                // The wrapped blob starts with the KEM encapsulation. For an encapsulation length
                // of N, bytes 0 to N-1 are used to recover the shared secret.
                byte[] kemOut = kEMExtractor.extractSecret(org.bouncycastle.util.Arrays.copyOfRange(key, 0, kEMExtractor.engine.getEncapsulationLength()));
                // Must match the wrap algorithm used by the wrapping side; it comes from the
                // parameters given at init.
                Wrapper kWP = WrapUtil.getWrapper(this.ktsParams.getKeyWrapAlgorithm());
                KeyParameter p = new KeyParameter(kemOut);
                Arrays.fill(kemOut, (byte) 0);
                kWP.init(false, p);
                // Bytes N to the end are the wrapped key. They are unwrapped under the recovered
                // secret into a key tagged with the requested algorithm name.
                byte[] x = org.bouncycastle.util.Arrays.copyOfRange(key, kEMExtractor.engine.getEncapsulationLength(), key.length);
                Key kTSKey = new SecretKeySpec(kWP.unwrap(x, 0, x.length), algorithm);
                org.bouncycastle.util.Arrays.clear(p.key);
                return kTSKey;
            } catch (IllegalArgumentException e) {
                // Argument errors from extraction or wrapper lookup surface as
                // NoSuchAlgorithmException. A failed unwrap of bad ciphertext surfaces as
                // InvalidKeyException.
                throw new NoSuchAlgorithmException(ErrorText.append(e, new StringBuilder("unable to extract KTS secret: ")));
            } catch (InvalidCipherTextException e2) {
                throw new InvalidKeyException("unable to extract KTS secret: " + e2.getMessage());
            }
        } else {
            throw new InvalidKeyException("only SECRET_KEY supported");
        }
    }

    public byte[] engineWrap(Key key) throws IllegalBlockSizeException, InvalidKeyException {
        // A key without an encoded form has nothing to wrap.
        if (key.getEncoded() != null) {
            try {
                // Requires a prior engineInit in wrap mode, since ktsGenerator and publicKey are
                // only assigned there.
                SecretWithEncapsulation ktsSecret = this.ktsGenerator.generate(this.publicKey.getKey());
                Wrapper wrapper = WrapUtil.getWrapper(this.ktsParams.getKeyWrapAlgorithm());
                wrapper.init(true, new KeyParameter(ktsSecret.getSecret()));
                byte[] kemEnc = ktsSecret.getEncapsulation();
                // Called only after the wrapper is initialised and the encapsulation is taken. A
                // destroy failure aborts the whole wrap.
                ktsSecret.destroy();
                byte[] secretEnc = key.getEncoded();
                // The output is the encapsulation followed by the wrapped bytes, the layout
                // engineUnwrap splits at the encapsulation length.
                byte[] returnData = org.bouncycastle.util.Arrays.concatenate(kemEnc, wrapper.wrap(secretEnc, 0, secretEnc.length));
                // Clears the encoding array once it has been wrapped.
                Arrays.fill(secretEnc, (byte) 0);
                return returnData;
            } catch (IllegalArgumentException e) {
                throw new IllegalBlockSizeException(ErrorText.append(e, new StringBuilder("unable to generate KTS secret: ")));
            } catch (DestroyFailedException e2) {
                throw new IllegalBlockSizeException("unable to destroy interim values: " + e2.getMessage());
            }
        } else {
            throw new InvalidKeyException("Cannot wrap key, null encoding.");
        }
    }

    public int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        // Bulk encryption is not offered; only wrap and unwrap produce output.
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    public byte[] engineDoFinal(byte[] input, int offset, int inputLen) throws IllegalBlockSizeException, BadPaddingException {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    public int engineGetBlockSize() {
        return 0;
    }

    public byte[] engineGetIV() {
        return null;
    }

    public int engineGetKeySize(Key key) {
        // The same fixed value is reported for any key, whatever its parameter set.
        return 2048;
    }

    public int engineGetOutputSize(int inputLen) {
        // Returns -1 for any input length; no output size is computed.
        return -1;
    }

    public AlgorithmParameters engineGetParameters() {
        // Built once through the BCPQC provider under algorithmName and cached. engineInit never
        // clears it, so the result reflects the ktsParams present at the first call. Any failure
        // becomes IllegalStateException.
        if (this.algorithmParams == null) {
            try {
                this.algorithmParams = AlgorithmParameters.getInstance(this.algorithmName, "BCPQC");
                this.algorithmParams.init(this.ktsParams);
            } catch (Exception e) {
                throw new IllegalStateException(e.toString(), e);
            }
        }
        return this.algorithmParams;
    }

    public void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
        try {
            // With a null spec the AES-KWP default is used and the spec check cannot fail. The
            // checked exception is rethrown unchecked only to fit this signature.
            engineInit(opmode, key, (AlgorithmParameterSpec) null, random);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    public int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {
        throw new IllegalStateException("Not supported in a wrapping mode");
    }

    public void engineInit(int opmode, Key key, AlgorithmParameterSpec param, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (param == null) {
            param = new DefaultKtsParameterSpec("AES-KWP");
        } else if (!(param instanceof KtsParameterSpec)) {
            throw new InvalidAlgorithmParameterException(BuilderConcat.appendAll(new StringBuilder(), this.algorithmName, " can only accept KTSParameterSpec"));
        }
        // Stored before the key checks, so a rejected key still leaves these new parameters in
        // place.
        this.ktsParams = (KtsParameterSpec) param;
        // Opmode 3 is Cipher.WRAP_MODE and 4 is UNWRAP_MODE. Encrypt, decrypt and any other mode
        // fall through to InvalidParameterException.
        if (opmode == 3) {
            if (key instanceof PqcPublicKey) {
                this.publicKey = (PqcPublicKey) key;
                // getSecureRandom returns the caller's random when one is given, otherwise the
                // registrar's default.
                this.ktsGenerator = new KemGenerator(CryptoServicesRegistrar.getSecureRandom(random));
            } else {
                throw new InvalidKeyException(BuilderConcat.appendAll(new StringBuilder("Only a "), this.algorithmName, " public key can be used for wrapping"));
            }
        } else if (opmode != 4) {
            throw new InvalidParameterException("Cipher only valid for wrapping/unwrapping");
        } else if (key instanceof PqcPrivateKey) {
            this.privateKey = (PqcPrivateKey) key;
        } else {
            throw new InvalidKeyException(BuilderConcat.appendAll(new StringBuilder("Only a "), this.algorithmName, " private key can be used for unwrapping"));
        }
        // Runs after the key fields are set. For ParameterSet1, key.getAlgorithm must equal the
        // upper-cased name of PARAMETER_SET_1.
        KemParameters lockedSpec = this.keySpec;
        if (lockedSpec != null) {
            String expected = Strings.toUpperCase(lockedSpec.getName());
            if (!expected.equals(key.getAlgorithm())) {
                throw new InvalidKeyException("cipher locked to ".concat(expected));
            }
        }
    }

    /**
     * Leaves keySpec null, so no parameter-set lock applies, and keeps the name exactly as given.
     */
    public KtsCipher(String algorithmName) {
        this.algorithmName = algorithmName;
    }
}
