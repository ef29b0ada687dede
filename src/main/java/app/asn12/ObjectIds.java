/*
 * Declares a fixed tree of ASN.1 object identifiers and one identifier outside it. The tree has a
 * root arc with two children under it. The first child has one grandchild and the second has
 * fifteen numbered grandchildren. All are interface constants, so every class that reads them sees
 * the same instances.
 */
package app.asn12;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIds {
    static final ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.3.36.8");
    /**
     * branch appends one arc to its receiver, so each name resolves to its parent plus one number.
     * For example, branchThreeTen is the root followed by 3 and then 10.
     */
    static final ASN1ObjectIdentifier branchOne = rootOid.branch("1");
    static final ASN1ObjectIdentifier branchOneOne = branchOne.branch("1");
    static final ASN1ObjectIdentifier branchThree = rootOid.branch("3");
    static final ASN1ObjectIdentifier branchThreeOne = branchThree.branch("1");
    static final ASN1ObjectIdentifier branchThreeTwo = branchThree.branch("2");
    static final ASN1ObjectIdentifier branchThreeThree = branchThree.branch("3");
    static final ASN1ObjectIdentifier branchThreeFour = branchThree.branch("4");
    static final ASN1ObjectIdentifier branchThreeFive = branchThree.branch("5");
    static final ASN1ObjectIdentifier branchThreeSix = branchThree.branch("6");
    static final ASN1ObjectIdentifier branchThreeSeven = branchThree.branch("7");
    static final ASN1ObjectIdentifier branchThreeEight = branchThree.branch("8");
    static final ASN1ObjectIdentifier branchThreeNine = branchThree.branch("9");
    static final ASN1ObjectIdentifier branchThreeTen = branchThree.branch("10");
    static final ASN1ObjectIdentifier branchThreeEleven = branchThree.branch("11");
    static final ASN1ObjectIdentifier branchThreeTwelve = branchThree.branch("12");
    static final ASN1ObjectIdentifier branchThreeThirteen = branchThree.branch("13");
    static final ASN1ObjectIdentifier branchThreeFourteen = branchThree.branch("14");
    static final ASN1ObjectIdentifier branchThreeFifteen = branchThree.branch("15");
    /**
     * Built from its own full string, so it shares no arcs with rootOid.
     */
    static final ASN1ObjectIdentifier otherOid = new ASN1ObjectIdentifier("0.2.262.1.10.12.0");
}
