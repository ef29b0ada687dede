/*
 * Names a window by the two strings that action definitions are matched against.
 */
package app.actions3;

public interface WindowDescription {

    String getViewIdentifier();

    String getIndexValue();
}
