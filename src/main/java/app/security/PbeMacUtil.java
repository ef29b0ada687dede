/*
 * Computes password-based MACs through the JCA and rebuilds PKCS#12 PFX structures in DER.
 * buildMacData parses a PFX and re-encodes the inner content of its authenticated safe in DER. It
 * recomputes the MAC over those bytes with the algorithm, salt and iteration count of the existing
 * MAC data, then encodes a new PFX from the rebuilt content and MAC.
 */
package app.security;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.MacData;
import org.bouncycastle.asn1.pkcs.Pfx;
import org.bouncycastle.asn1.x509.DigestInfo;

import java.io.IOException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Computes password-based MAC values and re-encodes MAC-protected structures in DER.
 */
public class PbeMacUtil {

    /**
     * Computes a password-based MAC over the given data.
     */
    public static byte[] computePbeMac(ASN1ObjectIdentifier pbeOID,
                                byte[] salt, int itr, char[] password,
                                byte[] data, String provider)
        throws Exception {
        // generate PBE key
        SecretKeyFactory skf =
            SecretKeyFactory.getInstance(pbeOID.getId(), provider);
        // The salt and iteration count are applied when the Mac is initialized; the key is derived
        // from the password alone.
        PBEParameterSpec pbeSpec = new PBEParameterSpec(salt, itr);
        SecretKey key = skf.generateSecret(new PBEKeySpec(password));

        // compute MAC value
        Mac m = Mac.getInstance(pbeOID.getId(), provider);
        // The OID string serves as the algorithm name for both the key factory and the Mac, so the
        // named provider must support that OID for both.
        m.init(key, pbeSpec);
        m.update(data);
        return m.doFinal();
    }

    /**
     * Parsing failures propagate from Pfx.getInstance; the result keeps the same structure,
     * encoded in DER.
     */
    public static byte[] normalizeDer(byte[] raw) throws java.io.IOException {
        // Re-encode the parsed structure in DER form.
        return Pfx.getInstance(raw).getEncoded("DER");
    }
    /**
     * Re-encodes the content in DER and recomputes the MAC over the
     * DER-encoded content.
     */
    public static byte[] buildMacData(byte[] bData,
                               char[] passwdChars,
                               String provider) throws java.io.IOException {
        Pfx content = Pfx.getInstance(bData);
        ContentInfo algId = content.getAuthSafe();

        ASN1OctetString key_info = ASN1OctetString.getInstance(algId.getContent());
        byte[] saltData = key_info.getOctets();
        // The octets are parsed as one ASN.1 object and re-encoded in DER, so BER or
        // indefinite-length content becomes definite-length DER before the MAC is computed.
        ASN1Primitive saltOctets = ASN1Primitive.fromByteArray(saltData);
        byte[] salt = saltOctets.getEncoded("DER");
        DEROctetString dvnullSubst = new DEROctetString(salt);
        ContentInfo algParams = new ContentInfo(algId.getContentType(), dvnullSubst);

        MacData macData = content.getMacData();
        MacData result;
        try {

            // Any failure in this block, including missing MacData, is rethrown as an IOException.
            // BigInteger.intValue keeps only the low-order 32 bits of the count.
            int iter = macData.getIterationCount().intValue();
            byte[] iterSalt = ASN1OctetString.getInstance(algParams.getContent()).getOctets();

            byte[] res = computePbeMac(macData.getMac().getAlgorithmId().getAlgorithm(),
                                       macData.getSalt(), iter,
                                       passwdChars, iterSalt, provider);

            // The new digest algorithm identifier carries explicit NULL parameters, whatever the
            // original identifier held.
            org.bouncycastle.asn1.x509.AlgorithmIdentifier AlgorithmId = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(macData.getMac().getAlgorithmId().getAlgorithm(), DERNull.INSTANCE);

            DigestInfo newDI  = new DigestInfo(AlgorithmId, res);
            result = new MacData(newDI, macData.getSalt(), iter);
        } catch (Exception ex) {
            throw new IOException("error constructing MAC: " + ex);
        }

        Pfx macContent = new Pfx(algParams, result);
        return macContent.getEncoded("DER");
    }
}
