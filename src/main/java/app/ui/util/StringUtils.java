package app.ui.util;

import app.util3.ResourceUtils;

import java.util.ArrayList;

public class StringUtils
{
    /**
     * <pre>
     * Pobiera ressource string z dodanymi wielokropkami na koncu. tzn.
     * jeżeli zabieserz jakiś ressource string o wartości "test" to otrzymasz string "test ..."
     * </pre>
     * 
     * @param aRes
     * @return string
     */
    public static final String getEllipsizedString(int aRes)
    {
        return appendEllipsis(ResourceUtils.getString(aRes));
    }

    /**
     * <pre>
     * Dodaje elipsy na końcu stringa. tzn.
     * jeżeli message jest typu string o wartości "test" to otrzymasz string "test ..."
     * </pre>
     * 
     * @param message
     * @return string
     */
    public static final String appendEllipsis(final CharSequence message)
    {
        // String concatenation turns a null message into "null ...".
        return message + " ...";
    }
    
    /**
	 * Splits String string into array of String delimited by delimiter String.
	 * 
	 * @param source
	 * @param delimiter
	 * @return array of String
	 */
	public static String[] splitString(String source,String delimiter) {
		// Keeps empty pieces: "a,,b" with "," gives ["a", "", "b"], and "" gives [""]. The
		// delimiter must be non-empty, since start advances by its length.
		ArrayList<String> buffer = new ArrayList<String>();
		int start = 0;
		int end = 0;
		int sLength = source.length();
		int dLength = delimiter.length();
		boolean done = false;
		
		// Using <= lets a trailing delimiter produce a final empty piece, e.g. "a," gives ["a",
		// ""].
		while (!done && (start <= sLength)) { 
			end = source.indexOf(delimiter,start);
			
			if (end == -1) {
				buffer.add(source.substring(start));
				done = true;
			}
			else {
				buffer.add(source.substring(start,end));
				start = end + dLength;
			}
		}
		
		String [] res = new String[buffer.size()];
		for (int i = 0; i < res.length; i++) {
			res[i] = buffer.get(i);
		}
		return res;
	}

}
