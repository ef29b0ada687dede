/*
 * Bridges OkHttp's cookie interface to a java.net.CookieHandler. Response cookies are written to
 * the handler as one Set-Cookie header list. For a request, the handler's Cookie and Cookie2
 * headers are parsed back into cookies. An IOException from the handler drops the cookies being
 * saved, or makes the request carry none.
 */
package app.quavalix;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

/**
 * Cookie jar that keeps the cookies in a java.net.CookieHandler, such as a CookieManager.
 * Cookies that the handler cannot store or load are dropped.
 */
public final class JavaNetCookieJar implements CookieJar {

    @NotNull
    private final CookieHandler cookieHandler;

    public JavaNetCookieJar(@NotNull CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(@NotNull HttpUrl url, @NotNull List<Cookie> cookies) {
        List<String> cookieStrings = new ArrayList<String>();
        for (Cookie cookie : cookies) {
            cookieStrings.add(cookie.toString());
        }
        // The handler takes response headers as a map, and each cookie's toString gives its
        // Set-Cookie form.
        Map<String, List<String>> multimap = Collections.singletonMap("Set-Cookie", cookieStrings);
        try {
            cookieHandler.put(url.uri(), multimap);
        } catch (IOException e) {
            // The cookies are not kept.
        }
    }

    @NotNull
    @Override
    public List<Cookie> loadForRequest(@NotNull HttpUrl url) {
        Map<String, List<String>> cookieHeaders;
        try {
            // An empty header map is passed, and only the Cookie and Cookie2 entries of the
            // returned map are used below.
            cookieHeaders = cookieHandler.get(url.uri(), new HashMap<String, List<String>>());
        } catch (IOException e) {
            return Collections.emptyList();
        }
        List<Cookie> cookies = new ArrayList<Cookie>();
        for (Map.Entry<String, List<String>> entry : cookieHeaders.entrySet()) {
            String key = entry.getKey();
            if (("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) && !entry.getValue().isEmpty()) {
                for (String header : entry.getValue()) {
                    cookies.addAll(decodeHeader(url, header));
                }
            }
        }
        return Collections.unmodifiableList(cookies);
    }

    /**
     * Splits a request Cookie header ("a=1; b=2") into cookies for the url's host.
     */
    private static List<Cookie> decodeHeader(HttpUrl url, String header) {
        List<Cookie> result = new ArrayList<Cookie>();
        // Splits on both ';' and ',', so "a=1; b=2" yields the cookies a=1 and b=2.
        for (String part : header.split("[;,]")) {
            String pair = part.trim();
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            // A part without '=' becomes a cookie with that name and an empty value.
            String name = equals == -1 ? pair : pair.substring(0, equals).trim();
            String value = equals == -1 ? "" : pair.substring(equals + 1).trim();
            // Names starting with '$', such as the $Version or $Path attributes of Cookie2-style
            // headers, are skipped.
            if (name.startsWith("$")) {
                continue;
            }
            // One pair of surrounding quotes is removed, so "x" becomes x.
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // The domain is set to the request host because the header carries none.
            result.add(new Cookie.Builder().name(name).value(value).domain(url.host()).build());
        }
        return result;
    }
}
