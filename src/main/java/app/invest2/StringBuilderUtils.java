/*
 * Appends a string resource's text and then the given text to a StringBuilder, so a label comes
 * out followed by its suffix.
 */
package app.invest2;

import app.util3.ResourceUtils;

public final class StringBuilderUtils {

    public static void appendResourceText(int resouceId, StringBuilder sb, String textBeforeResource) {
        sb.append(ResourceUtils.getString3(resouceId)).append(textBeforeResource);
    }
}
