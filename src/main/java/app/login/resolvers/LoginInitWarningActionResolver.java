/*
 * Routes an executed action to a typed init-warning callback whose default throws, so subclasses
 * must override onLoginInitWarning.
 */
package app.login.resolvers;

import app.action.dispatch.BaseActionResolver;
import app.action.Action2;
import app.communication.response.ResponseResultFactory;
import app.error3.AppException;

public class LoginInitWarningActionResolver extends BaseActionResolver {

   @Override
   public void execute(Action2 resultAction) {
      // The action itself is cast to WarningResult, so any other action throws ClassCastException.
      onLoginInitWarning((ResponseResultFactory.WarningResult) resultAction);
   }

   public void onLoginInitWarning(ResponseResultFactory.WarningResult warningResult) {
      throw new AppException("Default LoginInitWarningActionResolver not implemented");
   }
}
