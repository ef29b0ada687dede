/*
 * Sends a LogoutPost through a communication task and then clears local session state, whatever
 * the server answers. initialize builds the task and maps every response result kind to
 * EmptyResultAction. It also registers this object as the task's result callback and error
 * handler, so success and failure both end in onResultChanged. initialize must run before execute,
 * because repository stays null until then.
 */
package app.logout;

import app.action.ResultCallback;
import app.action4.EmptyResultAction;
import app.action8.CallerPresenter;
import app.cache.FlagPair;
import app.cache.PackageCache;
import app.communication.manager.QueryRequest;
import app.communication.response.ResponseResultFactory.AuthResult;
import app.communication.response.ResponseResultFactory.ErrorResult;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication.response.ResponseResultFactory.UnauthorizedResult;
import app.communication.response.ResponseResultFactory.VirtualResult;
import app.communication.response.ResponseResultFactory.WarningResult;
import app.communication3.CommunicationTask;
import app.communication3.CommunicationTaskView;
import app.communication3.PostRequests;
import app.dataset.DataSetRegistry;
import app.inactivity2.InactivityMonitor;
import app.session.ProfileManager;
import app.window.DefaultActionResolver;
import app.window.ManagerHolder;

import com.dorrebex.android.posts.logout.LogoutPost;

import javax.inject.Inject;

public class BaseLogoutActionResolver<V extends ManagerHolder> extends CallerPresenter<DefaultActionResolver, Void, V> implements CommunicationTaskView.ResultCallback<Void>, CommunicationTaskView.ErrorCallback {
  public static final String REPOSITORY_TAG = "LOGOUT_REPOSITORY";
  /**
   * Passed to the task's presenter through setRequestCode in initialize.
   */
  public static final int LOGOUT_TIMEOUT_MS = 2000;
  /**
   * Created in initialize, bound to the view under REPOSITORY_TAG, and then used by each execute
   * call.
   */
  public CommunicationTask<Void, LogoutPost, ?> repository;

  /**
   * Injected before use; onResultChanged switches it to full refresh.
   */
  @Inject
  public PackageCache manager;

  @Inject
  public ProfileManager sessionInfo;

  @Inject
  public InactivityMonitor monitor;

  /**
   * Null is passed because onResultChanged never reads its argument.
   */
  @Override
  public void onError(QueryRequest request, Exception exception) {
    // in case of error perform logout anyway
    onResultChanged(null);
  }

  /**
   * Runs the superclass setup with the callback and view first, and only then builds the task for
   * that view.
   */
  @Override
  public void initialize(ResultCallback<Void> callback, V view) {
    super.initialize(callback, view);

    repository = PostRequests.createVoidRequest(view, REPOSITORY_TAG);
    //we do not care about what happens... but logout was called!
    repository.forCaller(OkResult.class).handleWith(EmptyResultAction.class);
    repository.forCaller(WarningResult.class).handleWith(EmptyResultAction.class);
    repository.forCaller(VirtualResult.class).handleWith(EmptyResultAction.class);
    repository.forCaller(AuthResult.class).handleWith(EmptyResultAction.class);
    repository.forCaller(ErrorResult.class).handleWith(EmptyResultAction.class);
    repository.forCaller(UnauthorizedResult.class).handleWith(EmptyResultAction.class);

    //in case of error perform logout anyway
    repository.addResultCallback(this);
    // Errors go to onError, which calls onResultChanged(null), so a failed request still clears
    // local state.
    repository.setErrorHandler(this);

    repository.getPresenter().setRequestCode(LOGOUT_TIMEOUT_MS);
  }

  /**
   * The session argument is ignored; each call sends a new, empty LogoutPost with default flags.
   */
  @Override
  public void execute(DefaultActionResolver session) {
    repository.execute(new LogoutPost(), FlagPair.DEFAULT);
  }

  @Override
  public void onResultChanged(Void pom) {
    // Local state is cleared before setResult, so the caller is notified only after the
    // profile, readiness flag, refresh flag and monitor are reset.
    DataSetRegistry.getInstance().clear();
    sessionInfo.updateProfile(null);
    sessionInfo.setReady(false);
    manager.setFullRefresh(true);

    monitor.stop();

    // The result type is Void, so null is the only value that can be reported.
    setResult(null);
  }
}
