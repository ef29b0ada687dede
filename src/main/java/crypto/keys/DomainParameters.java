package crypto.keys;

/**
 * Provides access to domain parameters.
 */

public interface DomainParameters {
    /**
     * Each accessor exposes one named element of this parameter set.
     */
    a.j70.p getAsnParameters();

    String getHashName();

    String getCurveName();

    String getFieldType();

}
