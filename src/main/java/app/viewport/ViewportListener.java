package app.viewport;

/**
 * Listens to any scale changes and scrolling on the viewport.
 */
public interface ViewportListener
{
    /**
     * Both callbacks take integer positions, so fractional values must be rounded by the caller.
     */
    void onScrollChanged(int postionX, int positionY);

    void onScaleChanged(int positionX, int positionY);
}
