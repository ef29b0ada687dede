package app.cert;

import org.bouncycastle.oer.OERDefinition;

public class CaCertificateRequests {
    /**
     * Components are listed in a fixed order: publicKeys first, then requestedSubjectAttributes.
     */
    public static final OERDefinition.a_2 caCertificateRequest = OERDefinition.y(a.k80.a_2.d.q("publicKeys"), a.k80.a_2.b.q("requestedSubjectAttributes")).z("CaCertificateRequest");
}
