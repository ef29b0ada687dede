/*
 * Controller for a dynamic form window that closes itself once its communication ends with an OK
 * status. The constructor installs the closing handler as the communication footer, and
 * createRequest asks for the window data by number together with the inherited templateId.
 */
package app.activation.flow;

import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.dynamicform.DynamicFormController;
import app.menuaction.WindowDescription;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.eActivity;

public class ActivationFlowController extends DynamicFormController
{

   public ActivationFlowController(Bundle aArguments)
   {
      super(aArguments);
      registerListener();
   }

   public void registerListener()
   {
      getCommunicationHandler().setFooter(new AuthorizationHandler(this)
      {
         @Override
         public void onOk(CommunicationContext event)
         {
            // odpal zamkniecie window
            ActivationFlowController.this.sendCloseMessage(eActivity.eCloseReason.After_Communication_Ok_Status);

         }

      });
   }

   @Override
   public WindowDescription createRequest()
   {
      // Asks for window data number 267, the same number ActivationFlowFragment returns as its
      // menu id, along with the templateId inherited from DynamicFormController.
      return new WindowDescription(267, templateId);
   }
}
