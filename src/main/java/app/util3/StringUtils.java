package app.util3;

import app.text.MessageFormatter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * String manipulation utility class
 */
@Deprecated
public class StringUtils {
	private StringUtils() { }
	
	public static final String EMPTY            = "";
	public static final String ELLIPSIS         = "...";
	public static final String COLON            = ":";
	public static final String COLON_SPACE      = ": ";
	public static final String SPACE            = " ";
    public static final String DASH             = "-";
	public static final String OPEN_PAREN       = "(";
	public static final String CLOSE_PAREN      = ")";
	public static final String DOT_SPACE        = ". ";
	public static final String COMMA_SPACE      = ", ";
	public static final String NEWLINE          = "\n";
	public static final String DOUBLE_NEWLINE   = "\n\n";
	public static final String SPACE_COLON      = " :";
	public static final String SPACE_COMMA      = " ,";
    public static final String SLASH            = "/";
	
	/**
	 * Creates multiple arrays from given datasource
	 * @param aDatasource source to distribute values into arrays
	 * @param aNrOfItemsPerArray array size
	 * @return new array of arrays thta contain the distributed values
	 */
	public static String[][] distributeToArrays(String[] aDatasource, int aNrOfItemsPerArray){
		// The source length must be a multiple of the count. A count of 0 throws
		// ArithmeticException here.
		if(aDatasource.length % aNrOfItemsPerArray != 0){
			throw new IllegalArgumentException(MessageFormatter.format("Cannot divide into ", aNrOfItemsPerArray, " arrays"));
		}
		String[][] aOutput = new String[aNrOfItemsPerArray][aDatasource.length / aNrOfItemsPerArray];
		
		// Items are dealt round-robin, so a to f into 2 arrays gives {a, c, e} and {b, d, f}.
		for (int i = 0; i < aDatasource.length; i++) {
			//On each iteration, we move by the divided number of the modulo
			aOutput[i % aNrOfItemsPerArray][i / aNrOfItemsPerArray] = aDatasource[i];
		}
		
		return aOutput;
		
	}	
	
	/**
	 * Convert double to string with some specified precision.
	 * @param aValue - value to convert
	 * @param aPrecision - specify how many decimals are allowed after decimal point
	 * @return String representation of the value specified with precision.
	 */
	public static String formatDouble(double aValue, int aPrecision) {

		return formatDecimal(aValue, aPrecision, null);
	}

	/**
	 * Convert double to string with some specified precision.
	 * @param aValue - value to convert
	 * @param aPrecision - specify how many decimals are allowed after decimal point
	 * @param aCurrency - specify currency to add or pass null means without currency
	 * @return String representation of the value specified with precision.
	 */
	public static String formatDecimal(double aValue, int aPrecision, String aCurrency) {
		if (Double.isNaN(aValue))
			return "NaN";
	
		if (aPrecision < 0)
			throw new IllegalArgumentException(
			"format(double value, int prec) => prec < 0"
			);	// precession should be 0 or greater

		StringBuffer buffer = new StringBuffer();

		int pos = 0;
		if (aValue < 0) {
			buffer.append("-");
			aValue = Math.abs(aValue);
			// pos is the length of the sign, so the later point insertion skips past it.
			pos = (buffer.toString()).length();
		}

		// Worked example: for -3.14159 at precision 2, "-" is written, 3.14159 is rounded to 3.14
		// and then scaled to 314.
		aValue = DoubleMath.roundToPrecision(aValue, aPrecision);	// make the part of truncation
		long multiplicateValue = DoubleMath.pow10Long(aPrecision);
		double temp = aValue * multiplicateValue;
		// Rounding the scaled value again absorbs binary error such as 313.99999 before the cast
		// to long.
		long truncateValue = (long) DoubleMath.roundToPrecision(temp, aPrecision);
		
		if(aPrecision==0){
			return buffer.append(truncateValue).append(aCurrency != null ? " " + aCurrency : "").toString();
		}

		// The digit count decides where the point goes. 314 has 3 digits, so the point is inserted
		// at 1 + 3 - 2, giving -3.14.
		long positionInBuff = (String.valueOf(truncateValue)).length();
		// Values below 1 are padded. 5 at precision 2 gives "0.", then one zero, then "5", which
		// is 0.05.
		if (truncateValue < multiplicateValue) {
			buffer.append("0.");
			for (int i = 0; i < (aPrecision - positionInBuff); i++) {
				buffer.append("0");
			}
			buffer.append(truncateValue);
		}
		else {
			buffer.append(truncateValue);
			buffer.insert((int)((long)pos + positionInBuff - (long)aPrecision), '.');
		}

		if (aCurrency != null) {
			buffer.append(" ");
			buffer.append(aCurrency);
		}
		return buffer.toString();

	}
	
	/**
	 * Replaces one marker string in the format string with the replacement string.
	 * @param aFormat original string to manipulate
	 * @param aReplaceWith replacement
	 * @param aMarker marker to search for
	 * @return resulting string
	 */
	public static String replaceMarker(
            final String aFormat,
            final String aReplaceWith,
            final String aMarker) {
		StringBuffer buffer = new StringBuffer(aFormat);
		// Only the first occurrence is replaced.
		replaceInBuffer(buffer, aMarker, aReplaceWith, 0);
		return buffer.toString();
	}

	public static String replaceIndexedPlaceholders(
            String aFormat,
            String[] aReplacements) {
		StringBuffer buffer = new StringBuffer(aFormat);
		
			for(int i=0 ; i<aReplacements.length; i++) {
				int startFrom = 0;
				do {
					// Replaces every occurrence of the marker for index i. The search resumes
					// after the inserted text, so a replacement is not rescanned for its own
					// index. A replacement that contains a later index's marker is replaced in a
					// later pass.
					startFrom = replaceInBuffer(buffer, MessageFormatter.format("{", i, "}"), aReplacements[i], startFrom);
				}
				while(startFrom != -1); 
			}

		return buffer.toString();
	}

	/**
	 * Replaces all marker strings in the format string with replacement strings.
	 * @param aFormat original string to manipulate
	 * @param aReplacements replacements for markers
	 * @param aMarker marker to search for
	 * @return resulting string
	 */
	public static String replaceAllMarkers(
            String aFormat,
            String[] aReplacements,
            String aMarker) {
		StringBuffer buffer = new StringBuffer(aFormat);
		int startFrom = 0;
		for(int i=0 ; i<aReplacements.length; i++) {
			// Each replacement fills the next marker after the previous one. Once no marker is
			// found, the negative index makes the remaining calls return at once, and any extra
			// markers stay in the text.
			startFrom = replaceInBuffer(buffer, aMarker, aReplacements[i], startFrom);
		}

		return buffer.toString();
	}
	
	public static final String formatAccountNumber(String aNotFormattedAccountNumber){
		String aFormattedAccountiNumber = null;
		// Spaces, tabs and newlines are removed anywhere in the number, not only at the ends.
		aNotFormattedAccountNumber = aNotFormattedAccountNumber.trim().replaceAll(" ", "").replaceAll("\t", "").replaceAll("\n","");
		// Only exactly 26 digits are formatted, as a group of 2 followed by six groups of 4.
		// Anything else yields null. Character.isDigit also accepts non-ASCII digits.
		if(aNotFormattedAccountNumber.length() == 26){
			for (int i = 0; i < 26; i++) {
				if(!Character.isDigit(aNotFormattedAccountNumber.charAt(i))){
					return null;
				}
			}
			String temp = aNotFormattedAccountNumber.substring(0,2) + " ";
			temp += aNotFormattedAccountNumber.substring(2,6) + " ";
			temp += aNotFormattedAccountNumber.substring(6,10) + " ";
			temp += aNotFormattedAccountNumber.substring(10,14) + " ";
			temp += aNotFormattedAccountNumber.substring(14,18) + " ";
			temp += aNotFormattedAccountNumber.substring(18,22) + " ";
			temp += aNotFormattedAccountNumber.substring(22);
			aFormattedAccountiNumber = temp;
		}
		
		return aFormattedAccountiNumber;
	}
    
    public static String nullToEmpty(String aString) {
        return aString == null ? EMPTY : aString;
    }
	
	/**
	 * Function that tests an object
	 * @param aObject
	 * @return returns true if the aObject toString return string with zero length
	 */
	public static final boolean isEmptyObject(Object aObject){
		// Unlike isEmpty, null is rejected with an exception.
		if(aObject == null){
			throw new NullPointerException();
		}
		return aObject.toString().length() == 0;
	}
	
	@Deprecated
	public static final boolean isNotEmpty(String aStr) {
		return aStr != null && aStr.length()!=0;
	}

	@Deprecated
	public static final boolean isEmpty(String aStr) {
		return aStr == null || aStr.length()==0;
	}
	
	public static String maskAccountNumber(String aNotFormattedAccountNumber){
		String aMaskedAccounNumber = null;
		// Keeps the first 2 and the last 12 characters around "...". Other lengths, including
		// numbers that still contain spaces, yield null.
		if(aNotFormattedAccountNumber.length() == 26){
			String temp = aNotFormattedAccountNumber.substring(0,2) + "...";
			temp += aNotFormattedAccountNumber.substring(14);
			aMaskedAccounNumber = temp;
		}
		
		return aMaskedAccounNumber;
	}
	
	/**
     * prints xml in well readable format, using {@code prettyPrintXmlIndent} with indent equal of {@code 2}
     * @see #prettyPrintXmlIndent(String, int)
     * @param aInput The text representation of the XML information to be indented
     * @return The XML document as formatted output
     */
	public static String prettyPrintXml(final String aInput) {
		return prettyPrintXmlIndent(aInput, 2);
	}
	
	/**
     * prints xml in well readable format
     *
     * @param inputXml The text representation of the XML information to be indented
     * @param indent The amount of indentation
     * @return The XML document as formatted String output, or the input itself if it can not be formatted
     */
	public static String prettyPrintXmlIndent(final String inputXml, final int indent) {
		String prettyPrintedXml;
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// The indent amount is passed as an output property in the Xalan namespace.
			transformer.setOutputProperty( "{http://xml.apache.org/xslt}indent-amount", Integer.toString(indent));

			// The input bytes and the result string both use the platform default charset.
			InputSource inputSource = new InputSource(new ByteArrayInputStream(inputXml.getBytes()));
			XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			try {
				// do not resolve external entities of the input
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (final Exception ignore) {
				// parser does not support these features
			}
			// The configured reader is passed in the SAXSource, so the transformer parses with it
			// instead of creating its own.
			SAXSource source = new SAXSource(reader, inputSource);
			StreamResult resultSource = new StreamResult(new ByteArrayOutputStream());
			transformer.transform(source, resultSource);
			ByteArrayOutputStream outputStream = (ByteArrayOutputStream) resultSource.getOutputStream();
			byte[] resultBytes = outputStream.toByteArray();
			prettyPrintedXml = new String(resultBytes);
		} catch (final Exception exc) {
			// Any failure while configuring, parsing or transforming returns the input unchanged.
			prettyPrintedXml = inputXml;
		} 
		return prettyPrintedXml;
	}

	/**
	 * 
	 * @param aChar - character to be repeated
	 * @param aRepeatNo - how many times
	 * @return - String that consists of one repeating character
	 */
	public static String repeatChar(char aChar, int aRepeatNo) {
	    // A negative count throws NegativeArraySizeException from the builder.
	    StringBuilder sb = new StringBuilder(aRepeatNo);
	    for (int i=0; i< aRepeatNo; i++)  
	    	sb.append(aChar);
	    return sb.toString();
	}

	/**
	 * 
	 * @param aStr - String to be repeated
	 * @param aRepeatNo - how many times
	 * @return - String that consists of one repeating String
	 */
	public static String repeatString(String aStr, int aRepeatNo) {
	    StringBuilder sb = new StringBuilder(aStr.length() * aRepeatNo);
	    for (int i=0; i< aRepeatNo; i++)  
	    	sb.append(aStr);
	    return sb.toString();
	}
	

	/**
	 * Replaces token in a buffer <code>oldToken</code> 
	 * with <code>newToken</code><br><br>
	 * Replacing tokens of different sizes.
	 * 
	 * @param sb buffer containing token
	 * @param oldToken token to replace
	 * @param newToken new token
	 * @param begIndex starting position for replace
	 * @return position after the inserted token, or a negative value if nothing was replaced
	 */
    public static int replaceInBuffer(
            StringBuffer sb,
            String oldToken,
            String newToken,
            int begIndex) {

        // A negative start is returned unchanged, so chained calls stop once a search has failed.
        if (begIndex < 0)
            return begIndex;

        // A begIndex beyond the buffer length throws from substring.
        int idx = sb.toString().substring(begIndex).indexOf(oldToken);
        if (idx < 0)
            return idx;
            
        idx += begIndex;
        int lenOld = oldToken.length();
        int lenNew = newToken.length();
        // Overwrites the shared prefix in place, then deletes or inserts the rest. Writing abcde
        // over a 3-character token at 4 inserts de at 7 and returns 9.
        int len = Math.min(lenOld, lenNew);
        for (int i = idx, j = 0 ; i < idx + len ; i++, j++) {
        		sb.setCharAt(i, newToken.charAt(j));
        }

        int lenDiff = lenNew - lenOld;
        if (lenDiff < 0) {
            sb.delete(idx + len, idx + lenOld);
        }
        else if (lenDiff > 0) {
        		sb.insert(idx + len, newToken.substring(len));
        }
        
        return idx + lenNew;
        
    }
    
    /**
     * Splits a string into array based on the delimiter
     *
     * @param aSource
     * @param aDelimiter
     * @return
     */
    public static String[] splitByString(String aSource, String aDelimiter) {
        Vector vector = new Vector();
        int length = aSource.length();
        int delimLen = aDelimiter.length();
        int index;
        int indexOld = 0;

        while (true) {
            // Empty tokens are kept: "a,,b," split on "," gives a, an empty string, b, and a
            // trailing empty string.
            index = aSource.indexOf(aDelimiter, indexOld);
            if (index == -1) {
                vector.addElement(aSource.substring(indexOld));
                break;
            }
            vector.addElement(aSource.substring(indexOld, index));
            indexOld = index + delimLen;
            if (indexOld > length) {
                break;
            }
        }

        int size = vector.size();
        String[] output = new String[size];
        for (int i = 0; i < size; i++) {
            output[i] = (String) vector.elementAt(i);
        }

        return output;
    }
    
    /**
     * removes leading and trailing white-space from string and replace every internal 
     * sequence of one or more whitespace characters with a single space
     * 
     * @param aValue
     * @return
     */
    public static String normalizeWhitespace(String aValue){
    	
    	// trim also removes control characters. The \s class matches only ASCII whitespace, so "
    	// a \t\n b " becomes "a b".
    	return aValue.trim().replaceAll("\\s{1,}", " ");
    }
}
