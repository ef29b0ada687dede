/*
 * Reads the show-progress delay from a ShowProgressDelayProvider and returns it boxed as a Long.
 */
package app.progress3;

import app.mapping.KeyExtractor;

public final class ContentDelayMapper implements KeyExtractor {
    @Override
    public final Object extract(Object provider) {
        return Long.valueOf(((ShowProgressDelayProvider) provider).getShowProgressDelayInMillis());
    }
}
