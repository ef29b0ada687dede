package app.asn12;

import a.c10.a0;

public interface ObjectIds {
    /**
     * Every branch constant below is built from rootOid, directly or through branchOne or
     * branchThree, so changing rootOid moves them all. otherOid is the only one that does not
     * depend on it.
     */
    static final a0 rootOid = new a0("1.3.36.8");
    static final a0 branchOne = rootOid.O("1");
    static final a0 branchOneOne = branchOne.O("1");
    static final a0 branchThree = rootOid.O("3");
    static final a0 branchThreeOne = branchThree.O("1");
    static final a0 branchThreeTwo = branchThree.O("2");
    static final a0 branchThreeThree = branchThree.O("3");
    static final a0 branchThreeFour = branchThree.O("4");
    static final a0 branchThreeFive = branchThree.O("5");
    static final a0 branchThreeSix = branchThree.O("6");
    static final a0 branchThreeSeven = branchThree.O("7");
    static final a0 branchThreeEight = branchThree.O("8");
    static final a0 branchThreeNine = branchThree.O("9");
    static final a0 branchThreeTen = branchThree.O("10");
    static final a0 branchThreeEleven = branchThree.O("11");
    static final a0 branchThreeTwelve = branchThree.O("12");
    static final a0 branchThreeThirteen = branchThree.O("13");
    static final a0 branchThreeFourteen = branchThree.O("14");
    static final a0 branchThreeFifteen = branchThree.O("15");
    static final a0 otherOid = new a0("0.2.262.1.10.12.0");
}
