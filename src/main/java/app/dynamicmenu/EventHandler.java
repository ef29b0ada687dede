/*
 * Declares a single callback that delivers a PopupMessage to a receiver.
 */
package app.dynamicmenu;

public interface EventHandler {

    public void handleEvent(PopupMessage aMessage);

}
