/*
 * Defines the OER schema ToBeSignedLinkCertificate as a sequence of a Time32 expiryTime, a
 * HashedData certificateHash and an extension marker. The Tlm and Rca variants are obtained by
 * calling typeName on that builder with their own names.
 */
package app.cert;

import org.bouncycastle.oer.OERDefinition;

public class LinkCertificates {
    public static final OERDefinition.Builder toBeSignedLinkCertificate = OERDefinition.seq(org.bouncycastle.oer.its.template.ieee1609dot2.basetypes.Ieee1609Dot2BaseTypes.Time32.label("expiryTime"), org.bouncycastle.oer.its.template.ieee1609dot2.IEEE1609dot2.HashedData.label("certificateHash"), OERDefinition.extension()).typeName("ToBeSignedLinkCertificate");
    public static final OERDefinition.Builder toBeSignedLinkCertificateTlm = toBeSignedLinkCertificate.typeName("ToBeSignedLinkCertificateTlm");
    public static final OERDefinition.Builder toBeSignedLinkCertificateRca = toBeSignedLinkCertificate.typeName("ToBeSignedLinkCertificateRca");
}
