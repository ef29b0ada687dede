/*
 * Handles the server response to a next-step form post. setPostExecutor maps each response type to
 * an inner handler class bound to this presenter. OK and authorization responses close the window
 * when they succeed, and warnings and transport errors report ERROR. A virtual response runs the
 * first entry of the next-step data set as a new action. Every inner handler reports its outcome
 * through the enclosing presenter's deliverResult. NextStepHandler also listens for the template
 * screens it may open, so that their outcome becomes OK or CANCEL.
 */
package app.dynamicform.handler;

import android.app.Activity;

import app.window.AuthorizeHandler;
import app.window.SimpleWindow2;
import app.window.WindowEventHandler;
import app.action4.ValidateAction;
import app.action4.RefreshAction;
import app.communication3.PostCommunicationTask;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.result.IntentResults;
import app.action5.DynamicActionResolver;
import app.dataset.DataSetRegistry;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.android.modules.nextstep.NextStep;
import com.dorrebex.android.modules.nextstep.NextStepDataSet;
import com.dorrebex.android.post.dynamicform.DynamicFormPost;
import com.dorrebex.welnono.actions.DynamicPostResult;
import com.dorrebex.welnono.actions.next.NextAction;
import com.dorrebex.finance.dynamicform.template.action.ShowAccountTemplate;
import com.dorrebex.finance.dynamicform.template.action.ShowSimpleTemplate;
import com.dorrebex.finance.dynamicform.template.action.TemplateResult;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;
import eu.pelravex.android.finance.utils.actions.DynamicAction;

import javax.inject.Inject;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action.Action2;

public class NextPostHandler extends DynamicFormPostHandler<NextAction>
{
    @Inject
    public DynamicActionResolver dynamicActionResolver;

    public NextPostHandler()
    {
    }

    /**
     * Called from the base initialize before any post is sent. Each response class is paired with
     * one handler class and registered with this presenter, which the inner handlers reach through
     * NextPostHandler.this.
     */
    public void setPostExecutor(PostCommunicationTask<Void, DynamicFormPost> executor)
    {
        executor.forCaller(ResponseResultFactory.OkResult.class).registerWithConfig(NextPostHandler.NextOkEventHandler.class, this);
        executor.forCaller(ResponseResultFactory.WarningResult.class).registerWithConfig(NextPostHandler.NextErrorEventHandler.class, this);
        executor.forCaller(ResponseResultFactory.AuthResult.class).registerWithConfig(NextPostHandler.NextAuthorizeHandler.class, this);
        executor.forCaller(ResponseResultFactory.VirtualResult.class).registerWithConfig(NextPostHandler.NextStepHandler.class, this);
        // Transport failures bypass the inner handlers and report ERROR to the caller directly.
        executor.setErrorListener((error) -> {
            this.deliverResult(DynamicPostResult.ERROR);
        });
    }

    /**
     * Handles a virtual response, which carries no outcome of its own. The outcome arrives later
     * from whichever template screen the next step opens.
     */
    public class NextStepHandler extends WindowEventHandler
    {
        private NextStepHandler()
        {
        }

        public void initialize(ResultCallback<ProcessMode> processModeResultCallback, SimpleWindow2 simpleWindow)
        {
            super.initialize(processModeResultCallback, simpleWindow);
            // A template result of OK reports OK to the caller and closes this window with an OK
            // result. Any other template result only reports CANCEL and leaves the window open.
            this.getActionHelper().getManager().getActionProvider().forAction(ShowAccountTemplate.class).setCallback(new ActionCallback<ShowAccountTemplate, TemplateResult>() {
                public void onResult(ShowAccountTemplate action, TemplateResult templateResult)
                {
                    if (templateResult == TemplateResult.OK)
                    {
                        NextPostHandler.this.deliverResult(DynamicPostResult.OK);
                        NextStepHandler.this.getActionHelper().finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(templateResult));
                    }
                    else
                    {
                        NextPostHandler.this.deliverResult(DynamicPostResult.CANCEL);
                    }
                }
            });
            // Follows the same rule as the account template, applied to the simple template
            // screen.
            this.getActionHelper().getManager().getActionProvider().forAction(ShowSimpleTemplate.class).setCallback(new ActionCallback<ShowSimpleTemplate, TemplateResult>() {
                public void onResult(ShowSimpleTemplate action, TemplateResult templateResult)
                {
                    if (templateResult == TemplateResult.OK)
                    {
                        NextPostHandler.this.deliverResult(DynamicPostResult.OK);
                        NextStepHandler.this.getActionHelper().finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(templateResult));
                    }
                    else
                    {
                        NextPostHandler.this.deliverResult(DynamicPostResult.CANCEL);
                    }
                }
            });
        }

        // Runs the first next step delivered in the "NS" data set.
        public void handleNextStep(ResponseResultFactory.VirtualResult virtualResult)
        {
            // The registry entry under "NS" must be a NextStepDataSet, or the cast fails.
            NextStep firstStep = ((NextStepDataSet) DataSetRegistry.getInstance().get("NS")).getData().getNextStepTable().getFirst();
            ActionType actionType = firstStep.getActionType();
            String actionUri = firstStep.getAction();
            String params = firstStep.getActionParameter();
            // The step's type, target and parameter are wrapped as a DynamicAction, resolved to a
            // concrete action and run through this window's action provider.
            DynamicAction dynamicAction = new DynamicAction(actionType, actionUri, params);
            Action2 action = NextPostHandler.this.dynamicActionResolver.resolve(dynamicAction);
            this.getActionHelper().getManager().getActionProvider().execute(action);
        }
    }

    public class NextAuthorizeHandler extends AuthorizeHandler {
        private NextAuthorizeHandler() {
        }

        @Override
        public void onAuthorized(AuthorizeResult result) {
            // The window callback receives a ProcessMode first, before the caller learns the
            // authorization outcome.
            this.deliverResult(new ProcessMode());
            // A null result counts as not authorized. It reports CANCEL and does not close the
            // screen.
            if (result != null && result.isAuthorized()) {
                NextPostHandler.this.deliverResult(DynamicPostResult.OK);
                this.getScreen().finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(TemplateResult.OK));
            } else {
                NextPostHandler.this.deliverResult(DynamicPostResult.CANCEL);
            }
        }
    }

    public class NextErrorEventHandler extends RefreshAction {
        private NextErrorEventHandler() {
        }

        @Override
        public void onSuccess(ResponseResultFactory.WarningResult warning) {
            // A warning ends processing in the window and reports ERROR to the caller, and the
            // window stays open.
            this.deliverResult(new ProcessMode());
            NextPostHandler.this.deliverResult(DynamicPostResult.ERROR);
        }
    }

    public class NextOkEventHandler extends ValidateAction {
        private NextOkEventHandler() {
        }

        @Override
        public void onSuccess(ResponseResultFactory.OkResult ok) {
            // Base validation runs first. The caller then gets OK, and the window closes with an
            // OK template result.
            super.onSuccess(ok);
            NextPostHandler.this.deliverResult(DynamicPostResult.OK);
            this.getActionHelper().finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(TemplateResult.OK));
        }
    }
}
