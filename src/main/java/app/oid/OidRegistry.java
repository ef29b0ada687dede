/*
 * Declares a fixed tree of ASN.1 object identifiers as interface constants, each built with Bouncy
 * Castle's branch, which appends one arc to its parent's dotted form. Everything hangs off
 * rootOid, then branchOne, and the item constants are leaves under branchOneOne. Interface fields
 * are implicitly public, static and final and are initialized in textual order, so each parent
 * must be declared above the children that branch from it.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry {

    /**
     * Every other constant in this interface descends from this root, so changing it moves the
     * whole tree.
     */
    public static final ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.2.410.200046");
    public static final ASN1ObjectIdentifier branchOne = rootOid.branch("1");
    public static final ASN1ObjectIdentifier branchOneOne = branchOne.branch("1");
    public static final ASN1ObjectIdentifier branchOneTwo = branchOne.branch("2");
    /**
     * Declared after its siblings but numbered 0, so its value is rootOid followed by .1.0;
     * declaration order does not change the value.
     */
    public static final ASN1ObjectIdentifier branchOneZero = branchOne.branch("0");
    /**
     * Branches the same arc "1" from branchOne as branchOneOne does, so both constants hold the
     * same identifier value.
     */
    public static final ASN1ObjectIdentifier branchOneOneAlt = branchOne.branch("1");

    /**
     * Each itemOidN appends N to branchOneOne; for example itemOid3 is rootOid followed by .1.1.3,
     * and itemOid45 ends in .1.1.45.
     */
    public static final ASN1ObjectIdentifier itemOid1 = branchOneOne.branch("1");
    public static final ASN1ObjectIdentifier itemOid2 = branchOneOne.branch("2");
    public static final ASN1ObjectIdentifier itemOid3 = branchOneOne.branch("3");
    public static final ASN1ObjectIdentifier itemOid4 = branchOneOne.branch("4");
    public static final ASN1ObjectIdentifier itemOid5 = branchOneOne.branch("5");
    public static final ASN1ObjectIdentifier itemOid6 = branchOneOne.branch("6");
    public static final ASN1ObjectIdentifier itemOid7 = branchOneOne.branch("7");
    public static final ASN1ObjectIdentifier itemOid8 = branchOneOne.branch("8");
    public static final ASN1ObjectIdentifier itemOid9 = branchOneOne.branch("9");
    
    public static final ASN1ObjectIdentifier itemOid10 = branchOneOne.branch("10");
	public static final ASN1ObjectIdentifier itemOid11 = branchOneOne.branch("11");
    public static final ASN1ObjectIdentifier itemOid12 = branchOneOne.branch("12");
	public static final ASN1ObjectIdentifier itemOid13 = branchOneOne.branch("13");
	public static final ASN1ObjectIdentifier itemOid14 = branchOneOne.branch("14");
	public static final ASN1ObjectIdentifier itemOid15 = branchOneOne.branch("15");
	
	/**
	 * Numbering jumps from 15 to 21 and again from 23 to 31; the arcs follow the names, so this
	 * interface has no constants for the skipped values.
	 */
	public static final ASN1ObjectIdentifier itemOid21 = branchOneOne.branch("21");
    public static final ASN1ObjectIdentifier itemOid22 = branchOneOne.branch("22");
    public static final ASN1ObjectIdentifier itemOid23 = branchOneOne.branch("23");
	
	public static final ASN1ObjectIdentifier itemOid31 = branchOneOne.branch("31");
    public static final ASN1ObjectIdentifier itemOid32 = branchOneOne.branch("32");
    public static final ASN1ObjectIdentifier itemOid33 = branchOneOne.branch("33");
    public static final ASN1ObjectIdentifier itemOid34 = branchOneOne.branch("34");
    public static final ASN1ObjectIdentifier itemOid35 = branchOneOne.branch("35");
    public static final ASN1ObjectIdentifier itemOid36 = branchOneOne.branch("36");
    public static final ASN1ObjectIdentifier itemOid37 = branchOneOne.branch("37");
    public static final ASN1ObjectIdentifier itemOid38 = branchOneOne.branch("38");
    public static final ASN1ObjectIdentifier itemOid39 = branchOneOne.branch("39");
    public static final ASN1ObjectIdentifier itemOid40 = branchOneOne.branch("40");
    public static final ASN1ObjectIdentifier itemOid41 = branchOneOne.branch("41");
    public static final ASN1ObjectIdentifier itemOid42 = branchOneOne.branch("42");
    public static final ASN1ObjectIdentifier itemOid43 = branchOneOne.branch("43");
    public static final ASN1ObjectIdentifier itemOid44 = branchOneOne.branch("44");
    public static final ASN1ObjectIdentifier itemOid45 = branchOneOne.branch("45");
    
}
