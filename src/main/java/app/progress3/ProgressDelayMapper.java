/*
 * Reads the show-content delay from a ShowContentDelayProvider and returns it boxed as a Long.
 */
package app.progress3;

import app.mapping.KeyExtractor;

public final class ProgressDelayMapper implements KeyExtractor {
    @Override
    public final Object extract(Object provider) {
        return Long.valueOf(((ShowContentDelayProvider) provider).getShowContentDelayInMillis());
    }
}
