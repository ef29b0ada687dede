/*
 * Holds shared ASN1ObjectIdentifier constants under the 1.3.14 arc. Interface fields are
 * implicitly public static final, so any class can reach them by name through the interface. Each
 * name ends with the final arc of its dotted string, as algorithmOid26 for 1.3.14.3.2.26.
 */
package app.asn13;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AlgorithmOids
{
    ASN1ObjectIdentifier  algorithmOid2 = new ASN1ObjectIdentifier("1.3.14.3.2.2");

    ASN1ObjectIdentifier  algorithmOid3 = new ASN1ObjectIdentifier("1.3.14.3.2.3");

    ASN1ObjectIdentifier  algorithmOid4 = new ASN1ObjectIdentifier("1.3.14.3.2.4");
    ASN1ObjectIdentifier  algorithmOid6 = new ASN1ObjectIdentifier("1.3.14.3.2.6");
    ASN1ObjectIdentifier  algorithmOid7 = new ASN1ObjectIdentifier("1.3.14.3.2.7");

    ASN1ObjectIdentifier  algorithmOid8 = new ASN1ObjectIdentifier("1.3.14.3.2.8");
    ASN1ObjectIdentifier  algorithmOid9 = new ASN1ObjectIdentifier("1.3.14.3.2.9");

    ASN1ObjectIdentifier  algorithmOid17 = new ASN1ObjectIdentifier("1.3.14.3.2.17");

    ASN1ObjectIdentifier  algorithmOid26 = new ASN1ObjectIdentifier("1.3.14.3.2.26");

    ASN1ObjectIdentifier  algorithmOid27 = new ASN1ObjectIdentifier("1.3.14.3.2.27");
    ASN1ObjectIdentifier  algorithmOid29 = new ASN1ObjectIdentifier("1.3.14.3.2.29");

    ASN1ObjectIdentifier  algorithmOid7211 = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
}
