/*
 * Marker type for an ActionContainer, which the operation start and end helpers accept.
 */
package app.operation3;

import app.action.ActionContainer;

public interface OperationHandle extends ActionContainer {}
