package app.progress2;

/**
 * Ends what a matching acquire started; BusyToken joins this with Acquirable.
 */
public interface Releasable {
    void release();
}
