package a.r60;

import org.bouncycastle.jce.spec.ECParameterSpec;

import java.security.spec.DSAParameterSpec;
import java.util.Map;
import java.util.Set;

import javax.crypto.spec.DHParameterSpec;

/**
 * Returns DSA parameters by bit length and DH parameters by key size.
 */
public interface c {
    Map a();

    DSAParameterSpec b(int bitLength);

    DHParameterSpec e(int keySize);

    ECParameterSpec c();

    Set d();
}
