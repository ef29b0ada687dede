package app.util;

/**
 * Creates a result from an argument.
 *
 * @param <R> result type
 * @param <A> argument type
 */
public interface Factory<R, A> {
    R create(A argument);
}
