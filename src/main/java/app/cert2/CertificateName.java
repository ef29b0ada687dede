/*
 * Wraps an X509 certificate and converts it once, at construction, into a subject name. It then
 * reads the subject's serial-number attribute from that name.
 */
package app.cert2;

import app.crypto.pkcs.CertificateConverter;
import app.crypto4.SubjectName;
import org.bouncycastle.asn1.x500.style.BCStyle;

import android.text.TextUtils;

import java.security.cert.X509Certificate;

public class CertificateName {
    public CertificateConverter parser = new CertificateConverter();
    public SubjectName subjectName;
    public X509Certificate certificate;

    public CertificateName(X509Certificate certificate) {
        this.certificate = certificate;
        subjectName = parser.toCertificateInfo(certificate);
    }

    public String getSubjectName(){
        String name = subjectName.getAttribute(BCStyle.SERIALNUMBER);
        // TextUtils.isEmpty treats null and "" alike, so a missing attribute and an empty
        // attribute both throw instead of returning.
        if(TextUtils.isEmpty(name))
            throw new IllegalStateException("Subject do not subjectDN.SN" );
        return name;
    }
}
