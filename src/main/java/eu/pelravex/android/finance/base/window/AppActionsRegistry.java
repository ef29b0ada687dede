/*
 * Builds the application's table that maps action classes to resolver classes, with all bindings
 * made in the constructor. Each entry links one action type to the host type that owns it and to
 * the resolver that handles it. Almost all are owned by SimpleWindow2, while ActionFailure is
 * owned by ManagerHolder and resolved by ToastActionHandler. After the window actions and the
 * app-specific ones, CommunicationErrorHandlersKt adds its handlers to the same registry.
 */
package eu.pelravex.android.finance.base.window;

import app.action4.LogoutActionResolver;
import app.action4.RefreshActionResolver;
import app.action4.ValidateActionResolver;
import app.action7.ActionFailure;
import app.action7.ToastActionHandler;
import app.auth.digest.SignAuthDigestAction;
import app.auth.digest.SignAuthDigestActionResolver;
import app.communication.response.ResponseResultFactory;
import app.dialog3.AlertDialogPresenter;
import app.dialog3.DialogRequest;
import app.email.EmailData;
import app.email.SendEmailController;
import app.errors2.WarningCommunicationErrorHandler;
import app.errors2.WarningPostCommunicationErrorHandler;
import app.logout.TaskLogoutActionResolver;
import app.phonecall.PhoneCallAction;
import app.phonecall.PhoneCallFragment;
import app.sms.SendSmsAction;
import app.sms.SmsMessage;
import app.window.CommunicationErrorHandlersKt;
import app.window.DefaultActionResolver;
import app.window.InvalidCertificateResolver;
import app.window.ManagerHolder;
import app.window.ResponseResultAction;
import app.window.SimpleWindow2;
import app.window.WindowEventHandler;
import app.windowactions.WindowActions;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

public class AppActionsRegistry extends ActionResolversFactoryImpl {
    public AppActionsRegistry() {
        super(null, SimpleWindow2.class, "AppActionsFactory");
        registerWindowActions();
        // Binds DictionaryLoginAction to DefaultLoginActionResolver, whose resolveLoginAction
        // throws AppException for each action.
        register(Actions.DictionaryLoginAction.class).owner(SimpleWindow2.class).resolver(DefaultLoginActionResolver.class);
        register(ResponseResultAction.class).owner(SimpleWindow2.class).resolver(ResponseResultFactory.class);
        register(SignAuthDigestAction.class).owner(SimpleWindow2.class).resolver(SignAuthDigestActionResolver.class);
        register(DefaultActionResolver.class).owner(SimpleWindow2.class).resolver(TaskLogoutActionResolver.class);
        register(SmsMessage.class).owner(SimpleWindow2.class).resolver(SendSmsAction.class);
        register(EmailData.class).owner(SimpleWindow2.class).resolver(SendEmailController.class);
        register(PhoneCallAction.class).owner(SimpleWindow2.class).resolver(PhoneCallFragment.class);
        // Runs last, after every binding in this constructor, and receives this registry to add
        // its handlers to.
        CommunicationErrorHandlersKt.register(this);
    }

    /**
     * Binds the shared WindowActions types, dialog requests, action failures and the two
     * communication error displays. It is final, so subclasses can't override it, and it is called
     * from this constructor before any subclass constructor body runs.
     */
    public final void registerWindowActions() {
        register(WindowActions.Logout.class).owner(SimpleWindow2.class).resolver(LogoutActionResolver.class);
        register(WindowActions.Refresh.class).owner(SimpleWindow2.class).resolver(RefreshActionResolver.class);
        register(WindowActions.DefaultWindowAction.class).owner(SimpleWindow2.class).resolver(DefaultActionResolver.class);
        register(WindowActions.ShowResponse.class).owner(SimpleWindow2.class).resolver(ShowResponseResolver.class);
        register(WindowActions.InvalidCertificate.class).owner(SimpleWindow2.class).resolver(InvalidCertificateResolver.class);
        register(WindowActions.Validate.class).owner(SimpleWindow2.class).resolver(ValidateActionResolver.class);
        register(WindowActions.WindowEvent.class).owner(SimpleWindow2.class).resolver(WindowEventHandler.class);
        // The only binding here owned by ManagerHolder rather than SimpleWindow2.
        register(ActionFailure.class).owner(ManagerHolder.class).resolver(ToastActionHandler.class);
        // Both error kinds use warning handlers, and ShowPostCommunicationError gets its own
        // post-communication handler.
        register(ShowCommunicationError.class).owner(SimpleWindow2.class).resolver(WarningCommunicationErrorHandler.class);
        register(ShowPostCommunicationError.class).owner(SimpleWindow2.class).resolver(WarningPostCommunicationErrorHandler.class);
        register(DialogRequest.class).owner(SimpleWindow2.class).resolver(AlertDialogPresenter.class);
    }
}
