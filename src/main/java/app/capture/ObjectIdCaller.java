/*
 * Caller for Uri-producing actions that carries an object id string.
 */
package app.capture;

import app.action.Action2;

import android.net.Uri;

public class ObjectIdCaller implements Action2<Uri> {

    public String objectId;

    public ObjectIdCaller(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }
}
