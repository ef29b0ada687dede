/*
 * Runs actions from application scope, where no activity is available, by launching an activity
 * and waiting for its answer on a shared result stream. execute builds a unique request key and
 * subscribes a one-shot listener to resultListeners, filtered on that key. Only then does it start
 * the activity. The caller receives a result once an ActionResult whose requestCode equals that
 * key is published on resultListeners; the listener then passes it to dispatchResult. ActionResult
 * is the value carried on that stream: a key plus an untyped result.
 */
package app.action8;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action;
import app.action.Action2;
import app.action.ActionResolversFactory;
import app.action.dispatch.ActionDispatcher2;
import app.events4.Listener;
import app.events4.Predicate;
import app.events4.SimpleSubject;
import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.ObserverList;
import app.lifecycle4.StateStore;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.dorrebex.android.actions.ActionKey;
import com.dorrebex.android.actions.impl.ExtendedActionProvider;

import eu.pelravex.android.finance.base.common.NonContextActionActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public final class ApplicationActionProvider extends ExtendedActionProvider<Object> {
    @NotNull
    public final Application application;
    @NotNull
    public final SimpleSubject<ActionResult> resultListeners;

    @Inject
    public ApplicationActionProvider(@Nullable ActionResolversFactory actionContext, @NotNull Application application) {
        // Uses the same argument layout as WindowActionProvider, but with a fixed key, an empty
        // StateStore with no bundle, and a new ObserverList. The application goes where that class
        // passes its ApplicationWindowHelper.
        super(
                new ActionKey("ApplicationActionProvider"),
                new StateStore(null, ""),
                new ObserverList(),
                actionContext,
                null,
                null,
                new ActionDispatcher2(),
                application,
                new DestroyDispatcher()
        );
        // The null check runs only after super has already received application.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.resultListeners = new SimpleSubject<>();
    }

    public static boolean matchesRequest(String requestCode, ActionResult actionResult) {
        return hasRequestCode(requestCode, actionResult);
    }

    /**
     * Lets code outside the instance hand a result to dispatchResult for a given caller and caller
     * key.
     */
    public static final void deliverResult(ApplicationActionProvider applicationActionProvider, Action2 caller, ActionKey callerKey, Object result) {
        applicationActionProvider.dispatchResult(caller, callerKey, result);
    }


    /**
     * Used as the filter predicate in execute.
     */
    public static final boolean hasRequestCode(String str, ActionResult actionResult) {
        Intrinsics.checkNotNullParameter(str, "$requestCode");
        return Intrinsics.areEqual(actionResult.getRequestCode(), str);
    }

    @Override
    @NotNull
    public <Caller extends Action2<Result>, Result> Action<Caller, Result> execute(@NotNull final Caller caller) {
        Intrinsics.checkNotNullParameter(caller, "callerClass");
        // The key is the caller class name plus uptime in milliseconds, for example
        // a.Pay_NonContextActivity_5000 at uptime 5000. Two executes of the same caller class in
        // the same millisecond get equal keys, and the filter cannot tell their results apart.
        String requestKey = caller.getClass().getName() + "_NonContextActivity_" + SystemClock.uptimeMillis();
        // The returned Action uses the same tag as callerKey below. execute returns it before any
        // result has arrived.
        Action action = forAction(caller.getClass(), "ActionProvider.EMPTY");
        Intent intent = NonContextActionActivity.Companion.createIntent(application, caller, requestKey);
        // Required because startActivity is called on the Application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses the same "ActionProvider.EMPTY" tag as forAction above.
        ActionKey callerKey = rootKey.withCaller(caller.getClass(), "ActionProvider.EMPTY");
        // Lets through only results for this request, so concurrent executes do not take each
        // other's results.
        Predicate<ActionResult> predicate = (result) -> hasRequestCode(requestKey, result);


        Listener<ActionResult> listener = new Listener<ActionResult>() {
            @Override
            public void onEvent(@NotNull ActionResult event) {
                Intrinsics.checkNotNullParameter(event, "event");
                //remove itself
                resultListeners.unsubscribe(predicate, this);

                // The cast to Result is unchecked because of erasure, so a wrongly typed result
                // fails only where the caller uses it.
                dispatchResult(caller, callerKey, (Result) event.getResult());
            }
        };

        // Subscribed before startActivity, so a result published immediately after launch is not
        // missed.
        resultListeners.subscribe(predicate, listener);

        application.startActivity(intent);
        //noinspection unchecked,rawtypes
        return action;
    }

    @NotNull
    public final SimpleSubject<ActionResult> getResultListeners() {
        return resultListeners;
    }

    /**
     * Carries a result back to execute. requestCode must equal the requestKey it generated.
     */
    public static final class ActionResult {
        @NotNull
        public final String requestCode;

        @Nullable
        public final Object result;

        public ActionResult(@NotNull String str, @Nullable Object value) {
            Intrinsics.checkNotNullParameter(str, "requestCode");
            this.requestCode = str;
            this.result = value;
        }

        /**
         * Mask bit 1 keeps the existing requestCode and bit 2 keeps the existing result, in place
         * of the passed values. For example, mask 3 yields an equal copy, and mask 0 uses str and
         * result as given. marker is ignored.
         */
        public static ActionResult copyWithDefaults(ActionResult actionResult, String str, Object result, int mask, Object marker) {
            if ((mask & 1) != 0) {
                str = actionResult.getRequestCode();
            }
            if ((mask & 2) != 0) {
                result = actionResult.getResult();
            }
            return actionResult.copy(str, result);
        }

        @NotNull
        public final String getRequestCode() {
            return this.requestCode;
        }

        @Nullable
        public final Object getResult() {
            return this.result;
        }

        @NotNull
        public final ActionResult copy(@NotNull String str, @Nullable Object result) {
            Intrinsics.checkNotNullParameter(str, "requestCode");
            return new ActionResult(str, result);
        }

        @NotNull
        public final String getRequestKey(){
            return requestCode;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionResult)) {
                return false;
            }
            ActionResult actionResult = (ActionResult) obj;
            if (!Intrinsics.areEqual(this.requestCode, actionResult.requestCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.result, actionResult.result);
        }

        @Nullable
        public final Object getResultValue() {
            return this.result;
        }

        @Override
        public int hashCode() {
            // Combines the two fields with the factor 31, consistent with equals; a null result
            // contributes 0.
            int hashCode = this.requestCode.hashCode() * 31;
            Object obj = this.result;
            return hashCode + (obj == null ? 0 : obj.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "ActionResult(requestCode=" + this.requestCode + ", result=" + this.result + ')';
        }
    }
}
