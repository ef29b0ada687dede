/*
 * Binds a stream of parameters to an action. accept first feeds each parameter to the composite
 * consumer, then turns it into an action A with actionExtractor and executes it on the Action
 * returned by the supplier. Listeners attach through register, which passes a callback to
 * setCallback on a freshly supplied Action. onResult, onDone, onAction, addConsumer and listen
 * each adapt their listener to that callback shape. listen also stores the parameter in a
 * saved-state holder, so its callback can report the parameter together with the result. Every
 * attaching method returns this, so calls can be chained.
 */
package app.actions;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerComposite;
import app.binding.ResultBinding;
import app.binding.ReadWriteValue;
import app.action.ActionCallback;
import app.action.Action2;
import app.events4.TruePredicate;
import app.lifecycle3.StateSaverRegistry;
import app.lifecycle3.SavedValueExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActionResultBinding<A extends Action2<Res>, Res, P> implements
        ResultBinding<P, Res> {
    @NotNull
    public final Function1<P, A> actionExtractor;
    /**
     * Called again on each accept, register and trigger rather than cached here, so each of those
     * uses whatever Action the supplier returns at that moment.
     */
    @NotNull
    public final Function0<app.action.Action<A, Res>> action;
    @NotNull
    public final StateSaverRegistry savedValueHolderFactory;
    /**
     * Receives every accepted parameter before the action executes; listen adds its triggers here.
     */
    @NotNull
    public final ConsumerComposite<P> consumer;

    public ActionResultBinding(@NotNull Function0<? extends app.action.Action<A, Res>> action,
                               @NotNull Function1<? super P, ? extends A> actionExtractor,
                               @NotNull StateSaverRegistry savedValueHolderFactory) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(actionExtractor, "actionExtractor");
        Intrinsics.checkNotNullParameter(savedValueHolderFactory, "savedValueHolderFactory");
        this.action = (Function0) action;
        this.actionExtractor = (Function1) actionExtractor;
        this.savedValueHolderFactory = savedValueHolderFactory;
        this.consumer = new ConsumerComposite<>();
    }

    @NotNull
    public final Consumer<P> listen(@NotNull Function2<? super P, ? super Res, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Holder from the saved-state registry. It carries the parameter from trigger, which
        // writes it, to the result callback below, which reads it.
        final ReadWriteValue valueHolder = SavedValueExtensionsKt.nullSavedState(this.savedValueHolderFactory);
        // Stores each emitted value in the holder once the action calls back
        final class ActionTrigger extends Lambda implements Function1 {
            ActionTrigger() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                trigger((P) o);
                return Unit.INSTANCE;
            }

            public final void trigger(P given) {
                // Subscribes a ValueSetter through TruePredicate, so when the action calls back,
                // the parameter passed to this trigger is written into the holder.
                app.action.Action executor = ActionResultBinding.this.action.invoke();
                TruePredicate subscription = TruePredicate.getInstance();
                Function1 setter = new ValueSetter(valueHolder, given);
                executor.subscribe(subscription, given0 -> setter.invoke(given0));
            }
        }
        // Adding the trigger to the composite means accept runs it before execute, so the
        // subscription exists before the action starts.
        this.consumer.addFunction(new ActionTrigger());
        // The result callback reads the stored parameter back from the holder and passes it to the
        // listener together with the result.
        register((caller, result) -> listener.invoke((P) valueHolder.getValue(), result));
        return this;
    }

    @NotNull
    public final Consumer<P> forwardParams(@NotNull Consumer<? super P> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // ResultForwarder drops the result and gives the listener only the stored parameter.
        listen(new ResultForwarder(listener));
        return this;
    }

    @Override
    public void accept(P value) {
        consumer.accept(value);
        // Runs after the composite so that the subscriptions from listen are in place. The
        // extractor maps the parameter to the action's input.
        this.action.invoke().execute(this.actionExtractor.invoke(value));
    }

    public final ActionResultBinding<A, Res, P> register(ActionCallback<A, Res> callback) {
        this.action.invoke().setCallback(callback);
        return this;
    }

    @NotNull
    public final Consumer<P> onResult(@NotNull Function1<? super Res, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Keeps only the result and discards the calling action.
        register((caller, result) -> listener.invoke(result));
        return this;
    }

    @NotNull
    public final Consumer<P> onDone(@NotNull Action listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        register((caller, result) -> listener.run());
        return this;
    }

    @NotNull
    public final Consumer<P> onAction(@NotNull Consumer<? super Pair<? extends A, ? extends Res>> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Packs the calling action and its result into a Pair for one consumer.
        register((caller, result) -> action.accept(new Pair<>(caller, result)));
        return this;
    }

    @Override
    @NotNull
    public ResultBinding<P, Res> addConsumer(@NotNull Consumer<? super Res> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        register((caller, value) -> result.accept(value));
        return this;
    }
}
