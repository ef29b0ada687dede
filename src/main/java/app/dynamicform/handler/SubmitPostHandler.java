/*
 * Handles the server response to a form submit. setPostExecutor maps OK, warning and authorization
 * responses to inner handler classes, and sends transport errors straight to ERROR. When the
 * session is ready, an authorization response opens an authorize action built from the response's
 * query, with a summary view made by the subclass's view factory. Otherwise it falls back to the
 * base authorize handling. onAuthorized hands the outcome to onAuthorizeResult, which either
 * reports OK and closes the window or reports CANCEL.
 */
package app.dynamicform.handler;

import app.window.AuthorizeHandler;
import app.window.SimpleWindow2;
import app.action4.ValidateAction;
import app.action4.RefreshAction;
import app.communication3.PostCommunicationTask;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.authorize.AuthorizeAction;
import app.authorize.AuthorizeActionFactory;
import app.result.IntentResults;
import app.summary.ViewFactory;

import com.dorrebex.android.post.dynamicform.DynamicFormPost;
import com.dorrebex.welnono.actions.DynamicPostResult;
import com.dorrebex.welnono.actions.submit.SubmitAction;
import com.dorrebex.finance.dynamicform.template.action.TemplateResult;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class SubmitPostHandler extends DynamicFormPostHandler<SubmitAction>
{
    @Inject
    public Persister persister;

    /**
     * A null result counts as not authorized.
     */
    public void onAuthorizeResult(SimpleWindow2 window, AuthorizeResult authorizeResult)
    {
        if (authorizeResult != null && authorizeResult.isAuthorized())
        {
            this.deliverResult(DynamicPostResult.OK);
            // Only the authorized path closes the window.
            window.finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(TemplateResult.OK));
        }
        else
        {
            this.deliverResult(DynamicPostResult.CANCEL);
        }
    }

    /**
     * Subclasses supply the factory that builds the summary view attached to the authorize action.
     */
    public abstract ViewFactory getViewFactory();

    /**
     * Called from the base initialize before any post is sent. Virtual responses get no handler
     * here, unlike in the next-step presenter.
     */
    public void setPostExecutor(PostCommunicationTask<Void, DynamicFormPost> executor)
    {
        executor.forCaller(ResponseResultFactory.OkResult.class).registerWithConfig(SubmitPostHandler.SubmitOkEventHandler.class, this);
        executor.forCaller(ResponseResultFactory.WarningResult.class).registerWithConfig(SubmitPostHandler.SubmitErrorEventHandler.class, this);
        executor.forCaller(ResponseResultFactory.AuthResult.class).registerWithConfig(SubmitPostHandler.SubmitAuthorizeHandler.class, this);
        executor.setErrorListener((error) -> {
            this.deliverResult(DynamicPostResult.ERROR);
        });
    }

    public class SubmitOkEventHandler extends ValidateAction
    {
        private SubmitOkEventHandler()
        {
        }

        @Override
        public void onSuccess(ResponseResultFactory.OkResult ok)
        {
            super.onSuccess(ok);
            SubmitPostHandler.this.deliverResult(DynamicPostResult.OK);
            this.getActionHelper().finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(TemplateResult.OK));
        }
    }

    public class SubmitErrorEventHandler extends RefreshAction
    {
        private SubmitErrorEventHandler()
        {
        }

        @Override
        public void onSuccess(ResponseResultFactory.WarningResult warning)
        {
            this.deliverResult(new ProcessMode());
            SubmitPostHandler.this.deliverResult(DynamicPostResult.ERROR);
        }
    }

    public class SubmitAuthorizeHandler extends AuthorizeHandler
    {
        @Override
        public void onAuthorized(AuthorizeResult result)
        {
            // The window callback receives a ProcessMode before the outcome is passed on to the
            // presenter.
            this.deliverResult(new ProcessMode());
            SubmitPostHandler.this.onAuthorizeResult(this.getScreen(), result);
        }

        @Override
        public void onSuccess(ResponseResultFactory.AuthResult authResult)
        {
            // With a ready session, the authorize action is built here from the response.
            // Otherwise the base AuthorizeHandler deals with the response.
            if (SubmitPostHandler.this.sessionInfo.isReady())
            {
                // Parses the response's query XML into an authorize action, using the persister
                // field reached through this inner handler.
                AuthorizeAction authorizeAction = AuthorizeActionFactory.createFromXml(authResult.getRequest().getQuery(), this.persister);
                // The screen's view must be a ViewGroup, or this cast fails.
                authorizeAction.summaryData = SubmitPostHandler.this.getViewFactory().createView((ViewGroup) this.getScreen().getView());
                this.getScreen().getActionProvider().execute(authorizeAction);
            }
            else
            {
                super.onSuccess(authResult);
            }
        }
    }
}
