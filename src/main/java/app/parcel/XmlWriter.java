/*
 * Appends one value as an XML element to a caller's buffer: appendValue and appendItem only choose
 * the three tag names, and append picks one of them by the value's type before writing open tag,
 * content and close tag. Only plain values pass through escape.
 */
package app.parcel;

import com.dorrebex.datatypes.CommunicationList;
import com.dorrebex.datatypes.Dictionary;

/**
 * Writes Dictionary values and CommunicationList items in the XML form the Simple XML mapping
 * of those classes reads: dicVal/listVal/val inside a dictionary entry and dicItem/listItem/item
 * inside a list. Nested dictionaries and lists write themselves through toString. A null value
 * writes nothing.
 */
public final class XmlWriter {

    private XmlWriter() {
    }

    public static void appendValue(StringBuilder buffer, Object value) {
        append(buffer, value, "dicVal", "listVal", "val");
    }

    public static void appendItem(StringBuilder buffer, Object value) {
        append(buffer, value, "dicItem", "listItem", "item");
    }

    private static void append(StringBuilder buffer, Object value, String dictionaryTag, String listTag, String valueTag) {
        if (value == null) {
            return;
        }
        String tag;
        String content;
        // Nested dictionaries and lists are not escaped, because their toString already yields
        // markup; escaping would turn their tags into text.
        if (value instanceof Dictionary) {
            tag = dictionaryTag;
            content = value.toString();
        } else if (value instanceof CommunicationList) {
            tag = listTag;
            content = value.toString();
        } else {
            tag = valueTag;
            // Through appendValue the string a<b gives <val>a&lt;b</val>; a number such as 42
            // gives <val>42</val>.
            content = escape(String.valueOf(value));
        }
        buffer.append('<').append(tag).append('>').append(content).append("</").append(tag).append('>');
    }

    /**
     * Replaces the five XML special characters one by one and copies every other character
     * unchanged, so a&'b becomes a&amp;&apos;b.
     */
    public static String escape(String text) {
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '&':
                    escaped.append("&amp;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&apos;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
