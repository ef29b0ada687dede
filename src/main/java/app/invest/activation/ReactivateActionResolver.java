/*
 * Resolves ReactivateAction by sending a hello request. When the answer is a plain OK or a virtual
 * result with the Activate sub-status, it launches window -1 for a result and restarts the app
 * when that window returns. initialize must run first, because it wires the hello task's handlers
 * and registers the result listener under REACTIVATE_HELLO. execute applies a CleaningProfile to
 * the preferences before sending.
 */
package app.invest.activation;

import app.action.dispatch.BaseActionResolver;
import app.action4.ActionHandler;
import app.action.ResultCallback;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication.response.ResponseResultFactory.VirtualResult;
import app.communication3.PostCommunicationTask;
import app.di.ComponentRegistry;
import app.format.AppRestarter;
import app.invest2.VirtualActionHandler;
import app.prefs2.PrefsFactory;
import app.profile.CleaningProfile;
import app.ui.util.WindowLauncher;
import app.window.ManagerHolder;
import app.window5.WindowProviderFactory;

import android.content.Intent;

import com.dorrebex.android.posts.hello.HelloPost;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.system.eWindowManager;

import javax.inject.Inject;

public class ReactivateActionResolver extends BaseActionResolver<ReactivateAction, Boolean, ManagerHolder> {

   /**
    * Key that links the window launched in startReactivation to resultListener.
    */
   public static final String REACTIVATE_HELLO_KEY = "REACTIVATE_HELLO";
   @Inject
   public PrefsFactory preffer;
   /**
    * Created in initialize and null until then.
    */
   public PostCommunicationTask helloRepository;

   @Override
   public void initialize(ResultCallback<Boolean> aCallback, ManagerHolder aHelper) {
      // Must run before execute, which relies on helloRepository being set here.
      callback = aCallback;
      helper = aHelper;
      ComponentRegistry.register(this);
      helloRepository = WindowProviderFactory.createWindowProvider(getActionHelper(), "HELLO_REPOSITORY");
      // OK answers go to ActivationOkHandler and virtual results go to ActivateStatusHandler, both
      // bound to this resolver.
      helloRepository.forCaller(OkResult.class).handleWith(ActivationOkHandler.class, this);
      helloRepository.forCaller(VirtualResult.class).handleWith(ActivateStatusHandler.class, this);
      // Registered ahead of time under the same key that launchForResult later uses.
      aHelper.getManager().getErrorHandler().register(REACTIVATE_HELLO_KEY, resultListener);
   }

   @Override
   public void execute(ReactivateAction aAction) {
      preffer.applyProfile(new CleaningProfile());
      // Sent with the default flags; its answer reaches one of the two handlers set up in
      // initialize.
      helloRepository.execute(new HelloPost(), FlagPair.DEFAULT);
   }

   public final void startReactivation() {
      Intent intent = WindowLauncher.createIntent(eWindowManager.forWindow(-1), getActionHelper().getManager().getContext());
      getActionHelper().getManager().getErrorHandler().launchForResult(REACTIVATE_HELLO_KEY, intent, resultListener);
   }

   public app.activityresult.ResultCallback resultListener = new app.activityresult.ResultCallback() {
      @Override public void onResult(int resultCode, Intent data) {
         // Every result code, including a cancel, restarts the app, and data is ignored.
         AppRestarter.restart();
      }
   };

   public class ActivationOkHandler extends ActionHandler<OkResult, ProcessMode, ManagerHolder> {

      @Override public void onSuccess(OkResult aAction) {
         // Reports a ProcessMode of true before reactivation starts.
         setResult(new ProcessMode(true));
         startReactivation();
      }

   }

   public class ActivateStatusHandler extends VirtualActionHandler {

      @Override
      public void onSuccess(VirtualResult aAction) {
         if (aAction.getSubStatus() == SubStatus.Activate) {
            setResult(new ProcessMode(true));
            startReactivation();
         }
         else {
            // Any other sub-status keeps the default virtual handling, and reactivation does not
            // start.
            super.onSuccess(aAction);
         }
      }
   }

}
