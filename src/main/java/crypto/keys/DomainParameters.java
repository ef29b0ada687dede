/*
 * Exposes a parameter set spec plus hash name, curve name and field type as accessors.
 */
package crypto.keys;

/**
 * Provides access to domain parameters.
 */

public interface DomainParameters {
    org.bouncycastle.jce.spec.GOST3410PublicKeyParameterSetSpec getAsnParameters();

    String getHashName();

    String getCurveName();

    String getFieldType();

}
