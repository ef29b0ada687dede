package app.cert;

import org.bouncycastle.oer.OERDefinition;

public class LinkCertificates {
    /**
     * The Tlm and Rca definitions below reuse this one and change only the name passed to z.
     */
    public static final OERDefinition.a_2 toBeSignedLinkCertificate = OERDefinition.y(org.bouncycastle.oer.its.template.ieee1609dot2.basetypes.Ieee1609Dot2BaseTypes.n.q("expiryTime"), a.n80.a_2.c.q("certificateHash"), OERDefinition.j()).z("ToBeSignedLinkCertificate");
    public static final OERDefinition.a_2 toBeSignedLinkCertificateTlm = toBeSignedLinkCertificate.z("ToBeSignedLinkCertificateTlm");
    public static final OERDefinition.a_2 toBeSignedLinkCertificateRca = toBeSignedLinkCertificate.z("ToBeSignedLinkCertificateRca");
}
