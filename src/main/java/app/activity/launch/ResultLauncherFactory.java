/*
 * Creates launchers for activity-result contracts on top of a LauncherRegistry, registering each
 * one under a key from a RequestKeyProvider. createContract pairs a registered launcher with a
 * DeferredConsumer. Pushing an input into the returned object launches the contract, and the
 * result callback forwards results to whatever consumer is attached later. createCallbackContract
 * builds two such launchers for one contract, one plain and one wrapped in a system chooser. On
 * each input it hands a plain launch and a replaceable alternative action to
 * ActivityLaunchKt.tryLaunch.
 */
package app.activity.launch;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import app.binding.ConsumerKt;
import app.binding.Consumer;
import app.binding.Subscribable;
import app.binding.Pipe;
import app.codec.RequestKeyProvider;
import app.flow2.DeferredConsumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultLauncherFactory implements ContractFactory {

    /**
     * Holds both sides of one registered launcher: accept launches with the input, and addConsumer
     * chooses where the results go.
     */
    public static final class LauncherWithOptions implements OptionsContract<Object, Object> {
        public final LauncherRegistry.Launcher<Object> launcher;

        public final DeferredConsumer<Object> deferred;

        /**
         * Maps each input to its launch options; it starts as NullOptionsFunction, so launches get
         * null options until setOptions or updateOptions replaces it.
         */
        public @NotNull Function1<Object, ActivityOptionsCompat> options;

        public LauncherWithOptions(LauncherRegistry.Launcher<Object> launcher, DeferredConsumer<Object> deferred) {
            this.launcher = launcher;
            this.deferred = deferred;
            this.options = NullOptionsFunction.INSTANCE;
        }

        public static final class NullOptionsFunction extends Lambda<ActivityOptionsCompat> implements Function1<Object, ActivityOptionsCompat> {

            @NotNull
            public static final NullOptionsFunction INSTANCE = new NullOptionsFunction();

            public NullOptionsFunction() {
                super(1);
            }

            @Override
            public @Nullable ActivityOptionsCompat invoke(@Nullable Object o) {
                return null;
            }
        }

        @NotNull
        public final Function1<Object, ActivityOptionsCompat> getOptions() {
            return this.options;
        }

        public final void updateOptions(@NotNull Function1<Object, ActivityOptionsCompat> options) {
            Intrinsics.checkNotNullParameter(options, "<set-?>");
            this.options = options;
        }

        @Override
        public @NotNull Pipe addConsumer(@NotNull Consumer<Object> consumer) {
            Intrinsics.checkNotNullParameter(consumer, "result");
            // Results reach this consumer through the deferred consumer that createContract wired
            // into the registered callback, so the target can be set after registration.
            this.deferred.setTarget(consumer);
            return this;
        }

        @Override
        public void accept(Object result) {
            // Options are computed from the same input, so each launch can carry different
            // options.
            this.launcher.launch(result, this.options.invoke(result));
        }

        @Override
        public @NotNull OptionsContract<Object, Object> setOptions(
            @NotNull Function1<? super Object, ? extends ActivityOptionsCompat> options
        ) {
            Intrinsics.checkNotNullParameter(options, "options");
            // Unchecked cast to the field's exact type; returning this lets calls be chained.
            this.options = (Function1<Object, ActivityOptionsCompat>) options;
            return this;
        }

        @Override
        public Subscribable subscribe(Consumer consumer) {
            this.addConsumer(consumer);
            return this;
        }
    }

    /**
     * Joins a plain launcher and a chooser launcher for the same contract; inputs go to the plain
     * one first, and actionRef holds what runs as the alternative.
     */
    public static final class PairedLauncher implements CallbackContract<Object, Object> {
        /**
         * Shared mutable holder: InvokeOptionsAction reads it when it runs, not when it is built,
         * so every later run sees a setCallback call.
         */
        public final Ref.ObjectRef<Function1<Object, Unit>> actionRef;

        public final OptionsContract<Object, Object> chooserLauncher;

        public final OptionsContract<Object, Object> plainLauncher;

        public PairedLauncher(
            Ref.ObjectRef<Function1<Object, Unit>> actionRef,
            OptionsContract<Object, Object> chooserLauncher,
            OptionsContract<Object, Object> plainLauncher
        ) {
            this.actionRef = actionRef;
            this.chooserLauncher = chooserLauncher;
            this.plainLauncher = plainLauncher;
        }

        /**
         * Deferred call that pushes a captured input into a launcher's accept, which launches it.
         */
        public static final class DeliverResultAction extends Lambda<Unit> implements Function0<Unit> {

            public final OptionsContract<Object, Object> launcher;

            public final Object value;

            public DeliverResultAction(OptionsContract<Object, Object> launcher, Object value) {
                super(0);
                this.launcher = launcher;
                this.value = value;
            }

            public final void deliver() {
                this.launcher.accept(this.value);
            }

            @Override
            public Unit invoke() {
                this.deliver();
                return Unit.INSTANCE;
            }
        }

        public static final class InvokeOptionsAction extends Lambda<Unit> implements Function0<Unit> {

            public final Ref.ObjectRef<Function1<Object, Unit>> actionRef;

            public final Object value;

            public InvokeOptionsAction(Ref.ObjectRef<Function1<Object, Unit>> actionRef, Object value) {
                super(0);
                this.actionRef = actionRef;
                this.value = value;
            }

            /**
             * Reads actionRef.element at run time; by default it holds the chooser launcher as a
             * function, set in createCallbackContract.
             */
            public final void invokeOptions() {
                ((Function1)this.actionRef.element).invoke(this.value);
            }

            @Override
            public Unit invoke() {
                this.invokeOptions();
                return Unit.INSTANCE;
            }
        }

        @Override
        public @NotNull CallbackContract<Object, Object> setCallback(
            @NotNull Function1<Object, Unit> action
        ) {
            Intrinsics.checkNotNullParameter(action, "action");
            // Replaces the default chooser action for this object and for any InvokeOptionsAction
            // that has yet to run.
            this.actionRef.element = action;
            return this;
        }

        @Override
        public void accept(Object result) {
            // Launch with the plain contract first; the callback action handles the fallback.
            ActivityLaunchKt.tryLaunch(
                (new DeliverResultAction(this.plainLauncher, result)),
                (new InvokeOptionsAction(this.actionRef, result))
            );
        }

        @Override
        public @NotNull OptionsContract<Object, Object> setOptions(
            @NotNull Function1<? super Object, ? extends ActivityOptionsCompat> options
        ) {
            Intrinsics.checkNotNullParameter(options, "options");
            // Both launchers get the same options, so whichever one launches uses them.
            this.chooserLauncher.setOptions(options);
            this.plainLauncher.setOptions(options);
            return this;
        }

        @Override
        public @NotNull Pipe addConsumer(@NotNull Consumer<Object> consumer) {
            Intrinsics.checkNotNullParameter(consumer, "result");
            // The consumer is attached to both launchers, so results reach it from either the
            // plain launch or the chooser launch.
            this.chooserLauncher.addConsumer(consumer);
            this.plainLauncher.addConsumer(consumer);
            return this;
        }

        @Override
        public Subscribable subscribe(Consumer consumer) {
            this.addConsumer(consumer);
            return this;
        }
    }

    /**
     * Wraps another contract so its Intent is shown in a system chooser with no title. Synchronous
     * results and result parsing stay with the inner contract, so the output type is unchanged.
     */
    public static final class ChooserContract<I> extends ActivityResultContract<I, Object> {
        public final ActivityResultContract<I, Object> contract;

        public ChooserContract(ActivityResultContract<I, Object> contract) {
            this.contract = contract;
        }

        @Override
        public @NotNull Intent createIntent(@NotNull Context context, I input) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent chooser = Intent.createChooser(this.contract.createIntent(context, input), (CharSequence)null);
            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
            return chooser;
        }

        @Override
        public @Nullable SynchronousResult<Object> getSynchronousResult(@NotNull Context context, I input) {
            Intrinsics.checkNotNullParameter(context, "context");
            return this.contract.getSynchronousResult(context, input);
        }

        @Override
        public Object parseResult(int resultCode, @Nullable Intent intent) {
            return this.contract.parseResult(resultCode, intent);
        }
    }

    public final @NotNull LauncherRegistry factory;

    public final @NotNull RequestKeyProvider requestCodes;

    /**
     * Target of the registered result callback; it passes each result to the deferred consumer,
     * which forwards it to the consumer attached later.
     */
    public static final void deliverResult(DeferredConsumer lazyCallback, Object it) {
        Intrinsics.checkNotNullParameter(lazyCallback, "$lazyCallback");
        lazyCallback.accept(it);
    }

    @Override
    public <I, O> @NotNull OptionsContract<I, O> createContract(@NotNull ActivityResultContract<I, O> contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        DeferredConsumer deferred = new DeferredConsumer();
        // The lambda captures deferred, so the registered callback and the returned
        // LauncherWithOptions share it.
        LauncherRegistry.Launcher launcher = this.factory.registerLauncher(this.requestCodes.requestCodeKey(), contract, given -> deliverResult(deferred, given));
        return (OptionsContract)(new LauncherWithOptions(launcher, deferred));
    }

    public final <I, O> @NotNull ActivityResultContract<I, O> wrapContract(
        @NotNull ActivityResultContract<I, O> contract
    ) {
        return new ChooserContract(contract);
    }

    @Override
    public <I, O> @NotNull CallbackContract<I, O> createCallbackContract(
        @NotNull ActivityResultContract<I, O> contract
    ) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        // There are two registrations, so two request keys are drawn: one for the contract as
        // given and one for its chooser-wrapped form.
        OptionsContract plainLauncher = this.createContract(contract);
        OptionsContract chooserLauncher = this.createContract(
            (ActivityResultContract)(new ChooserContract(contract))
        );
        Ref.ObjectRef actionRef = new Ref.ObjectRef();
        // Default action feeds the input to the chooser launcher until setCallback replaces it.
        actionRef.element = ConsumerKt.asFunction(chooserLauncher);
        return (CallbackContract)(new PairedLauncher(actionRef, chooserLauncher, plainLauncher));
    }

    public ResultLauncherFactory(@NotNull LauncherRegistry factory, @NotNull RequestKeyProvider nextRequestCodeProvider) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(nextRequestCodeProvider, "nextRequestCodeProvider");
        this.factory = factory;
        this.requestCodes = nextRequestCodeProvider;
    }
}
