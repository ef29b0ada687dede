/*
 * Adapts a successful action response into a typed login-finish callback whose default throws, so
 * subclasses must override onLoginFinish.
 */
package app.login.resolvers;

import app.action4.ActionHandler;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.error3.AppException;

public class LoginFinishActionResolver extends ActionHandler {

   @Override
   public void onSuccess(ResponseWrapper response) {
      // A response that is not an OkResult fails here with ClassCastException.
      onLoginFinish((ResponseResultFactory.OkResult) response);
   }

   public void onLoginFinish(ResponseResultFactory.OkResult okResult) {
      throw new AppException("Default LoginAuthOkActionResolver not implemented");
   }
}
