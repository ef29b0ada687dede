/*
 * Base class for screen controllers that queue popup messages and hand them to whichever window is
 * attached at the time. The constructor registers the object with the component registry, binds
 * fields from the parameter Bundle, assigns a sequential string id and then builds a dialog
 * manager. processMessage queues a message; once a window is attached, postPendingMessages posts
 * deliverPending to that window's handler, which drains the queue into the window's handleEvent.
 * show pushes the controller onto the shared stack, which registers it for a numeric stack id and
 * calls setHost to start its activity; closeController undoes both steps.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.di.ComponentRegistry;
import app.config5.DialogManagerConfig;
import app.core.ConfigAccess;
import app.dialog4.DialogManager;
import app.dynamicmenu.ErrorWindowLauncher;
import app.dynamicmenu.EventHandler;
import app.dynamicmenu.PopupMessage;
import app.dynamicmenu.PopupState;
import app.error2.ErrorHandler;
import app.prefs2.PrefsFactory;
import app.util3.ErrorLogger;
import app.util3.ParameterBinder;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.system.configuration.communication.ErrorStatusConfig;

import java.util.LinkedList;

import javax.inject.Inject;

public abstract class ActivityController implements ControllerHost {
    public static final String ID_KEY_EXTRA = "ID_KEY";
    public static final String UNKNOWN_CONTROLLER_ID = "UNKNOWN_ID";
    /**
     * Static and shared by every instance; assignControllerId reads it and then increments it, so
     * controllers get "1", "2", "3" and so on in construction order.
     */
    public static int idSequence = 1;
    @Inject
    public PrefsFactory preferences;
    public app.dynamicmenu.ActivityController currentWindow;
    public boolean askOnClose = false;
    /**
     * Stays -1 until pushController passes the registry key to setFragmentId; closeController
     * unregisters by this value.
     */
    public Integer stackControllerId = -1;
    public boolean firstRun = true;
    public Bundle parameters = null;
    public String controllerId;
    public boolean stopped = false;
    /**
     * FIFO queue read and written inside synchronized methods; refresh discards it.
     */
    public LinkedList<PopupMessage> pendingMessages = new LinkedList<PopupMessage>();
    public DialogManager binding;

    @Deprecated
    public ActivityController() {
        this(new Bundle());
    }

    /**
     * The dialog manager is created last, after the parameters are bound and the id is assigned.
     */
    public ActivityController(Bundle aParameters) {
        ComponentRegistry.register(this);
        parameters = aParameters;
        loadParameters(aParameters);
        assignControllerId();
        binding = ConfigAccess.getConfigByClass(DialogManagerConfig.class).createDialogManager(this);
    }

    public abstract void onAttached();

    /**
     * This only schedules delivery: with no window or an empty queue nothing happens, and the
     * messages wait until attachWindow calls this again.
     */
    public synchronized void postPendingMessages() throws Exception {
        try {
            if (currentWindow != null) {
                if (!pendingMessages.isEmpty()) {
                    // Posting to the window's Handler runs delivery later on that handler's thread
                    // instead of inside the caller's stack.
                    getHost().getHandler().post(new Runnable() {

                        @Override
                        public void run() {
                            deliverPending();
                        }

                    });
                }
            }
        } catch (Exception ex) {
            ErrorHandler.rethrow(ex, 107);
        }
    }

    public Context getContext() {
        return getHost().getContext();
    }

    public abstract void onStackChanged(boolean aStopped);

    @Override
    public final void saveState(Bundle aArgsToUpdate) {
        // try 2 save & retrieve parameters
        loadParameters(aArgsToUpdate);
        // do required changes in ui
        if (!applyParameters(aArgsToUpdate)) {
            onStackChanged(false);
        }
    }

    public Integer getStackControllerId() {
        return stackControllerId;
    }

    @Deprecated
    public abstract Intent createIntent(Context context);

    @Override
    public void close(eActivity.eCloseReason aReason) {
        // this default implementation does nothing.
    }

    public void onStart() {
    }

    public int getPort() {
        // Used by setHost as the request code for startActivityForResult.
        return 6667;
    }

    public boolean hasWindow() {
        return currentWindow != null;
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    /**
     * The controller leaves the stack first, then the registry by stackControllerId; an unknown id
     * makes unregister restart the app. Any reason other than Not_Defined also closes the most
     * recently registered controller, and refresh then drops the queued messages. Errors are shown
     * with location 108119.
     */
    public void closeController(eActivity.eCloseReason aReason) {
        // remove controller from active controllers collection
        ActivityControllerStack.getInstance().removeFromStack(this);
        try {
            ActivityControllerRegistry.getInstance().unregister(getStackControllerId());
            if (aReason != eActivity.eCloseReason.Not_Defined) {
                ActivityControllerRegistry.getInstance().closeTop(aReason);
            }
            refresh();
        } catch (Exception ex) {
            ErrorHandler.show(ex, 108119);
        }
    }

    public void sendCloseMessage(eActivity.eCloseReason aReason) {
        // Type 10 with the reason ordinal in requestId, the same layout CloseMessage builds, but
        // without a finisher.
        PopupMessage msg = new PopupMessage(10);
        msg.requestId = aReason.ordinal();
        try {
            processMessage(msg);
        } catch (Exception ex) {
            ErrorHandler.show(ex, 108118);
        }
    }

    public void sendMessage(int aMessageType) throws Exception {
        processMessage(new PopupMessage(aMessageType));
    }

    public void sendMessageWithBundle(int aMessageType, Bundle aBundle) throws Exception {
        processMessage(new PopupMessage(aMessageType, aBundle));
    }

    public void sendMessageSafely(PopupMessage aMsg, int aThrowlocation) {
        try {
            processMessage(aMsg);
        } catch (Exception e) {
            ErrorHandler.show(e, aThrowlocation);
        }
    }

    /**
     * With aRebuild set, sends the window a type 20 message, which rebuilds its content as after
     * communication. Errors are shown, not thrown.
     */
    public void requestRebuild(boolean aRebuild) {
        if (aRebuild) {
            sendMessageSafely(new PopupMessage(20), 108120);
        }
    }

    public void onBuildModeChanged(eBuildMode aBuildMode) {
        // implementation do nothing.
    }

    public void setAskOnClose(boolean aAsk) {
        this.askOnClose = aAsk;
    }

    public boolean isAskOnClose() {
        return askOnClose;
    }

    /**
     * For example, the first controller built gets "1" and idSequence becomes 2; getTitleText
     * returns this value.
     */
    public void assignControllerId() {
        // setup controller unique ID
        controllerId = String.valueOf(idSequence);
        idSequence++;
    }

    public synchronized void setCurrentWindow(app.dynamicmenu.ActivityController aCurrentActivity) {
        currentWindow = aCurrentActivity;
    }

    /**
     * The window is set before posting so that postPendingMessages sees it as non-null and flushes
     * anything queued while no window was attached.
     */
    public synchronized void attachWindow(app.dynamicmenu.ActivityController aCurrentActivity) throws Exception {
        setCurrentWindow(aCurrentActivity);
        postPendingMessages();
    }

    public void setFirstRun(boolean aFirstRun) {
        this.firstRun = aFirstRun;
    }

    /**
     * Registers this controller on the stack and opens its window.
     */
    public void show() throws Exception {
        try {
            // pushController registers the controller and calls setHost; there a registration
            // failure is only logged, which leaves stackControllerId at -1.
            ActivityControllerStack.getInstance().pushController(this);
        } catch (Exception ex) {
            throw ErrorHandler.rethrow(ex, 111);
        }
    }

    /**
     * parameters is replaced even if binding fails; reflection errors are logged rather than
     * thrown.
     */
    public void loadParameters(Bundle aArgsToUpdate) {
        parameters = aArgsToUpdate;
        try {
            ParameterBinder.loadParameters(this, aArgsToUpdate, true);
        } catch (IllegalArgumentException e) {
            ErrorLogger.logError(e);
        } catch (IllegalAccessException e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public boolean restoreState(Bundle bundle) {
        return true;
    }

    /**
     * Processes supplied parameters and applies them on controller; if activity is already
     * user interface should be updated accordingly (if needed).
     *
     * @param apps
     * @return true - if UI has changes applied (there is no need for reload); false - otherwise
     */
    @Override
    public boolean applyParameters(Bundle apps) {
        return false;
    }

    public synchronized boolean isLocked() {
        return false;
    }

    public synchronized void notifyWindow() {
        try {
            // Queues a bare message of type 3, shown with location 32 if queueing fails.
            sendMessage(3);
        } catch (Exception ex) {
            ErrorHandler.show(ex, 32);
        }
    }

    @Override
    public void launch(eWindowManager.WindowLauncherBuilder aLauncher) throws Exception {
        // The launcher is wrapped in a message and goes through the same queue, so it is handled
        // only once a window is attached.
        processMessage(new ErrorWindowLauncher(aLauncher));
    }

    @Override
    public void launchWindow(eWindowManager.WindowLauncherBuilder aLauncher, int aErrorlocation) {
        try {
            // call default implementation
            launch(aLauncher);
        } catch (Exception ex) {
            ErrorHandler.show(ex, aErrorlocation);
        }
    }

    @Override
    public synchronized void processMessage(PopupMessage aMessage) throws Exception {
        // offer appends at the tail, so messages are delivered in the order they arrive.
        pendingMessages.offer(aMessage);
        // proceed post action
        postPendingMessages();
    }

    @Override
    public synchronized void dispatchMessage(PopupMessage aMessage) throws Exception {
        // The message goes into the global PopupState, not this queue; deliverMessage is the path
        // that reads it, and the post that follows flushes only this controller's own queue.
        PopupState.getInstance().setMessage(aMessage);
        // proceed post action
        postPendingMessages();
    }

    @Override
    public void setFragmentId(Integer aOnStackControllerId) {
        stackControllerId = aOnStackControllerId;
    }

    @Override
    @Deprecated
    public void setHost(app.dynamicmenu.ActivityController aBackgroundWindow) throws Exception {
        try {
            // The intent carries getTitleText, the controller id by default, under ID_KEY so that
            // findController can match it later. It is started from the given window with getPort
            // as the request code, and onAttached follows.
            Intent intent = createIntent(aBackgroundWindow.getContext());
            // put in intent identification ID
            int port = getPort();
            intent.putExtra(ActivityController.ID_KEY_EXTRA, getTitleText());
            aBackgroundWindow.startActivityForResult(intent, port);
            // call on attach to perform required bindings per controller
            onAttached();
        } catch (Exception e) {
            throw ErrorHandler.rethrow(e, 106);
        }
    }

    @Override
    public void refresh() {
        // Undelivered messages are discarded.
        pendingMessages.clear();
    }

    @Override
    public app.dynamicmenu.ActivityController getHost() {
        return currentWindow;
    }

    @Override
    public ManagerHolder getModel() {
        // Returns null with no window, and throws ClassCastException if the window is not a
        // ManagerHolder.
        return (ManagerHolder) getHost();
    }

    @Override
    public Bundle getParameters() {
        return parameters;
    }

    @Override
    public String getTitleText() {
        // return controller ID
        return controllerId;
    }

    public synchronized app.dynamicmenu.ActivityController getWindow() {
        return getHost();
    }

    @Override
    public PrefsFactory getPreffer() {
        return preferences;
    }

    public final void deliverMessage(PopupState messagesHolder) {
        // currentWindow must be attached, because it is used here without a null check; only one
        // message is taken per call.
        if (messagesHolder.hasMessage()) {
            PopupMessage msg = messagesHolder.takeMessage();
            currentWindow.handleEvent(msg);
            // notify processing is complete
            msg.notifyComplete();
        }
    }

    public synchronized void deliverPending() {
        if (currentWindow != null) {
            ConfigAccess.getConfigByClass(ErrorStatusConfig.class);
            // Each message is polled, handled by the window and then marked complete through
            // notifyComplete, in queue order, until the queue is empty.
            while (!pendingMessages.isEmpty()) {
                PopupMessage msg = pendingMessages.poll();
                EventHandler handler = currentWindow;
                if (handler != null) {
                    handler.handleEvent(msg);
                    // notify processing is complete
                    msg.notifyComplete();
                }
            }
        }
    }

    @Override
    public DialogManager getDialogManager() {
        return binding;
    }
}
