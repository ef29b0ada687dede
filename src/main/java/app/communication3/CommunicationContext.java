/*
 * Subclass of RefreshAction that adds no members, so it behaves exactly like its parent.
 */
package app.communication3;

import app.action4.RefreshAction;

public class CommunicationContext extends RefreshAction {
}
