package app.delegate;

import org.jetbrains.annotations.Nullable;

/**
 * A result that knows the address its request was sent to; null when unknown.
 */
public interface UrlProvider {

    @Nullable
    String getUrl();
}
