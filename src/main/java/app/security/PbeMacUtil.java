package app.security;

import a.c10.a0;
import a.c10.b0;
import a.c10.d2;
import a.c10.f0;
import a.c10.f2;
import a.l20.g;
import a.l20.n;
import a.l20.v;
import a.v20.w;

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
    public static byte[] computePbeMac(a0 pbeOID,
                                byte[] salt, int itr, char[] password,
                                byte[] data, String provider)
        throws Exception {
        // generate PBE key
        SecretKeyFactory skf =
            SecretKeyFactory.getInstance(pbeOID.T(), provider);
        // Salt and iteration count travel in this spec, not in the key spec, which holds only the
        // password. They take effect when the Mac is initialised.
        PBEParameterSpec pbeSpec = new PBEParameterSpec(salt, itr);
        SecretKey key = skf.generateSecret(new PBEKeySpec(password));

        // compute MAC value
        Mac m = Mac.getInstance(pbeOID.T(), provider);
        // The key factory and the Mac use the same algorithm name and provider. Lookup and init
        // failures propagate, and buildMacData turns them into IOException.
        m.init(key, pbeSpec);
        m.update(data);
        return m.doFinal();
    }

    public static byte[] normalizeDer(byte[] raw) throws java.io.IOException {
        // Re-encode the parsed structure in DER form.
        return v.D(raw).A("DER");
    }
    /**
     * Re-encodes the content in DER and recomputes the MAC over the
     * DER-encoded content.
     */
    public static byte[] buildMacData(byte[] bData,
                               char[] passwdChars,
                               String provider) throws java.io.IOException {
        v content = v.D(bData);
        g algId = content.C();

        b0 key_info = b0.Q(algId.C());
        byte[] saltData = key_info.R();
        f0 saltOctets = f0.K(saltData);
        byte[] salt = saltOctets.A("DER");
        f2 dvnullSubst = new f2(salt);
        g algParams = new g(algId.D(), dvnullSubst);

        n macData = content.E();
        n result;
        try {

            // The same iteration count is used to compute the MAC and is stored in the rebuilt
            // structure.
            int iter = macData.D().intValue();
            byte[] iterSalt = b0.Q(algParams.b).R();

            byte[] res = computePbeMac(macData.E().C().C(),
                                       macData.G(), iter,
                                       passwdChars, iterSalt, provider);

            a.v20.b AlgorithmId = new a.v20.b(macData.E().C().C(), d2.b);

            w newDI  = new w(AlgorithmId, res);
            result = new n(newDI, macData.G(), iter);
        } catch (Exception ex) {
            // Every failure while computing or rebuilding the MAC is reported as IOException
            // carrying the original exception's text.
            throw new IOException("error constructing MAC: " + ex);
        }

        v macContent = new v(algParams, result);
        return macContent.A("DER");
    }
}
