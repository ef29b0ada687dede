/*
 * Contract for objects exposing their ActionProvider2; dispatchFinished reads it.
 */
package app.action.dispatch;

import app.action.ActionProvider2;

public interface ActionProviderSource {

    ActionProvider2 getActionProvider2();
}
