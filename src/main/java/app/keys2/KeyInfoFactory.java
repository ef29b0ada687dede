/*
 * Converts a BouncyCastle public-key parameter object into a SubjectPublicKeyInfo. RSA, DSA, EC,
 * X25519, X448, Ed25519 and Ed448 keys each get their algorithm OID and key encoding, and unknown
 * types are rejected with IOException. EC keys split by their domain parameters. GOST keys take a
 * separate path that picks one of three algorithm OIDs and lays out both coordinates little-endian
 * through writeUnsignedBytes. curveOids, filled in the static initializer, is the only shared
 * state and is read only on that GOST path.
 */
package app.keys2;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECGOST3410Parameters;
import org.bouncycastle.crypto.params.ECNamedDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds a SubjectPublicKeyInfo from a key parameter object by checking its runtime type; the first matching branch
 * wins.
 */
public class KeyInfoFactory
{
    /**
     * Curves listed here always get algorithm OID gostR3410_2001 and a 64-byte point buffer, whatever the size of
     * x.
     */
    public static Set curveOids;

    /**
     * Runs at class load, so the set is populated before toKeyInfo can be called.
     */
    static
    {
        curveOids = new HashSet(5);

        curveOids.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_A);
        curveOids.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_B);
        curveOids.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_C);
        curveOids.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchA);
        curveOids.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchB);
    }

    /**
     * The constructor is private because every member is static.
     */
    private KeyInfoFactory()
    {
    }

    /**
     * Throws IOException for any unmatched type; returns null only when building the SubjectPublicKeyInfo in the GOST
     * branch throws.
     */
    public static SubjectPublicKeyInfo toKeyInfo(org.bouncycastle.crypto.params.AsymmetricKeyParameter key)
            throws IOException
    {
        if (key instanceof RSAKeyParameters) {
            RSAKeyParameters param = ((RSAKeyParameters)key);

            // Uses rsaEncryption with an explicit NULL parameter. The key bits carry the modulus
            // and exponent as an RSAPublicKey structure.
            return new SubjectPublicKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                    new RSAPublicKey(param.getModulus(), param.getExponent()));
        } else if (key instanceof org.bouncycastle.crypto.params.DSAPublicKeyParameters) {
            org.bouncycastle.crypto.params.DSAPublicKeyParameters gParam = (org.bouncycastle.crypto.params.DSAPublicKeyParameters)key;
            DSAParameters gostParams = gParam.getParameters();
            org.bouncycastle.asn1.x509.DSAParameter gostAlgParams = null;

            // DSA parameters are optional. Without them the AlgorithmIdentifier has no parameters,
            // and only y is encoded, as an INTEGER.
            if (gostParams != null) {
                gostAlgParams = new org.bouncycastle.asn1.x509.DSAParameter(gostParams.getP(),
                        gostParams.getQ(), gostParams.getG());
            }

            return new SubjectPublicKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_dsa, gostAlgParams),
                                            new org.bouncycastle.asn1.ASN1Integer(gParam.getY()));
        } else if (key instanceof ECPublicKeyParameters) {
            ECPublicKeyParameters ecParams = (ECPublicKeyParameters)key;
            org.bouncycastle.asn1.x9.X962Parameters x9Params = null;
            ECDomainParameters ecDomainParameters = ecParams.getParameters();

            // Missing domain parameters are encoded as NULL inside X962Parameters.
            if (ecDomainParameters == null) {
                x9Params = new org.bouncycastle.asn1.x9.X962Parameters(DERNull.INSTANCE);

            } else if (ecDomainParameters instanceof ECGOST3410Parameters) {
                // This check comes before the named case because ECGOST3410Parameters extends
                // ECNamedDomainParameters. Swapping the order would send GOST keys into the
                // id_ecPublicKey encoding.
                ECGOST3410Parameters gostParams = (ECGOST3410Parameters)ecDomainParameters;
                BigInteger x = ((ECPublicKeyParameters)key).getQ().getAffineXCoord().toBigInteger();
                BigInteger y = ((ECPublicKeyParameters)key).getQ().getAffineYCoord().toBigInteger();
                org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters gostParams2 =
                        new org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters(
                                gostParams.getPublicKeyParamSet(),
                                gostParams.getDigestParamSet());

                // offset stays 0 for the 256-bit cases and becomes 64 for 512-bit keys. It is used
                // only to size the buffer below.
                int offset = 0;
                ASN1ObjectIdentifier digestOid;

                // digestOid holds the algorithm OID. A key on a listed CryptoPro set gets
                // gostR3410_2001 even if x is longer than 256 bits. Any other set with a 300-bit x
                // gets the 512 OID, and with a 200-bit x it gets the 256 OID.
                if (curveOids.contains(gostParams.getPublicKeyParamSet())) {
                    digestOid = org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001;
                } else if (x.bitLength() > 256) {
                    digestOid = org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512;
                    offset = 64;
                } else {
                    digestOid = org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256;
                }

                // x fills the first half of the buffer, y the second half
                byte[] bX = new byte[(offset * 2) != 0 ? offset * 2 : 64];

                // With offset 0 the buffer is 64 bytes, so x takes bytes 0 to 31 and y takes 32 to
                // 63. With offset 64 it is 128 bytes, giving each coordinate 64 bytes.
                writeUnsignedBytes(bX, (bX.length / 2), 0, x);
                writeUnsignedBytes(bX, (bX.length / 2), (bX.length / 2), y);

                // The GOST branch returns here and never reaches the uncompressed point encoding
                // at the end of the EC branch.
                try {
                    return new SubjectPublicKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(digestOid, gostParams2), new DEROctetString(bX));
                } catch (IOException e) {
                    return null;
                }
            } else if (ecDomainParameters instanceof ECNamedDomainParameters) {
                ECNamedDomainParameters ecOidDomainParameters = (ECNamedDomainParameters)ecDomainParameters;

                // Named curves are referenced by their OID instead of being spelled out.
                x9Params = new org.bouncycastle.asn1.x9.X962Parameters(ecOidDomainParameters.getName());
            } else {
                // Otherwise the full curve is written out explicitly, with the generator G encoded
                // uncompressed (false) and the seed passed as given.
                org.bouncycastle.asn1.x9.X9ECParameters params =
                        new org.bouncycastle.asn1.x9.X9ECParameters(
                                ecDomainParameters.getCurve(),
                                new org.bouncycastle.asn1.x9.X9ECPoint(ecDomainParameters.getG(), false),
                                ecDomainParameters.getN(),
                                ecDomainParameters.getH(),
                                ecDomainParameters.getSeed());
                x9Params = new org.bouncycastle.asn1.x9.X962Parameters(params);
            }

            // For every non-GOST EC case the key bits are the uncompressed encoding of the public
            // point Q.
            byte[] bX = ((ECPublicKeyParameters)key).getQ().getEncoded(false);

            return new SubjectPublicKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_ecPublicKey, x9Params), bX);
        } else if (key instanceof X448PublicKeyParameters) {
            X448PublicKeyParameters params = (X448PublicKeyParameters)key;

            // The X25519, X448, Ed25519 and Ed448 branches use an AlgorithmIdentifier without
            // parameters, with the raw encoded key as the key bits.
            return new SubjectPublicKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.edec.EdECObjectIdentifiers.id_X448), params.getEncoded());
        } else if (key instanceof X25519PublicKeyParameters) {
            X25519PublicKeyParameters params = (X25519PublicKeyParameters)key;

            return new SubjectPublicKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.edec.EdECObjectIdentifiers.id_X25519), params.getEncoded());
        } else if (key instanceof Ed448PublicKeyParameters) {
            Ed448PublicKeyParameters pub = (Ed448PublicKeyParameters)key;

            return new SubjectPublicKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.edec.EdECObjectIdentifiers.id_Ed448), pub.getEncoded());
        } else if (key instanceof Ed25519PublicKeyParameters) {
            Ed25519PublicKeyParameters priv = (Ed25519PublicKeyParameters)key;

            return new SubjectPublicKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.edec.EdECObjectIdentifiers.id_Ed25519), priv.getEncoded());
        } else {
            throw new IOException("key parameters not recognized");
        }
    }

    /**
     * Writes the lowest {@code size} bytes of the value into {@code dst}
     * starting at {@code dstOff}, least significant byte first.
     */
    public static void writeUnsignedBytes(
            byte[] dst,
            int     size,
            int dstOff,
            BigInteger value)
    {
        // toByteArray is big-endian two's complement, so a positive value may carry a leading zero
        // sign byte; a 256-bit x gives 33 bytes.
        byte[] val = value.toByteArray();
        byte[] bs = val;
        // Shorter values are right-aligned in a zero-filled array of size bytes, so the high bytes
        // written last are zero. For example, a 31-byte value gains one leading zero.
        if (bs.length < size) {
            bs = new byte[size];

            System.arraycopy(val, 0, bs, size - val.length, val.length);
        }

        // The loop walks from the last byte backwards. When val is longer than size, only its last
        // size bytes are used, so the 33-byte example drops its sign byte and writes 32 bytes.
        for (int i = 0; i != size; i++)
        {
            // dst must hold at least dstOff + size bytes, or this write throws
            // ArrayIndexOutOfBoundsException.
            dst[dstOff + i] = bs[bs.length - 1 - i];
        }
    }
}
