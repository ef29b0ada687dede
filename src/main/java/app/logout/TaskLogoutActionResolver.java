/*
 * Logout resolver for SimpleWindow2 views; after the base setup, it passes the logout task and the
 * progress manager to the result handler.
 */
package app.logout;

import app.action.ResultCallback;
import app.window.SimpleWindow2;

public class TaskLogoutActionResolver extends BaseLogoutActionResolver<SimpleWindow2> {

  @Override
  public void initialize(ResultCallback<Void> callback, SimpleWindow2 view) {
    super.initialize(callback, view);

    getActionHelper().getManager().getResultHandler().setCommunicationMode(getActionHelper().getProgressManager(), repository);
  }
}
