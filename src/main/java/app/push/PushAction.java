package app.push;

import java.io.Serializable;

/**
 * The action a push notification asks for, named by its id; the id selects the notification
 * action (package NA) to fetch.
 */
public class PushAction implements Serializable {

    public final String id;

    public PushAction(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
