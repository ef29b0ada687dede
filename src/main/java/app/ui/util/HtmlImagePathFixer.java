package app.ui.util;

/**
 * Rewrites relative img sources so they load from the app's asset folder.
 */
public class HtmlImagePathFixer {

    // fix list
    public static final String IMG_PREFIX = "<img src=\"";
    public static final String IMG_HTTP_PREFIX = "<img src=\"http";

    public static final String IMG_ASSET_PREFIX = "<img src=\"file:///android_asset/";
    /**
     * Length of the matched prefix (10 characters), used to skip past it in the original text.
     */
    public static int prefixLength = IMG_PREFIX.length();

    /**
     * @param aContent - content to be rewritten
     * @return rewritten content with images converted to local images
     */
    public static String rewriteLocalImages(String aContent) {
        StringBuilder stringBuilder = new StringBuilder("");
        // convert to lower case, cause <IMG and </IMG would result in leaving
        // reminder as last part
        String lowerCase = new String(aContent);
        // Matching runs on a lower-case copy, while text is cut from the original, so the two
        // strings must have equal lengths.
        lowerCase = lowerCase.toLowerCase();
        String prefixLowercase = IMG_PREFIX.toLowerCase();
        String prefixHttpLowerCase = IMG_HTTP_PREFIX.toLowerCase();
        // With no img tag, lastPrefix is -1, the loop runs once without a match, and the content
        // is returned unchanged.
        int lastPrefix = lowerCase.lastIndexOf(prefixLowercase);
        int beginIndex = 0;
        int endIndex = -1;
        int helperFrom = endIndex;
        do {
            endIndex++;
            endIndex = lowerCase.indexOf(prefixLowercase, endIndex);
            // Sources starting with "http", including "https", are left alone. Only the exact form
            // <img src=" with one space and a double quote is found at all.
            if (endIndex != lowerCase.indexOf(prefixHttpLowerCase, endIndex)) {
                // non-http image - adding to string builder and changing begin
                // index to proper place
                helperFrom = endIndex + prefixLength;
                String substring = aContent.substring(endIndex, helperFrom);
                stringBuilder.append(aContent.substring(beginIndex, endIndex))
                        .append(substring.replace(substring, IMG_ASSET_PREFIX));
                beginIndex = helperFrom;
            }
        } while (endIndex < lastPrefix);
        // adding last part after last <img prefix
        String substring = aContent.substring(beginIndex);
        stringBuilder.append(substring);
        return stringBuilder.toString();
    }


}
