package eu.pelravex.base.mobilebanking.ui.base;

import app.error2.ErrorHandler;
import app.util3.ErrorLogger;

import android.app.Activity;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the stack of active screen controllers and the current top window.
 */
@Deprecated
public class ActivityControllerStack {

    public static final String STACK_TAG = "eActivityControllerStack";
    public static final boolean STACK_ENABLED = true;
    public Stack<ControllerHost> controllerStack = new Stack<ControllerHost>();

    public app.dynamicmenu.ActivityController topWindow;

    /**
     * The single instance lives on the application object.
     */
    public static ActivityControllerStack getInstance() {
        return eMobileBankingApp.getInstance().getActivityHolder();
    }

    /**
     * Add eActivityController to shared context
     *
     * @param aActivityController eActivityController to add to shared context
     */
    public void addController(ControllerHost aActivityController) {
        controllerStack.push(aActivityController);
    }

    /**
     * Closes the window of the given controller
     *
     * @param aActivityController
     * @param aReason
     */
    public final void closeWindow(ControllerHost aActivityController, eActivity.eCloseReason aReason) {
        app.dynamicmenu.ActivityController w = aActivityController.getHost();
        if (w != null) {
            // set the reason
            if (w instanceof eActivity) {
                ((eActivity) w).onCloseCleanup(aReason);
            }
            if (w instanceof Activity) {
                ((Activity) w).finish();
            }
        }
    }

    /**
     * Checks if specified controller ID <b>aeActivityControllerID</b>
     * is the same as the controller (specified as <b>aActivityController</b>) ID
     *
     * @param aeActivityControllerID
     * @param aActivityController
     * @return true - if controller IDs are same, false - otherwise
     */
    public final boolean isSameController(String aeActivityControllerID, ControllerHost aActivityController) {
        // The id must not be null. For an ActivityController, getTitleText is its controller id.
        return aeActivityControllerID.equals(aActivityController.getTitleText());
    }

    /**
     * Find eActivityController active in screen space from its <b>aeActivityControllerID</b>;
     * if active eActivityController could not be found in screen, <b>null</b> will be returned
     *
     * @param aeActivityControllerID
     *            id of the eActivityController that is searched
     * @return resolved eActivityController by specified ID, if found; null otherwise
     */
    public ActivityController findController(String aeActivityControllerID) {
        // Searches from the bottom of the stack and returns the first match, or null. The match
        // must be an ActivityController or the cast throws.
        ControllerHost controller = null;
        Iterator<ControllerHost> controllers = controllerStack.iterator();
        while (controllers.hasNext()) {
            controller = controllers.next();
            if (isSameController(aeActivityControllerID, controller)) {
                break;
            }
            controller = null;
        }
        return (ActivityController) controller;
    }

    public int count() {
        return controllerStack.size();
    }

    public int size() {
        return controllerStack.size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ControllerHost[] toArray() {
        Stack aList = controllerStack;
        // The array is ordered bottom to top.
        return (ControllerHost[]) aList.toArray(new ControllerHost[aList.size()]);
    }

    /**
     * Return top window as eActivity
     *
     * @return
     */
    public eActivity getTopEActivity() {
        return (eActivity) topWindow;
    }
    /**
     * Return of controller which is on the top of the shared context. If
     * no such controller exists, <i>null</i> is returned
     *
     * @return controller which is on the top of the shared context. If
     *         no such controller exists, <i>null</i> is returned
     */
    public ControllerHost peekController() {
        if (!controllerStack.isEmpty()) {
            return controllerStack.peek();
        }
        return null;
    }

    /**
     * Get window which is on the top of the stack
     *
     * @return android window which is on the top of the stack
     */
    public app.dynamicmenu.ActivityController getTopWindow() {
        return topWindow;
    }

    /**
     * Checks if context is empty
     *
     * @return <b>true</b> if context is empty; <b>false</b> otherwise
     */
    public boolean isEmptyStack() {
        return controllerStack.isEmpty();
    }

    public final ActivityController peekActivityController() {
        // Throws on an empty stack, unlike peekController. The top must be an ActivityController.
        return (ActivityController) controllerStack.peek();
    }

    /**
     * Returns eActivityController on top of context
     *
     * @return
     */
    public ControllerHost topController() {
        // Throws on an empty stack.
        return controllerStack.peek();
    }

    /**
     * Pop last eActivityController from the end of the context (LIFO)
     *
     * @return removed controller
     */
    public ActivityController popController() {
        return popAndClose(eActivity.eCloseReason.Not_Defined);
    }

    /**
     * Pops, finishes the popped window and drops its queued messages. Then the new top is told the
     * reason and its window becomes the top window. Returns null on an empty stack or a
     * non-ActivityController.
     */
    public final ActivityController popAndClose(eActivity.eCloseReason aReason) {
        ActivityController result = null;
        if (!controllerStack.isEmpty()) {
            ControllerHost top = controllerStack.pop();
            closeWindow(top, aReason);
            top.refresh();
            // update top window
            if (!controllerStack.isEmpty()) {
                // peek next controller
                ControllerHost c = controllerStack.peek();
                // The same controller may sit on the stack twice; it is not closed again.
                if (top != c) {
                    c.close(aReason);
                }
                // update top window
                app.dynamicmenu.ActivityController w = c.getHost();
                // topWindow is left unchanged when the new top has no window or the stack is now
                // empty.
                if (w != null) {
                    setTopWindow(w);
                }
            }
            // return as eActivityController
            if (top instanceof ActivityController) {
                result = (ActivityController) top;
            }
        }
        return result;
    }

    /**
     * Close all screens and clear the stack
     *
     * @param aReason
     */
    public void clearAll(eActivity.eCloseReason aReason) {
        while (!controllerStack.isEmpty()) {
            popAndClose(aReason);
        }
        // empty top window
        topWindow = null;
    }

    /**
     * Clears active screen stack by removing all screens from it
     *
     * @param aReason
     */
    public void clearStack(eActivity.eCloseReason aReason) {
        while (!controllerStack.isEmpty()) {
            popAndClose(aReason);
        }
    }

    /**
     * Removes top eActivityController from the context
     *
     * @return
     */
    public ActivityController popTop() {
        // Removes without finishing the window or clearing messages. Throws on an empty stack.
        return (ActivityController) controllerStack.pop();
    }

    /**
     * Push new eActivityController to the 'end' of the context (LIFO)
     *
     * @param aActivityController
     * @throws Exception
     */
    @Deprecated
    public void pushController(ControllerHost aActivityController) throws Exception {
        // register both assigns the id and pushes onto the stack. If it fails, the error is only
        // logged and setHost still runs. The controller must be an ActivityController.
        try {
            try {
                ((ActivityController) aActivityController).setFragmentId(ActivityControllerRegistry.getInstance().register(aActivityController));
            } catch (Exception ex) {
                ErrorLogger.logError(ex);
            }
            aActivityController.setHost(getTopWindow());
        } catch (Exception ex) {
            throw ErrorHandler.rethrow(ex, 110);
        }
    }

    public boolean removeController(Object aActivityController) {
        return controllerStack.remove(aActivityController);
    }

    /**
     * Remove selected controller from the stack
     *
     * @param aController
     *            controller to be removed
     * @return removed controller or null if there is no such
     */
    public ControllerHost removeFromStack(ControllerHost aController) {
        // Removes the first entry equal to the controller; later duplicates stay.
        int idx = controllerStack.indexOf(aController);
        if (idx != -1) {
            return controllerStack.remove(idx);
        }
        return null;
    }

    /**
     * @param aLastController
     * @return <b>true</b> if given eActivityController was found in stack; <b>false</b> if no controller was found
     */
    public boolean popUntil(ActivityController aLastController) {
        // Checking contains first keeps the loop from emptying the stack for an absent controller.
        // The target itself stays on top.
        if (controllerStack.contains(aLastController)) {
            while (!controllerStack.isEmpty()) {
                ActivityController top = peekActivityController();
                if (top != aLastController) {
                    popAndClose(eActivity.eCloseReason.Closed_By_Developer);
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param aLastController
     * @return <b>true</b> if given eActivityController was found in stack; <b>false</b> if no controller was found
     */
    public boolean popUntilIncluding(ActivityController aLastController) {
        // Same as popUntil, but the target is popped too.
        if (controllerStack.contains(aLastController)) {
            while (!controllerStack.isEmpty()) {
                ActivityController top = peekActivityController();
                if (top == aLastController) {
                    // close and remove from stack
                    popAndClose(eActivity.eCloseReason.Not_Defined);
                    return true;
                } else {
                    // close and remove from stack
                    popAndClose(eActivity.eCloseReason.Not_Defined);
                }
            }
        }
        return false;
    }

    /**
     * Set top window
     *
     * @param aTopActivity
     */
    public void setTopWindow(app.dynamicmenu.ActivityController aTopActivity) {
        topWindow = aTopActivity;
    }
}
