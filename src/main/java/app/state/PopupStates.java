/*
 * Integer constants for popup states; the value 1 is not used.
 */
package app.state;

public class PopupStates {

  public static final int NO_STATE = -1;
  public static final int STATE_IDLE = 0;
  public static final int STATE_ACTIVE = 2;
  public static final int STATE_DONE = 3;
}
