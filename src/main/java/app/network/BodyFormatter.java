package app.network;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Turns a request or response body into text for the communication log.
 */
public final class BodyFormatter {

    private BodyFormatter() {
    }

    /**
     * Decodes the bytes as UTF-8. A JSON object or array is re-indented with indentSpaces spaces
     * per level; any other text is returned as it is.
     */
    public static String format(byte[] body, int indentSpaces) {
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(indentSpaces);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(indentSpaces);
            }
        } catch (JSONException e) {
            // Not JSON after all: fall back to the plain text.
        }
        return text;
    }
}
