package app.cert;

import org.bouncycastle.oer.OERDefinition;

public class CaCertificateRequests {
    /**
     * Components are listed in a fixed order: publicKeys first, then requestedSubjectAttributes.
     */
    public static final OERDefinition.a_2 caCertificateRequest = OERDefinition.y(org.bouncycastle.oer.its.template.etsi102941.basetypes.EtsiTs102941BaseTypes.d.q("publicKeys"), org.bouncycastle.oer.its.template.etsi102941.basetypes.EtsiTs102941BaseTypes.b.q("requestedSubjectAttributes")).z("CaCertificateRequest");
}
