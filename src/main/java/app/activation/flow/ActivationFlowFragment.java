/*
 * Fragment hosting the activation flow form: it builds an ActivationFlowController from its
 * arguments and reports menu id 267, the number that controller also requests.
 */
package app.activation.flow;

import app.dynamicform.DynamicFormFragment;

import android.os.Bundle;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class ActivationFlowFragment extends DynamicFormFragment
{

   @Override
   public ActivityController createControllerFromArguments(Bundle aArguments)
   {
      return new ActivationFlowController(aArguments);
   }

   @Override
   public int getMenuResId()
   {
      return 267;
   }

}
