package app.cache.log;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A logger registry which truncates tags to be suitable for use with Android.
 */
public class LoggerRegistry implements ILoggerFactory {
    public static final String NULL_STRING = "null";

    /**
     * Maximum length of allowed Android log tag strings.
     */
    public static final int MAX_TAG_LENGTH = 23;

    public final ConcurrentMap<String, Logger> loggers = new ConcurrentHashMap<String, Logger>();

    /**
     * Shortens a tag which is too long for use as a log tag.
     *
     * @return Shortened tag string, from the end of the string.
     */
    public static String shortenTag(String tag) {
        // Callers must pass a tag longer than MAX_TAG_LENGTH, or the tail index below can go
        // negative. Example: a 30-character tag without dots becomes "*" plus its last 22
        // characters, 23 in all.
        int length = tag.length();

        int lastDotIndex = tag.lastIndexOf('.');
        if (lastDotIndex != -1 && length - (lastDotIndex + 1) <= MAX_TAG_LENGTH) {

            // Use the base part of the classname
            return tag.substring(lastDotIndex + 1);
        }

        // just use the tail end of the string
        return "*" + tag.substring(length + 1 - MAX_TAG_LENGTH);
    }

    /**
     * Returns tag as-is if it is shorter than the maximum allowed size, otherwise a modified tag
     * which has been mangled to fit within Android's log limitations
     *
     * @return A suitably trimmed log tag, as close to the above rules as possible
     */
    public static String truncateTag(String tag) {
        if (tag == null) {
            return NULL_STRING;
        }
        int length = tag.length();
        // Example: "com.example.app.MainActivity" (28 chars) becomes "c*.e*.a*.MainActivity" (21
        // chars).
        if (length <= MAX_TAG_LENGTH) {
            // This tag is fine already!
            // jak to nie ma android sam u siebie :/
            return tag;
        }

        // We aim for a total tag size of <= 23 chars by abbreviating each package
        // segment to its first character.
        StringBuilder b = new StringBuilder(26);
        // Capacity 26 is the limit plus the most one segment adds (three characters), so the
        // builder never grows before the bail-out check.
        int lastStask = 0;
        while (true) {
            int nextStask = tag.indexOf('.', lastStask);
            if (nextStask == -1) {
                break;
            }

            // Append the first character of the segment
            b.append(tag.charAt(lastStask));
            // One-character segments get no '*', e.g. "a.".
            if (nextStask - lastStask > 1) {
                // Mark that the segment has been abbreviated
                b.append('*');
            }
            b.append('.');

            // Fast forward to the character after the dot
            lastStask = nextStask + 1;
            if (b.length() > MAX_TAG_LENGTH) {
                return shortenTag(tag);
            }
        }

        // If we found at least one segment, then we are ok to append the tail of the name
        // If we ended up not having enough space, then bail and revert back to the old way of shortening
        if (b.length() == 0 || b.length() + length - lastStask > MAX_TAG_LENGTH) {
            // A tag with no dot leaves b empty, so it falls back to shortenTag.
            return shortenTag(tag);
        }

        // Everything up to lastDot (non-inclusive) has been reduced to the indicators
        // Add the rest
        return b.append(tag, lastStask, length).toString();
    }

    @Override
    public Logger a(String tag) {
        final String truncatedTag = truncateTag(tag);
        Logger logger = loggers.get(truncatedTag);
        if (logger == null) {
            final Logger ifAbsent = createLogger(truncatedTag);
            // Tags that truncate alike share one logger. If two threads race, putIfAbsent keeps
            // the first instance, so every caller gets the same logger.
            final Logger existing = loggers.putIfAbsent(truncatedTag, ifAbsent);
            return existing == null ?
                    ifAbsent
                    : existing;
        }
        return logger;
    }

    @NonNull
    public Logger createLogger(@NonNull String truncatedTag) {
        // Override to supply another logger type; it receives the already truncated tag.
        return new LogcatLogger(truncatedTag);
    }
}
