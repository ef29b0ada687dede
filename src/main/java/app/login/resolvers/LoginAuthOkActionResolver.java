/*
 * Adapts a successful action response into a typed auth-ok callback whose default throws, so
 * subclasses must override onLoginAuthOk.
 */
package app.login.resolvers;

import app.action4.ActionHandler;
import app.communication.response.ResponseResultFactory;
import app.communication.response.ResponseWrapper;
import app.error3.AppException;

public class LoginAuthOkActionResolver extends ActionHandler {

   @Override
   public void onSuccess(ResponseWrapper response) {
      // Casting fails with ClassCastException unless the response is an AuthResult.
      onLoginAuthOk((ResponseResultFactory.AuthResult) response);
   }

   public void onLoginAuthOk(ResponseResultFactory.AuthResult authResult) {
      throw new AppException("Default LoginAuthOkActionResolver not implemented");
   }
}
