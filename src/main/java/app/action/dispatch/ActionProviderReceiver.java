/*
 * Contract for objects that accept an ActionProvider2 through a setter.
 */
package app.action.dispatch;

import androidx.annotation.NonNull;

import app.action.ActionProvider2;

public interface ActionProviderReceiver {

    void setActionProvider(@NonNull ActionProvider2 provider);
}
