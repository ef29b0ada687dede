/*
 * Turns each dynamic menu item into its effect. Every visit method reads the item's
 * actionParameter, and some also read its label and icon. It then opens an app window through the
 * fragment's controller, starts an Android intent, shows a dialog, or logs out. The fragment given
 * to the constructor supplies the controller, context, activity and dialogs for all of these. The
 * two injected fields are used only by the logout path, whose callbacks clear the session and then
 * follow the configured logout mode. The profile lookup in openFacebookProfile runs on its own
 * thread, so that visit returns before its result is known.
 */
package app.action.visitor;

import app.auth.AuthService;
import app.certificate.CommunicationHandler;
import app.communication2.CommunicationContext;
import app.config5.MainMenuChangeProfileConfig;
import app.core.ConfigAccess;
import app.di.ComponentRegistry;
import app.dynamicmenu.AlertDialogs;
import app.error2.ErrorHandler;
import app.inactivity2.InactivityMonitor;
import app.menu6.DynamicMenuItem;
import app.service.ServiceHelper;
import app.session.ProfileManager;
import app.ui.util.WindowLauncher;
import app.util2.DeviceInfo;
import app.util3.ErrorLogger;
import app.util3.IntentLauncher;
import app.util3.ResourceUtils;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.configuration.eLogoutMode;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.handle.eIDataListener;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Wzorzec Visitor, implementacja interface'u visitora akcji ({@link ActionVisitor}).
 * Przybornik dla każdej akcji dla menu dynamicznego.
 *
 */

public class DynamicActionVisitor implements ActionVisitor<DynamicMenuItem> {

    /**
     * Expected values of actionParameter for a logout item. Any other value makes visitLogout do
     * nothing.
     */
    public static final String LOGOUT_NO_CONFIRM = "0";
    public static final String LOGOUT_CONFIRM = "1";

    /**
     * Set once in the constructor; every visit method reaches the controller, context, activity or
     * dialogs through it.
     */
    private BaseFragment fragment;

    /**
     * Filled by injection in the constructor, not passed in. The logout callbacks mark it not
     * ready, clear its profile and reset its communication type.
     */
    @Inject
    ProfileManager sessionInfo;

    /**
     * Filled by injection like sessionInfo; the logout callbacks stop it.
     */
    @Inject
    InactivityMonitor inactivityMonitor;

    public DynamicActionVisitor(BaseFragment view) {
        this.fragment = view;
        // Injection has to happen here, before any visit, because the logout callbacks dereference
        // sessionInfo and inactivityMonitor.
        ComponentRegistry.inject(this);
    }

    @Override
    public void visitNothing(DynamicMenuItem actionCaller) {
        // pusto
    }

    @Override
    public void visitOfflineInformation(DynamicMenuItem actionCaller) {
        // The label is passed on as INFORMATION_ID and the icon string as PARAMETR; visitSubMenu
        // passes the same two extras.
        String informationId = actionCaller.getLabel();
        String parametr = actionCaller.getIcon();
        // actionParameter must hold a decimal window id. A non-numeric or null value throws
        // NumberFormatException before any window is built.
        int windowId = Integer.parseInt(actionCaller.getActionParameter());

        ActivityController controller = fragment.getController();

        eWindowManager.WindowLauncherBuilder cWidget = eWindowManager.forWindow(windowId);
        cWidget.putString2("INFORMATION_ID", informationId);
        cWidget.putString2("PARAMETR", parametr);
        // Marks the launch as XML_OFFLINE; visitSubMenu sets ITEM_TYPE instead and passes no
        // communication type.
        cWidget.putExtra("COMUNICATION_TYPE", CommunicationType.XML_OFFLINE);

        controller.launchWindow(cWidget,
                5438);
    }

    @Override
    public void visitFacebookProfile(DynamicMenuItem actionCaller) {
        // Returns at once; openFacebookProfile does its lookup and launch on a new thread.
        openFacebookProfile(actionCaller.getActionParameter(), fragment.getContext());
    }

    @Override
    public void visitIgnored(DynamicMenuItem actionCaller) {
        // pusto
    }

    @Override
    public void visitSendMessage(DynamicMenuItem actionCaller) {
        // Starts from the activity, while the link visits start from the fragment's context.
        IntentLauncher.sendSmsTo(fragment.getActivity(), actionCaller.getActionParameter(), actionCaller.getIcon());
    }

    @Override
    public void visitUnsupported(DynamicMenuItem actionCaller) throws Exception {
        // Delegates to ErrorHandler.throwError; this is the only visit method that declares throws
        // Exception.
        ErrorHandler.throwError(23, 5444);
    }

    @Override
    public void visitSubMenu(DynamicMenuItem actionCaller) {
        String informationId = actionCaller.getLabel();
        // Same rule as visitOfflineInformation: actionParameter must parse as an int.
        int windowId = Integer.parseInt(actionCaller.getActionParameter());
        String parametr = actionCaller.getIcon();

        eWindowManager.WindowLauncherBuilder cWidget = eWindowManager.forWindow(windowId);
        cWidget.putString2("INFORMATION_ID", informationId);
        cWidget.putString2("PARAMETR", parametr);
        // The value is the ordinal of SUB_MENU, so reordering ObjectType's constants changes the
        // number the target window receives.
        cWidget.putInt2("ITEM_TYPE", ObjectType.SUB_MENU.ordinal());

        fragment.getController().launchWindow(cWidget, 5441);
    }

    @Override
    public void visitLink(DynamicMenuItem actionCaller) {
        // actionParameter is used as the URI unchanged, with no scheme added, unlike visitWebPage.
        openUrl(actionCaller.getActionParameter(), fragment.getContext());
    }

    @Override
    public void visitHidden(DynamicMenuItem actionCaller) {
        // pusto
    }

    @Override
    public void visitSkypeCall(DynamicMenuItem actionCaller) {
        openSkypeCall(actionCaller.getActionParameter(), fragment.getContext());
    }

    @Override
    public void visitReserved(DynamicMenuItem actionCaller) {
        // pusto
    }

    @Override
    public void visitBrowser(DynamicMenuItem actionCaller) {
        // Same behaviour as visitLink and visitExternalLink: the raw actionParameter is opened
        // through openUrl.
        openUrl(actionCaller.getActionParameter(), fragment.getContext());
    }

    @Override
    public void visitNoop(DynamicMenuItem actionCaller) {
        // pusto
    }

    @Override
    public void visitWebPage(DynamicMenuItem actionCaller) {
        // Started from the fragment itself, after toHttpUrl has added a scheme where none is
        // given.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(toHttpUrl(actionCaller.getActionParameter()))));
    }

    @Override
    public void visitLogout(DynamicMenuItem actionCaller) {
        String description2 = actionCaller.getActionParameter();
        MainMenuChangeProfileConfig config = ConfigAccess.getConfigByClass(MainMenuChangeProfileConfig.class);

            // "0" logs out at once and "1" asks first. Any other value falls through and nothing
            // happens, while a null value throws NullPointerException on equals.
            if (description2.equals(LOGOUT_NO_CONFIRM)) {
                try {
                    // A failure here is caught and not reported, whereas the confirmed path below
                    // shows it through ErrorHandler.
                    logout();
                } catch (Exception e) {

                }
            } else if (description2.equals(LOGOUT_CONFIRM)) {
                String caution = fragment.getCautionTitle();
                String question = ResourceUtils.getString3(R.string.LOGOUT_QUESTION);
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button logs out; any other button does nothing here.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            try {
                                logout();
                            } catch (Exception e) {
                                ErrorHandler.show(e, 297);
                            }
                        }
                    }
                };
                fragment.getDialogs().showQuestion(caution, question, yesListener);
            }

    }

    @Override
    public void visitPhoneCall(final DynamicMenuItem actionCaller) {
        if (((DeviceInfo) null).isDeviceIdAvailable()) {
            fragment.getDialogs().showQuestion(fragment.getCautionTitle(), ResourceUtils.getString3(R.string.CONTACT_LIST_RUN_PHONE_QUESTION), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The number is read when the user confirms, not when the dialog is built.
                        String phoneNumber = actionCaller.getActionParameter();
                        IntentLauncher.dialNumber(fragment.getActivity(), phoneNumber);
                    }
                }
            });
        } else {
            // The number is inserted into the GSM_NOT_AVAILABLE text, so the message names the
            // number that could not be called.
            fragment.getDialogs().showInformation(ResourceUtils.getString3(R.string.INFORMATION_TITLE), ResourceUtils.getFormattedString(R.string.GSM_NOT_AVAILABLE,
                    actionCaller.getActionParameter()));
        }
    }

    @Override
    public void visitDeferred(DynamicMenuItem actionCaller) {

    }

    @Override
    public void visitSmsCompose(DynamicMenuItem actionCaller) {
        // Despite the visit's name this calls IntentLauncher.sendEmail, with actionParameter and
        // icon as its first two text arguments and an empty string as the last.
        IntentLauncher.sendEmail(fragment.getContext(), actionCaller.getActionParameter(), actionCaller.getIcon(), "");
    }

    @Override
    public void visitExternalLink(DynamicMenuItem actionCaller) {
        openUrl(actionCaller.getActionParameter(), fragment.getContext());
    }

    private void openFacebookProfile(final String url, final Context context) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // pomija stały prefiks adresu profilu (25 znaków)
                String payload = url.substring(25);
                // Built with the application's package name on each call, not shared between
                // calls.
                ServiceHelper serviceHelper = new ServiceHelper(eMobileBankingApp.getInstance().getPackageName());
                try {
                    String result = serviceHelper.request(payload);
                    // JSONObject.get throws JSONException when id is missing; the last catch logs
                    // it and nothing is opened.
                    String uri = "fb://profile/" + new JSONObject(result).get("id").toString();
                    Intent intentFacebook = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    context.startActivity(intentFacebook);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the original url, prefix included.
                    Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intentWeb);
                } catch (IOException e) {
                    e.printStackTrace();
                    fragment.getDialogs().showInformation(ResourceUtils.getString3(R.string.INFORMATION_TITLE), ResourceUtils.getString3(R.string.INTERNET_CONNECTION_IS_UNAVAILABLE));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        };
        // A new thread is started per call and never joined, so two quick taps start two lookups.
        Thread t = new Thread(runnable);
        t.start();
    }

    private String toHttpUrl(String aBaseUrl) {
        if (aBaseUrl.startsWith("http://") || aBaseUrl.startsWith("https://")) return aBaseUrl;
        return "http://" + aBaseUrl;
    }

    /**
     * Sends the logout request through AuthService with a handler whose controller and listener
     * are both the fragment's controller, so that controller must implement eIDataListener or the
     * cast throws ClassCastException. onSuccess and onFinish each clear the session and then act
     * on the configured logout mode; they differ in how they return to the start window.
     */
    private void logout() throws Exception {
        try {
            AuthService.getInstance().logout(new CommunicationHandler(fragment.getController(), (eIDataListener) fragment.getController()) {
                @Override
                public void onSuccess(CommunicationContext event) throws Exception {
                    // This override does not call super, so it decrements the inherited
                    // pendingCount itself.
                    --pendingCount;
                    fragment.getController().sendMessage(1);
                    // Session reset: sessionInfo is marked not ready and its profile cleared,
                    // inactivityMonitor is stopped, the app session is refreshed, and
                    // startInactivityMonitor and logoutCleanup are called; onFinish repeats the
                    // same six steps.
                    sessionInfo.setReady(false);
                    sessionInfo.updateProfile(null);
                    inactivityMonitor.stop();
                    eMobileBankingApp.getInstance().refreshSession(false);
                    eMobileBankingApp.instance.startInactivityMonitor();
                    eMobileBankingApp.instance.logoutCleanup();

                    eLogoutMode mode = eMobileBankingApp.getStaticConfiguration().getLogoutMode();
                    switch (mode) {
                        case LOGOUT_AND_GOTO_START_ACTIVITY:
                            // Posted to the host's handler rather than run inline, so
                            // WindowLauncher.start runs on that handler's thread; a failure there
                            // is only printed.
                            getController().getHost().getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Context context = getController().getHost().getContext();
                                    try {
                                        WindowLauncher.start(context);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        // Close mode resets the app state; any other mode only gets the reset
                        // above.
                        case LOGOUT_AND_CLOSE_APPLICATION:
                            eMobileBankingApp.instance.resetState();
                            break;
                        default:
                            // pusto
                            break;
                    }
                    // Runs after the mode switch, leaving sessionInfo on SERVER communication
                    // whatever the mode.
                    sessionInfo.setCommunicationType(CommunicationType.SERVER);
                }

                @Override
                public void onFinish(CommunicationContext event) throws Exception {
                    // Calls super first, unlike onSuccess, then repeats the same reset. Here the
                    // start-window mode calls relaunchRootWindow directly instead of posting
                    // WindowLauncher.start.
                    super.onFinish(event);
                    sessionInfo.setReady(false);
                    sessionInfo.updateProfile(null);
                    inactivityMonitor.stop();
                    eMobileBankingApp.getInstance().refreshSession(false);
                    eMobileBankingApp.instance.startInactivityMonitor();
                    eMobileBankingApp.instance.logoutCleanup();

                    eLogoutMode mode = eMobileBankingApp.getStaticConfiguration().getLogoutMode();
                    switch (mode) {
                        case LOGOUT_AND_GOTO_START_ACTIVITY:

                            eMobileBankingApp.instance.relaunchRootWindow();
                            break;
                        case LOGOUT_AND_CLOSE_APPLICATION:
                            eMobileBankingApp.instance.resetState();
                            break;
                        default:
                            // pusto
                            break;
                    }
                    sessionInfo.setCommunicationType(CommunicationType.SERVER);
                }
            });
        } catch (Exception e) {
            throw e;
        }
    }

    private void openUrl(String parametr, Context ctx) {
        // There is no ActivityNotFoundException handling here, unlike openSkypeCall, so an
        // unhandled URI reaches the visit's caller.
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parametr)));
    }

    private void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) eMobileBankingApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void openSkypeCall(String number, Context ctx) {
        try {
            Intent sky = new Intent("android.intent.action.VIEW");
            // For number "123" the data is "skype:123?call"; the number is concatenated without
            // encoding.
            sky.setData(Uri.parse("skype:" + number + "?call"));
            ctx.startActivity(sky);
        } catch (ActivityNotFoundException anfe) {
            // Shown only when no activity accepts the call intent; the OK button only dismisses
            // the dialog.
            AlertDialogs.createAlertDialog(ctx,
                    ResourceUtils.getString3(R.string.INFORMATION_TITLE),
                    ResourceUtils.getString3(R.string.SKYPE_NOT_FOUND),
                    ResourceUtils.getString3(R.string.MESSAGE_OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

}
