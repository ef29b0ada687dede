/*
 * Static helpers that copy OkHttp headers into maps, add map entries to request builders and
 * render header maps as text for logging.
 */
package app.provider;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class HeaderUtils {

    public static Map<String, String> headersToMap(Response response) {
        Map<String, String> map = new HashMap<String, String>();
        for (String name : response.headers().names()) {
            // Only the first value of a repeated header is kept, so a name sent twice appears once
            // with its first value.
            String value = response.headers().values(name).get(0);
            map.put(name, value);
        }

        return map;
    }

    public static String nullToEmpty(String actual) {
        return TextUtils.isEmpty(actual) ? "" : actual;
    }

    public static void addHeaders(okhttp3.Request.Builder builder, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // addHeader appends rather than replaces, so a name already on the builder ends up
                // sent twice.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public static String formatHeaders(Map<String, String> headers) {
        // The text starts with a newline and puts each header on its own line. For example, {A=1,
        // B=null} gives "\nA: 1\nB: \n" in the map's iteration order.
        String formatted = "\n";
        for (Map.Entry<String, String> header : headers.entrySet()) {
            String formattedHeader = nullToEmpty(header.getKey()) + ": " + nullToEmpty(header.getValue());
            formatted += formattedHeader + "\n";
        }
        return formatted;
    }

    public static String formatResponseHeaders(Response response) {
        return formatHeaders(headersToMap(response));
    }
}
