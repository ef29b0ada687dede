/*
 * Declares what a provider exposes: extra EC parameters, default DSA and DH parameters by size,
 * implicit EC CA parameters and acceptable named curves.
 */
package a.r60;

import org.bouncycastle.jce.spec.ECParameterSpec;

import java.security.spec.DSAParameterSpec;
import java.util.Map;
import java.util.Set;

import javax.crypto.spec.DHParameterSpec;

public interface ProviderConfiguration {
    Map getAdditionalECParameters();

    DSAParameterSpec getDSADefaultParameters(int bitLength);

    DHParameterSpec getDHDefaultParameters(int keySize);

    ECParameterSpec getEcImplicitlyCa();

    Set getAcceptableNamedCurves();
}
