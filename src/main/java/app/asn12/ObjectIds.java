package app.asn12;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIds {
    /**
     * Every branch constant below is built from rootOid, directly or through branchOne or
     * branchThree, so changing rootOid moves them all. otherOid is the only one that does not
     * depend on it.
     */
    static final ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.3.36.8");
    static final ASN1ObjectIdentifier branchOne = rootOid.O("1");
    static final ASN1ObjectIdentifier branchOneOne = branchOne.O("1");
    static final ASN1ObjectIdentifier branchThree = rootOid.O("3");
    static final ASN1ObjectIdentifier branchThreeOne = branchThree.O("1");
    static final ASN1ObjectIdentifier branchThreeTwo = branchThree.O("2");
    static final ASN1ObjectIdentifier branchThreeThree = branchThree.O("3");
    static final ASN1ObjectIdentifier branchThreeFour = branchThree.O("4");
    static final ASN1ObjectIdentifier branchThreeFive = branchThree.O("5");
    static final ASN1ObjectIdentifier branchThreeSix = branchThree.O("6");
    static final ASN1ObjectIdentifier branchThreeSeven = branchThree.O("7");
    static final ASN1ObjectIdentifier branchThreeEight = branchThree.O("8");
    static final ASN1ObjectIdentifier branchThreeNine = branchThree.O("9");
    static final ASN1ObjectIdentifier branchThreeTen = branchThree.O("10");
    static final ASN1ObjectIdentifier branchThreeEleven = branchThree.O("11");
    static final ASN1ObjectIdentifier branchThreeTwelve = branchThree.O("12");
    static final ASN1ObjectIdentifier branchThreeThirteen = branchThree.O("13");
    static final ASN1ObjectIdentifier branchThreeFourteen = branchThree.O("14");
    static final ASN1ObjectIdentifier branchThreeFifteen = branchThree.O("15");
    static final ASN1ObjectIdentifier otherOid = new ASN1ObjectIdentifier("0.2.262.1.10.12.0");
}
