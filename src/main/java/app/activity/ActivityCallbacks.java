/*
 * Callbacks an activity offers its parts: showing a title or message, forwarding activity results
 * to fragments, plus event handling and a menu id.
 */
package app.activity;

import android.content.Intent;

import app.dynamicmenu.EventHandler;

public interface ActivityCallbacks extends EventHandler, IdProvider {
    public void showTitle(String title);
    public void showMessage(String message);
    public void forwardResultToFragments(int requestCode, int resultCode, Intent data);
}
