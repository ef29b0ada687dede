/*
 * Derives PKCS#12 password-based keys and builds the matching block ciphers and HMAC calculators
 * from BouncyCastle primitives. Three static tables keyed by algorithm OID steer each choice: the
 * key length in bits, whether an IV is derived with the key, and whether the key bytes get DES odd
 * parity. createCipher and createEncryptor both seed a PKCS12ParametersGenerator with the password
 * bytes and with the salt and iteration count from PKCS12PBEParams. createEngine builds the padded
 * CBC engine that callers then initialise with createCipher's result.
 */
package app.crypto7;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.engines.RC2Engine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.generators.PKCS12ParametersGenerator;
import org.bouncycastle.crypto.io.MacOutputStream;
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.operator.GenericKey;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CipherUtil {
    /**
     * Key length in bits for each PBE OID. An OID missing here makes getKeySize throw a
     * NullPointerException when the null Integer is unboxed.
     */
    public static Map keySizes = new HashMap();
    /**
     * OIDs in this set take the key-only derivation in createCipher, with no IV.
     */
    public static Set blockCipherOids = new HashSet();
    /**
     * OIDs in this set get odd parity set on their derived key bytes in createCipher.
     */
    public static Set aeadOids = new HashSet();

    static {
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC4, 128);
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC4, 40);
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, 192);
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC, 128);
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC, 128);
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC, 40);

        blockCipherOids.add(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC4);
        blockCipherOids.add(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC4);

        aeadOids.add(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC);
        aeadOids.add(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC);
    }

    public static CipherParameters createCipher(ASN1ObjectIdentifier algorithmOid, ExtendedDigest engine, int blockSize, PKCS12PBEParams pbeParams, char[] password) {
        PKCS12ParametersGenerator keyGen = new PKCS12ParametersGenerator(engine);

        // The salt comes from getIV() and the iteration count is narrowed to int, so the same
        // password, salt and count always yield the same key.
        keyGen.init(PBEParametersGenerator.PKCS12PasswordToBytes(password), pbeParams.getIV(), pbeParams.getIterations().intValue());

        // Example: pbeWithSHAAnd40BitRC4 returns a bare 40-bit KeyParameter. 3-key triple DES
        // instead asks for a 192-bit key plus a blockSize*8 IV, which is 64 bits for an 8-byte
        // block.
        if (isBlockCipher(algorithmOid)) {
            return keyGen.generateDerivedParameters(getKeySize(algorithmOid));
        }
        // keys for these algorithms are given odd parity
        CipherParameters cipherParameters = keyGen.generateDerivedParameters(getKeySize(algorithmOid), blockSize * 8);
        if (isAead(algorithmOid)) {
            // The casts assume f() returned a ParametersWithIV wrapping an n1; the result of org.bouncycastle.crypto.params.DESedeParameters.f is
            // unused, so it acts on the key bytes in place.
            KeyParameter keyParameter = (KeyParameter) ((ParametersWithIV) cipherParameters).getParameters();
            org.bouncycastle.crypto.params.DESedeParameters.setOddParity(keyParameter.getKey());
        }
        return cipherParameters;
    }

    public static org.bouncycastle.operator.MacCalculator createEncryptor(final ASN1ObjectIdentifier algorithmOid, ExtendedDigest engine, final PKCS12PBEParams pbeParams, final char[] chars) {
        PKCS12ParametersGenerator keyGen = new PKCS12ParametersGenerator(engine);

        keyGen.init(PBEParametersGenerator.PKCS12PasswordToBytes(chars), pbeParams.getIV(), pbeParams.getIterations().intValue());

        // Derives a MAC key as long as the digest output, so SHA-1's 20 bytes give 160 bits, and
        // keys one HMac that the returned calculator owns.
        KeyParameter cParams = (KeyParameter) keyGen.generateDerivedMacParameters(engine.getDigestSize() * 8);

        final org.bouncycastle.crypto.macs.HMac mac = new org.bouncycastle.crypto.macs.HMac(engine);

        mac.init(cParams);

        return new org.bouncycastle.operator.MacCalculator() {
            @Override
            public org.bouncycastle.asn1.x509.AlgorithmIdentifier getAlgorithmIdentifier() {
                return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(algorithmOid, pbeParams);
            }

            @Override
            public OutputStream getOutputStream() {
                // Each stream feeds the same HMac, so data written to every stream accumulates
                // into one MAC until getMac is called.
                return new MacOutputStream(mac);
            }

            @Override
            public byte[] getMac() {
                byte[] res = new byte[mac.getMacSize()];

                // doFinal writes the MAC and resets the HMac to its keyed state, so later writes
                // start a new MAC under the same key.
                mac.doFinal(res, 0);

                return res;
            }

            @Override
            public GenericKey getKey() {
                // The key carries the PKCS#12 password bytes, not the derived HMAC key.
                return new GenericKey(getAlgorithmIdentifier(), PBEParametersGenerator.PKCS12PasswordToBytes(chars));
            }
        };
    }

    public static org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher createEngine(ASN1ObjectIdentifier algorithmOid) {
        org.bouncycastle.crypto.BlockCipher cipher;

        // Both triple-DES OIDs share DESedeEngine and both RC2 OIDs share RC2Engine; the key
        // length comes from the derived parameters, not from the engine.
        if (algorithmOid.equals(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC) || algorithmOid.equals(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC)) {
            cipher = new DESedeEngine();
        } else if (algorithmOid.equals(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC) || algorithmOid.equals(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC)) {
            cipher = new RC2Engine();
        } else {
            // Any OID outside these four ends here, including the two RC4 OIDs.
            throw new IllegalStateException("unknown algorithm");
        }

        return new org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher(new org.bouncycastle.crypto.modes.CBCBlockCipher(cipher), new org.bouncycastle.crypto.paddings.PKCS7Padding());
    }

    public static int getKeySize(ASN1ObjectIdentifier algorithmOid) {
        return (Integer) keySizes.get(algorithmOid);
    }

    public static boolean isBlockCipher(ASN1ObjectIdentifier algorithmOid) {
        return blockCipherOids.contains(algorithmOid);
    }

    public static boolean isAead(ASN1ObjectIdentifier algorithmOid) {
        return aeadOids.contains(algorithmOid);
    }
}
