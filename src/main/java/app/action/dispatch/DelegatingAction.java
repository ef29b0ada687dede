/*
 * Descriptor that handles a caller by running a delegate action of another type and turning the
 * delegate's result into the caller's result. initialize fetches the delegate Action from the
 * provider and attaches a result callback to it. execute builds the delegate from the caller and
 * instance tag and passes it to the provider. When the delegate reports, the callback maps its
 * result with finalResultMapper, executes an ActionFinished action if notifyOnFinish is set, and
 * delivers the mapped value through onResult.
 */
package app.action.dispatch;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

import app.action.Action;
import app.action.Action2;
import app.action.ActionCallback;
import app.action.ActionProvider2;
import app.action.ResultCallback;

import com.dorrebex.android.actions.impl.ActionFinished;

import org.jetbrains.annotations.NotNull;

public class DelegatingAction<CALLER extends Action2<RESULT>, RESULT, HELPER, DELEGATE extends Action2<DELEGATE_RESULT>, DELEGATE_RESULT>
        extends BaseActionResolver<CALLER, RESULT, HELPER> {

    @NotNull
    public final KClass<DELEGATE> delegateType;
    @NotNull
    public final kotlin.jvm.functions.Function2<CALLER, String, DELEGATE> delegateFactory;
    @NotNull
    public final kotlin.jvm.functions.Function2<CALLER, DELEGATE_RESULT, RESULT> finalResultMapper;
    public final boolean notifyOnFinish;

    public DelegatingAction(
            @NotNull KClass<DELEGATE> delegateType,
            @NotNull kotlin.jvm.functions.Function2<? super CALLER, ? super String, ? extends DELEGATE> delegateFactory,
            @NotNull kotlin.jvm.functions.Function2<? super CALLER, ? super DELEGATE_RESULT, ? extends RESULT> finalResultMapper,
            boolean notifyOnFinish
    ) {
        Intrinsics.checkNotNullParameter(delegateType, "to");
        Intrinsics.checkNotNullParameter(delegateFactory, "delegate");
        Intrinsics.checkNotNullParameter(finalResultMapper, "finalResult");
        this.delegateType = delegateType;
        // The unchecked double cast narrows the wildcard function types to the exact field types.
        // No check happens at runtime.
        this.delegateFactory = (kotlin.jvm.functions.Function2<CALLER, String, DELEGATE>) (kotlin.jvm.functions.Function2) delegateFactory;
        this.finalResultMapper = (kotlin.jvm.functions.Function2<CALLER, DELEGATE_RESULT, RESULT>) (kotlin.jvm.functions.Function2) finalResultMapper;
        this.notifyOnFinish = notifyOnFinish;
    }

    /**
     * Defaults constructor: bit 8 of value forces notifyOnFinish to false. Example: value 8 gives
     * false whatever flag is passed, while value 0 keeps the flag.
     */
    public DelegatingAction(
            KClass fragmentKClass,
            kotlin.jvm.functions.Function2 delegateFactory,
            kotlin.jvm.functions.Function2 finalResultMapper,
            boolean notifyOnFinish,
            int value,
            DefaultConstructorMarker wildcard
    ) {
        this(fragmentKClass, delegateFactory, finalResultMapper, (value & 8) != 0 ? false : notifyOnFinish);
    }

    @Override
    public void initialize(@NotNull ResultCallback<RESULT> callback, @NotNull HELPER helper) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(helper, "helper");
        // Assigns the inherited callback and helper fields directly; this method does not call a
        // superclass initialize.
        this.callback = callback;
        this.helper = helper;
        // Uses the provider already set on this descriptor. If none is set, forAction throws
        // NullPointerException, so the provider must be assigned before initialize.
        ActionProvider2 provider = getActionProvider();
        Class<DELEGATE> delegateType = JvmClassMappingKt.getJavaClass(this.delegateType);
        Action<DELEGATE, DELEGATE_RESULT> delegateAction = provider.forAction(delegateType);

        // Maps the delegate's result back to this caller's result once it arrives.
        delegateAction.setCallback(new ActionCallback() {

            // The delegate argument is not used. The mapper receives the current caller, so a
            // caller must already be set when the delegate reports or the non-null check fails.
            public final void handleResult(Action2 delegate, Object value) {
                kotlin.jvm.functions.Function2<CALLER, DELEGATE_RESULT, RESULT> finalResultMap = finalResultMapper;
                CALLER actionCaller = getActionCaller();
                Intrinsics.checkNotNullExpressionValue(actionCaller, "getActionCaller(...)");
                final RESULT finalResult = finalResultMap.invoke(actionCaller, (DELEGATE_RESULT) value);

                // The ActionFinished action is passed to the provider before onResult delivers the
                // mapped result to this descriptor's callback.
                if (notifyOnFinish) {
                    getActionProvider2().execute(new ActionFinished<>(getActionCaller(), finalResult));
                }

                // The qualified this selects the descriptor's onResult, not the anonymous
                // callback's two-argument onResult.
                DelegatingAction.this.onResult(finalResult);
            }

            @Override
            public void onResult(Object delegate, Object result) {
                handleResult((Action2) delegate, result);
            }
        });
    }

    @Override
    public void execute(@NotNull CALLER caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        ActionProvider2 actionProvider = getActionProvider();
        kotlin.jvm.functions.Function2<CALLER, String, DELEGATE> delegateFactory = this.delegateFactory;
        // A null instance tag fails the check before the factory sees the caller and tag.
        String uniqueTag = getInstanceTag();
        Intrinsics.checkNotNullExpressionValue(uniqueTag, "getUniqueTag(...)");
        DELEGATE actionPayload = delegateFactory.invoke(caller, uniqueTag);
        // This only dispatches the delegate. The caller's result arrives later through the
        // callback attached in initialize.
        actionProvider.execute(actionPayload);
    }
}
