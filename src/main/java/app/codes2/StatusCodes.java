/*
 * Declares int status codes as interface constants: bands in the hundreds from 100 to 500, plus
 * 10000, 10100 and 10200. Values are not unique, since statusCodeA and statusCodeC are both 100
 * and statusCodeCapA and statusCodeZ are both 10200, so equal pairs cannot be told apart or both
 * used as case labels in one switch.
 */
package app.codes2;

/**
 * Status code constants.
 */
public interface StatusCodes 
{
	public static final int statusCodeCapA = 10200;	
	
	public static final int statusCodeA = 100;
	/**
	 * At 199, statusCodeB sits above every other code in the 100 band, which otherwise runs from
	 * 100 to 127.
	 */
	public static final int statusCodeB = 199;
	public static final int statusCodeC = 100;
	public static final int statusCodeD = 101;
	public static final int statusCodeE = 102;
	public static final int statusCodeF = 103;
	public static final int statusCodeG = 104;
	public static final int statusCodeH = 105; 
	public static final int statusCodeI = 110;
	public static final int statusCodeJ = 111;	
	public static final int statusCodeK = 112;	
	public static final int statusCodeL = 113;
	public static final int statusCodeM = 114;
	public static final int statusCodeN = 116;
	public static final int statusCodeO = 117;
	public static final int statusCodeP = 119;
	public static final int statusCodeQ = 127;	
	
	public static final int statusCodeR = 200;
	
	public static final int statusCodeS = 300;	
	public static final int statusCodeT = 301;
	public static final int statusCodeU = 302;
	
	public static final int statusCodeV = 400; 
	
	public static final int statusCodeW = 500;
	
 	public static final int statusCodeX = 10000;
	public static final int statusCodeY = 10100;	
	public static final int statusCodeZ = 10200;	
}
