package app.dynamicmenu;

import android.os.Bundle;

/**
 * Message passed from a controller to its window (see EventHandler). The type tells the window
 * what to do, e.g. 10 closes it with the reason's ordinal in requestId and 20 rebuilds the
 * content; extra data travels in the bundle.
 */
public class PopupMessage {

    public int messageType;

    public Bundle bundle;

    /**
     * -1 when not set.
     */
    public int requestId = -1;

    /**
     * Set once the window has handled the message.
     */
    public boolean complete = false;

    /**
     * Starts with an empty bundle.
     */
    public PopupMessage(int aMessageType) {
        this(aMessageType, new Bundle());
    }

    public PopupMessage(int aMessageType, Bundle aBundle) {
        this.messageType = aMessageType;
        this.bundle = aBundle;
    }

    public int getMessageType() {
        return messageType;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Called after the window handled the message; wakes any thread waiting on it.
     */
    public synchronized void notifyComplete() {
        complete = true;
        notifyAll();
    }
}
