/*
 * Adapts a successful action response into a typed auth-warning callback whose default throws, so
 * subclasses must override onLoginAuthWarning.
 */
package app.login.resolvers;

import app.action4.ActionHandler;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.error3.AppException;

public class LoginAuthWarningActionResolver extends ActionHandler {

   @Override
   public void onSuccess(ResponseWrapper response) {
      // Any response other than a WarningResult fails here with ClassCastException.
      onLoginAuthWarning((ResponseResultFactory.WarningResult) response);
   }

   public void onLoginAuthWarning(ResponseResultFactory.WarningResult warningResult) {
      throw new AppException("Default LoginAuthWarningActionResolver not implemented");
   }
}
