/*
 * Holds one Java string and encodes it as a DER UTF8String. getInstance accepts an existing
 * TextValue or anything ASN1UTF8String.getInstance can read, and returns null for null.
 */
package asn1.structures;

import org.bouncycastle.asn1.DERUTF8String;

public class TextValue extends org.bouncycastle.asn1.ASN1Object {

    public final String text;

    private TextValue(org.bouncycastle.asn1.ASN1UTF8String asn1String) {
        this.text = asn1String.getString();
    }

    public static TextValue getInstance(Object obj) {
        if (obj instanceof TextValue) {
            return (TextValue) obj;
        } else if (obj != null) {
            return new TextValue(org.bouncycastle.asn1.ASN1UTF8String.getInstance(obj));
        }
        return null;
    }

    public TextValue(String text) {
        this.text = text;
    }

    public String getValue() {
        return text;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        // A new DERUTF8String is built from the stored text on each call.
        return new DERUTF8String(text);
    }
}
