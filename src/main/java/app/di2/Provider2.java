package app.di2;

/**
 * Provides values of <I>T</I> for injects.
 */
public interface Provider2<T>
{
    /**
     * Provides value T for injection (e.g. during injection on fields ).
     *
     * @return value of bean T.
     */
    T get();
}
