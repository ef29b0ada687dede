/*
 * Defines the OER schema CaCertificateRequest as a sequence of PublicKeys labelled publicKeys,
 * followed by CertificateSubjectAttributes labelled requestedSubjectAttributes.
 */
package app.cert;

import org.bouncycastle.oer.OERDefinition;

public class CaCertificateRequests {
    public static final OERDefinition.Builder caCertificateRequest = OERDefinition.seq(org.bouncycastle.oer.its.template.etsi102941.basetypes.EtsiTs102941BaseTypes.PublicKeys.label("publicKeys"), org.bouncycastle.oer.its.template.etsi102941.basetypes.EtsiTs102941BaseTypes.CertificateSubjectAttributes.label("requestedSubjectAttributes")).typeName("CaCertificateRequest");
}
