package app.results;

import app.activityresult.ResultCallback;

/**
 * Receives the result of an activity started for a result: the result code and the returned
 * intent, which may be null. Registered under a key with the result dispatcher.
 */
public interface ActivityResultListener extends ResultCallback {
}
