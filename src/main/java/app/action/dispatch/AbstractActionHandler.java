/*
 * Base descriptor that stores the values a dispatcher hands it: the caller, the action provider,
 * an instance tag, a result callback and a helper. The setters and initialize only store these
 * values. Results go from setResult, deliverResult, finish or complete into onResult and then to
 * the stored callback. initialize therefore has to run before any result is delivered.
 */
package app.action.dispatch;

import app.action.Action2;
import app.action.ActionDescriptor;
import app.action.ActionProvider2;
import app.action.ActionResultProvider;
import app.action.ResultCallback;
import app.binding.EqualityCheck;

import androidx.annotation.NonNull;

public abstract class AbstractActionHandler<CALLER extends Action2<RESULT>, RESULT, HELPER>
        implements ActionDescriptor<CALLER, RESULT, HELPER>,
        ActionCallerSetter<CALLER>,
        ActionProviderReceiver,
        ActionProviderSource,
        ResultCallback<RESULT>,
        ActionResultProvider<CALLER> {

    /**
     * Public mutable fields. The setters below and initialize write them, and code that can see
     * the class can also read or assign them directly.
     */
    public CALLER caller;
    public ActionProvider2 actionProvider;
    public String instanceTag;
    public ResultCallback<RESULT> callback;
    public HELPER helper;

    @Override
    public void setActionCaller(@NonNull CALLER caller) {
        this.caller = caller;
    }

    @Override
    public void setActionProvider(@NonNull ActionProvider2 actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public ActionProvider2 getActionProvider2() {
        return actionProvider;
    }

    @Override
    public CALLER getActionCaller() {
        return caller;
    }

    public HELPER getActionHelper() {
        return helper;
    }

    public String getInstanceTag() {
        return instanceTag;
    }

    @Override
    public void setInstanceTag(@NonNull String instanceTag) {
        this.instanceTag = instanceTag;
    }

    @Override
    public void onDestroy() {
        // do nothing
    }

    public static boolean isSameCaller(Action2 caller1, Action2 caller2) {
        return false;
    }

    public static boolean isEquivalentCaller(Action2 caller1, Action2 caller2) {
        return false;
    }

    /**
     * Stores only the callback and helper. The caller, provider and tag arrive through their own
     * setters.
     */
    @Override
    public void initialize(@NonNull ResultCallback<RESULT> resultCallback, @NonNull HELPER actionHelper) {
        callback = resultCallback;
        helper = actionHelper;
    }

    @Override
    public void onResult(RESULT result) {
        // Throws NullPointerException if initialize has not yet stored a callback.
        callback.onResult(result);
    }

    /**
     * Delivers the result through onResult. Subclasses and helpers (cancelResult) call it by this
     * name or by the three below.
     */
    public void setResult(RESULT result) {
        onResult(result);
    }

    public void deliverResult(RESULT result) {
        setResult(result);
    }

    public void finish(RESULT result) {
        setResult(result);
    }

    public void complete(RESULT result) {
        setResult(result);
    }

    @Override
    public EqualityCheck<? super CALLER> getCallerEqualityCheck() {
        // Builds a new comparator on every call. That comparator reports any two callers as
        // unequal, and its int constructor ignores the 0.
        return new AlwaysFalseComparator(0);
    }
}
