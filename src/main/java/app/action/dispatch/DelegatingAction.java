package app.action.dispatch;

import a.ny.a_2;
import a.py.m0;
import a.py.x;
import a.zy.d;

import app.action.Action;
import app.action.Action2;
import app.action.ActionCallback;
import app.action.ActionProvider2;
import app.action.ResultCallback;

import com.dorrebex.android.actions.impl.ActionFinished;

import org.jetbrains.annotations.NotNull;

/**
 * Runs a CALLER action by posting a DELEGATE action. It completes with the delegate's result
 * mapped through finalResultMapper.
 */
public class DelegatingAction<CALLER extends Action2<RESULT>, RESULT, HELPER, DELEGATE extends Action2<DELEGATE_RESULT>, DELEGATE_RESULT>
        extends BaseActionResolver<CALLER, RESULT, HELPER> {

    @NotNull
    public final d<DELEGATE> delegateType;
    @NotNull
    public final a.oy.p<CALLER, String, DELEGATE> delegateFactory;
    @NotNull
    public final a.oy.p<CALLER, DELEGATE_RESULT, RESULT> finalResultMapper;
    public final boolean notifyOnFinish;

    public DelegatingAction(
            @NotNull d<DELEGATE> delegateType,
            @NotNull a.oy.p<? super CALLER, ? super String, ? extends DELEGATE> delegateFactory,
            @NotNull a.oy.p<? super CALLER, ? super DELEGATE_RESULT, ? extends RESULT> finalResultMapper,
            boolean notifyOnFinish
    ) {
        m0.p(delegateType, "to");
        m0.p(delegateFactory, "delegate");
        m0.p(finalResultMapper, "finalResult");
        this.delegateType = delegateType;
        // These casts drop the wildcards. The functions are only called with CALLER and
        // DELEGATE_RESULT values, which fit their declared bounds.
        this.delegateFactory = (a.oy.p<CALLER, String, DELEGATE>) (a.oy.p) delegateFactory;
        this.finalResultMapper = (a.oy.p<CALLER, DELEGATE_RESULT, RESULT>) (a.oy.p) finalResultMapper;
        this.notifyOnFinish = notifyOnFinish;
    }

    public DelegatingAction(
            d fragmentKClass,
            a.oy.p delegateFactory,
            a.oy.p finalResultMapper,
            boolean notifyOnFinish,
            int value,
            x wildcard
    ) {
        // Bit 8 of value forces notifyOnFinish to false; other bits are not read.
        this(fragmentKClass, delegateFactory, finalResultMapper, (value & 8) != 0 ? false : notifyOnFinish);
    }

    @Override
    public void initialize(@NotNull ResultCallback<RESULT> callback, @NotNull HELPER helper) {
        m0.p(callback, "callback");
        m0.p(helper, "helper");
        this.callback = callback;
        this.helper = helper;
        // initialize reads the action provider, so the provider must be set first. Each initialize
        // call adds one more callback to the delegate action.
        ActionProvider2 provider = getActionProvider();
        Class<DELEGATE> delegateType = a_2.d(this.delegateType);
        Action<DELEGATE, DELEGATE_RESULT> delegateAction = provider.get(delegateType);

        // Maps the delegate's result back to this caller's result once it arrives.
        delegateAction.addCallback(new ActionCallback() {

            public final void handleResult(Action2 delegate, Object value) {
                a.oy.p<CALLER, DELEGATE_RESULT, RESULT> finalResultMap = finalResultMapper;
                CALLER actionCaller = getActionCaller();
                m0.o(actionCaller, "getActionCaller(...)");
                final RESULT finalResult = finalResultMap.E0(actionCaller, (DELEGATE_RESULT) value);

                // The ActionFinished event is posted before this action's own result is delivered.
                // Both carry the same mapped result.
                if (notifyOnFinish) {
                    getActionProvider2().post(new ActionFinished<>(getActionCaller(), finalResult));
                }

                DelegatingAction.this.onResult(finalResult);
            }

            @Override
            public void onAction(Object delegate, Object result) {
                handleResult((Action2) delegate, result);
            }
        });
    }

    @Override
    public void execute(@NotNull CALLER caller) {
        m0.p(caller, "caller");
        ActionProvider2 actionProvider = getActionProvider();
        a.oy.p<CALLER, String, DELEGATE> delegateFactory = this.delegateFactory;
        // The instance tag goes to the factory, so the posted delegate carries this handler's tag.
        String uniqueTag = getInstanceTag();
        m0.o(uniqueTag, "getUniqueTag(...)");
        DELEGATE actionPayload = delegateFactory.E0(caller, uniqueTag);
        actionProvider.post(actionPayload);
    }
}
