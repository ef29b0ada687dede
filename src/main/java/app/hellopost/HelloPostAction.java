/*
 * Sends the HELLO post with the caller's push id and reports true once the server answers.
 * initialize must run before execute: it builds the void request, stores it, and registers
 * VirtualActionHandler for virtual results and DefaultOkAction for OK results on that request.
 * execute builds a HelloPost and runs it on the stored request, and each registered handler
 * delivers Boolean.TRUE to the callback.
 */
package app.hellopost;

import kotlin.jvm.internal.Intrinsics;
import app.action.ResultCallback;

import app.action4.ActionHandler;
import app.action4.ValidateAction;
import app.action8.CallerPresenter;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.AbstractRepository;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.window.ManagerHolder;

import com.dorrebex.android.actions.impl.ActionResolverHolder;
import com.dorrebex.android.posts.hello.HelloPost;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HelloPostAction extends CallerPresenter<HelloPostCaller, Boolean, ManagerHolder> {
    /**
     * Set in initialize; execute throws an uninitialized-property exception while it is still
     * null.
     */
    public PostCommunicationTask<?, ?> helloPostRepository;

    @Override
    public void initialize(@NotNull ResultCallback<Boolean> resultCallback, @NotNull ManagerHolder managerHolder) {
        Intrinsics.checkNotNullParameter(resultCallback, "callback");
        Intrinsics.checkNotNullParameter(managerHolder, "helper");
        super.initialize(resultCallback, managerHolder);
        // The repository is created and stored before any handler is registered, and execute
        // later executes on this same instance.
        PostCommunicationTask<?, ?> createVoidRequest = PostRequests.createVoidRequest(managerHolder, "HELLO");
        this.helloPostRepository = createVoidRequest;
        createVoidRequest.forCaller(ResponseResultFactory.VirtualResult.class).registerWithValue(VirtualActionHandler.class, this);
        AbstractRepository repository = this.helloPostRepository;
        if (repository != null) {
            ActionResolverHolder okResolver = repository.forCaller(ResponseResultFactory.OkResult.class);
            new DefaultOkAction();
            okResolver.registerWithValue(DefaultOkAction.class, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("helloPostPostRepository");
            throw null;
        }
    }

    @Override
    public void execute(@NotNull HelloPostCaller helloPostCaller) {
        Intrinsics.checkNotNullParameter(helloPostCaller, "caller");
        AbstractRepository repository = this.helloPostRepository;
        if (repository != null) {
            HelloPost helloPost = new HelloPost();
            String pushId = helloPostCaller.pushId;
            // A null push id is sent as an empty string, so the post always carries a value.
            repository.execute(helloPost.setPushID(pushId != null ? pushId : ""), FlagPair.DEFAULT);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("helloPostPostRepository");
        throw null;
    }

    /**
     * Handles an OK response. After the base handling it runs the caller's defaultOkCaller through
     * the action provider and then delivers true, so the follow-up action starts before the
     * callback sees the result.
     */
    public final class DefaultOkAction extends ValidateAction {
        public DefaultOkAction() {
        }

        @Override
        public void onSuccess(@Nullable ResponseResultFactory.OkResult okResult) {
            super.onSuccess(okResult);
            getCommunication().getActionProvider().execute(HelloPostAction.this.caller.defaultOkCaller);
            HelloPostAction.this.deliverResult(Boolean.TRUE);
        }
    }

    /**
     * Handles a virtual result by setting a ProcessMode built with false as its result and
     * delivering true, without running defaultOkCaller.
     */
    public final class VirtualActionHandler extends ActionHandler<ResponseResultFactory.VirtualResult, ProcessMode, ManagerHolder> {
        public VirtualActionHandler() {
        }

        @Override
        public void onSuccess(@NotNull ResponseResultFactory.VirtualResult virtualResult) {
            Intrinsics.checkNotNullParameter(virtualResult, "virtualAction");
            virtualResult.getSubStatus();
            SubStatus status = SubStatus.Activate;
            setResult(new ProcessMode(false));
            HelloPostAction.this.deliverResult(Boolean.TRUE);
        }

        public final void reset() {
        }
    }
}
