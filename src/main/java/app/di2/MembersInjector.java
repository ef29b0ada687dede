package app.di2;

/**
 * Injects dependencies on already instantiated instance of <I>T</I>.
 */
public interface MembersInjector<T>
{
    /**
     * Injects dependencies on an existing instance of T.
     *
     * @param instance existing instance of T.
     */
    void injectMembers(T instance);
}
