package app.dynamicmenu;

/**
 * Shared holder of the one message handed over with ControllerHost.dispatchMessage. A newer
 * message replaces one that was not taken yet.
 */
public class PopupState {

    private static final PopupState instance = new PopupState();

    public PopupMessage message;

    public static PopupState getInstance() {
        return instance;
    }

    public synchronized void setMessage(PopupMessage aMessage) {
        message = aMessage;
    }

    public synchronized boolean hasMessage() {
        return message != null;
    }

    /**
     * Returns the held message and empties the holder.
     */
    public synchronized PopupMessage takeMessage() {
        PopupMessage taken = message;
        message = null;
        return taken;
    }
}
