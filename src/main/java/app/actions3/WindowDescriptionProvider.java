/*
 * Supplies a WindowDescription to whoever asks for one.
 */
package app.actions3;

public interface WindowDescriptionProvider {

    WindowDescription getWindowDescription();

}
