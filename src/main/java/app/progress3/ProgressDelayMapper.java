package app.progress3;

import app.mapping.KeyExtractor;

public final class ProgressDelayMapper implements KeyExtractor {
    @Override
    public final Object extract(Object obj) {
        // The argument must be a ShowContentDelayProvider, otherwise a ClassCastException is
        // thrown.
        return Long.valueOf(((ShowContentDelayProvider) obj).getShowContentDelayInMillis());
    }
}
