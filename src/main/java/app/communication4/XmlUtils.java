/*
 * Turns QueryElements into XML with a Simple XML Persister, and can reduce that XML to payload
 * text. serializeContent returns an empty string for null elements. Otherwise it serializes and
 * keeps only the contents of elements named p or P followed by digits, joined in document order.
 */
package app.communication4;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.query.builder.QueryElements;

import org.simpleframework.xml.core.Persister;

public final class XmlUtils {
	public static final String EMPTY = "";
	/**
	 * The backreference makes the closing tag match the opening name, and DOTALL lets contents
	 * span lines. For example, "<p1>a</p1><p2>b</p2>" yields "a" and "b". Because ".*" is greedy,
	 * "<p1>a</p1>x<p1>b</p1>" yields the single group "a</p1>x<p1>b".
	 */
	public static final Pattern WRAPPED_VALUE_PATTERN = Pattern.compile("<([pP]\\d+)>(.*)</\\1>", Pattern.DOTALL);
	public static final int XML_INDENT = 2;

	private XmlUtils() {
	}

	@NonNull
	public static String serialize(QueryElements tags, Persister persister) {
		StringWriter stringWriter = new StringWriter();
		try {
			persister.write(tags, stringWriter);
			return stringWriter.toString();
		} catch (Exception e) {
			// Any failure from the persister, checked or unchecked, surfaces as
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}

	@NonNull
	public static String serializeContent(@Nullable final QueryElements tags, @NonNull final Persister persister) {
		if (tags != null) {
			final String serialized = serialize(tags, persister);
			return extractPayload(serialized);
		}
		return EMPTY;
	}

	public static String extractPayload(final CharSequence serialized) {
		final StringBuilder output = new StringBuilder();
		// Null or empty input skips matching and returns an empty string.
		if (!TextUtils.isEmpty(serialized)) {
			final Matcher matcher = WRAPPED_VALUE_PATTERN.matcher(serialized);
			while (matcher.find()) {
				// Appends group 2, the inner contents, without the surrounding tags.
				output.append(matcher.group(2));
			}
		}
		return output.toString();
	}
}
