/*
 * Sends a dynamic form post for an action and lets subclasses decide how each server response is
 * handled. initialize builds the post task for the screen and passes it straight to
 * setPostExecutor, so subclasses register their response handlers before any execute call. execute
 * then copies the action's post definition into a DynamicFormPost and runs it with default flags.
 */
package app.dynamicform.handler;

import app.action.ResultCallback;

import app.action8.CallerPresenter;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.dynamicform3.TitledScreen;
import app.session.ProfileManager;
import app.cache.FlagPair;

import com.dorrebex.android.post.dynamicform.DynamicFormPost;
import com.dorrebex.welnono.actions.AbstractDynamicPostAction;
import com.dorrebex.welnono.actions.DynamicPostResult;

import javax.inject.Inject;

public abstract class DynamicFormPostHandler<ACTION extends AbstractDynamicPostAction> extends CallerPresenter<ACTION, DynamicPostResult, TitledScreen>
{
    @Inject
    public ProfileManager sessionInfo;
    public PostCommunicationTask<Void, DynamicFormPost> postExecutor;
    public static final String POST_REPOSITORY_KEY = "POST_REPOSITORY";

    public DynamicFormPostHandler()
    {
    }

    public void initialize(ResultCallback<DynamicPostResult> resultListener, TitledScreen screen)
    {
        super.initialize(resultListener, screen);
        // The literal matches POST_REPOSITORY_KEY. initialize must run before execute, because
        // until then postExecutor is null.
        this.postExecutor = PostRequests.createVoidRequest(screen, "POST_REPOSITORY");
        this.setPostExecutor(this.postExecutor);
    }

    public void execute(ACTION action)
    {
        DynamicFormPost post = new DynamicFormPost(action.getPostDefinition().getEndpoint());
        // The template id comes from the screen title, not from the action's post definition.
        post.setTemplateId(this.getActionHelper().getTitle());
        post.setPostFields(action.getPostDefinition().getData());
        post.setPostParams(action.getPostDefinition().getOperation());
        this.postExecutor.execute(post, FlagPair.DEFAULT);
    }

    public abstract void setPostExecutor(PostCommunicationTask<Void, DynamicFormPost> executor);
}
