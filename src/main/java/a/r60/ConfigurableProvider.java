/*
 * Declares how a provider is configured at run time: setParameter takes a name and a value,
 * addAlgorithm overloads and addAttributes register algorithms by type, and key-info converters
 * are added and fetched by object identifier.
 */
package a.r60;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.Map;

/**
 * String parameter-name constants plus configuration methods keyed by type, alias, identifier and
 * curve name.
 */
public interface ConfigurableProvider {
    /**
     * The THREAD_LOCAL_ and plain variants pair up, one pair for the implicitly-CA EC parameters
     * and one for the DH default parameters.
     */
    public static final String THREAD_LOCAL_EC_IMPLICITLY_CA = "threadLocalEcImplicitlyCa";
    public static final String EC_IMPLICITLY_CA = "ecImplicitlyCa";
    public static final String THREAD_LOCAL_DH_DEFAULT_PARAMS = "threadLocalDhDefaultParams";
    public static final String DH_DEFAULT_PARAMS = "DhDefaultParams";
    public static final String ACCEPTABLE_EC_CURVES = "acceptableEcCurves";
    /**
     * These constant names are plain string literals, and DH_DEFAULT_PARAMS alone starts with an
     * upper-case letter.
     */
    public static final String ADDITIONAL_EC_PARAMETERS = "additionalEcParameters";

    /**
     * The overloads differ in what they take: an identifier with a provider name and attributes,
     * an identifier with an alias, or an alias with attributes.
     */
    void addAlgorithm(String type, ASN1ObjectIdentifier algIdentifier, String providerName, Map<String, String> parameters);

    void addAlgorithm(String type, ASN1ObjectIdentifier algIdentifier, String alias);

    void addAlgorithm(String type, String alias, Map<String, String> parameters);

    void setParameter(String paramName, Object paramValue);

    void addAttributes(String type, Map<String, String> parameters);

    /**
     * Takes only an alias and a curve name, with no type argument.
     */
    void addAlgorithm(String alias, String curveName);

    void addKeyInfoConverter(ASN1ObjectIdentifier identifier, org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter spec);

    org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter getKeyInfoConverter(ASN1ObjectIdentifier identifier);

    boolean hasAlgorithm(String paramKey, String paramValue);
}
