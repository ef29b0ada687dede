package app.concurrent.futures;

/**
 * Declares a final class with no members, so it holds no state or behaviour.
 */
public final class ConcurrencyUtils {
}
