/*
 * Adapts a successful action response into a typed login-ok callback whose default throws, so
 * subclasses must override onLoginOk.
 */
package app.login.resolvers;

import app.action4.ActionHandler;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.error3.AppException;

public class LoginOkActionResolver extends ActionHandler {

   @Override
   public void onSuccess(ResponseWrapper response) {
      // Responses that are not an OkResult fail here with ClassCastException.
      onLoginOk((ResponseResultFactory.OkResult) response);
   }

   public void onLoginOk(ResponseResultFactory.OkResult okResult) {
      throw new AppException("Default LoginOkActionResolver not implemented");
   }

}
