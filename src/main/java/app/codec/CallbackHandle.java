/*
 * Handle to one registered callback: query or toggle its enabled state, or remove it.
 */
package app.codec;

public interface CallbackHandle {
  boolean isEnabled();

  void remove();

  void setEnabled(boolean enabled);
}
