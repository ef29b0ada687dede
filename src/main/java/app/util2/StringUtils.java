/*
 * Offers null-aware emptiness checks, left padding to a fixed width, and XML pretty-printing
 * through an identity JAXP Transformer with indentation.
 */
package app.util2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

public class StringUtils {
	public static final String EMPTY = ""; 


	public static final String ELLIPSIS = "...";

	public static String padLeft(String pattern, int maxBoundry, char patternChar)
	{
		// Input longer than maxBoundry throws, equal length returns it unchanged, and shorter
		// input gets patternChar prepended: padLeft("42", 5, '0') has gap 3 and yields "00042".
		if (pattern.length() > maxBoundry)
			throw new RuntimeException("String is too long");
		else if (pattern.length() < maxBoundry)
		{
			StringBuilder stringBuilder = new StringBuilder();

			int gap = maxBoundry - pattern.length();

			for (int idx = 0; idx < gap; idx++)
				stringBuilder.append(patternChar);

			stringBuilder.append(pattern);

			pattern = stringBuilder.toString();

		}

		return pattern;
	}
	
	public final static boolean isEmptyObject(Object something)
	{
		// Unlike isEmpty, a null argument throws NullPointerException here because toString is
		// called on it.
		return something.toString().length() == 0;
	}

	public final static boolean isNotEmpty(String something)
	{
		return something != null && something.length() != 0;
	}

	public final static boolean isEmpty(String something)
	{
		return something == null || something.length() == 0;
	}
	
	public static String formatXml(String xml){
	    return formatXmlWithIndent(xml, 2);
	}
	
	public static String formatXmlWithIndent(String xml, int indentSize){
	    try{
	        Transformer serializer= TransformerFactory.newInstance().newTransformer();
	        serializer.setOutputProperty(OutputKeys.INDENT, "yes");
	        // The indent-amount key in the Apache XSLT namespace sets the number of spaces per
	        // nesting level.
	        serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(indentSize));
	        
	        // Input bytes and the returned text both use the platform default charset.
	        SAXSource xmlSource=new SAXSource(new InputSource(new ByteArrayInputStream(xml.getBytes())));
	        StreamResult res =  new StreamResult(new ByteArrayOutputStream());            
	        
	        serializer.transform(xmlSource, res);
	        
	        return new String(((ByteArrayOutputStream)res.getOutputStream()).toByteArray());
	    }catch(Exception e){
	        // Any failure, including a null or malformed xml argument, returns the input
	        // unchanged, so callers cannot tell formatted from unformatted output.
	        return xml;
	    }
	}
	
}
