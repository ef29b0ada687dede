/*
 * Action carrying a Boolean, with no members of its own.
 */
package app.inactivity2;

import app.action.Action2;

public class InactivityStatus implements Action2<Boolean> {
}
