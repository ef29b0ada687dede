package app.actions;

import app.binding.Consumer;
import app.action.Action2;
import app.caller.ActionScope;
import app.logic.RichLogicSubscriber;
import app.fragment.FragmentViewDsl;
import app.activity.launch.ChainableLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Rich logic subscriber that presents a SubscribableRichAction as a Screen. The owning action is
 * wrapped once through ResultHelpers.asResolver. Result, scope, caller and returnWith calls all go
 * through that wrapper to the action. subscribe hands this wrapper and the view DSL to the
 * action's onSubscribe.
 */
public final class SubscriberWrapper extends RichLogicSubscriber
        implements Screen, ActionResultHost {
    public final SubscribableRichAction owner;
    public final ActionResultHost delegate;

    public SubscriberWrapper(SubscribableRichAction r) {
        super();
        owner = r;
        // The delegate wraps the same object as owner, so setResult here ends in the owner's
        // setResult.
        delegate = ResultHelpers.asResolver(r);
    }

    @Override
    @NotNull
    public Consumer returnWith(@NotNull ChainableLauncher l, @NotNull Function0 ifNull) {
        Intrinsics.checkNotNullParameter(l, "<this>");
        Intrinsics.checkNotNullParameter(ifNull, "ifNull");
        return delegate.returnWith(l, ifNull);
    }

    @Override
    public ActionScope getActionScope() {
        return delegate.getActionScope();
    }

    @Override
    public Action2 getActionCaller() {
        return (Action2) delegate.getActionCaller();
    }

    public void subscribe(@NotNull FragmentViewDsl init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // The action receives this wrapper as its Screen, so results it reports flow back through
        // the delegate to itself.
        owner.onSubscribe(this, init);
    }

    @Override
    public void setResult(Object o) {
        delegate.setResult(o);
    }

    /**
     * Untyped override. An argument that is not a FragmentViewDsl throws ClassCastException.
     */
    @Override
    public void subscribe(Object o) {
        subscribe((FragmentViewDsl) o);
    }
}
