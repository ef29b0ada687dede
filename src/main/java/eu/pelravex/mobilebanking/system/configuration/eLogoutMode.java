/*
 * The two logout behaviours: close the application, or go back to the start activity.
 */
package eu.pelravex.mobilebanking.system.configuration;

public enum eLogoutMode {
  LOGOUT_AND_CLOSE_APPLICATION,
  LOGOUT_AND_GOTO_START_ACTIVITY
}
