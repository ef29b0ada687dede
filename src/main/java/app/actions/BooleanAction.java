/*
 * Empty action whose result type is Boolean and which carries no data.
 */
package app.actions;

import app.action.Action2;

public final class BooleanAction implements Action2<Boolean> {
}
