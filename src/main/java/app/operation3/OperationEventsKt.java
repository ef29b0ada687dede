/*
 * Attaches start-and-end hooks for operations to an ActionRegistry. Each hook pair becomes two
 * bindings, one for OperationStartEvent and one for OperationEndEvent, whose handlers ignore the
 * event itself and run the caller's callbacks. onStartEnd, withStartEnd, withStartEndFiltered and
 * ignoreStartEnd all end in onStartEndFiltered, filling in an always-true filter or no-op
 * callbacks where the caller gives none, and the OperationHandle variants use the handle's
 * registry. onContextStartEnd takes a separate path through registerForHelper, so its callbacks
 * receive a helper object.
 */
package app.operation3;

import app.action.ActionRegistry;
import app.action.dispatch.ActionBindings;
import app.action.dispatch.ActionResolverCreators;

import com.dorrebex.android.restcommunication.OperationEndEvent;
import com.dorrebex.android.restcommunication.OperationStartEvent;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperationEventsKt {
    /**
     * These two static accessors only forward to isEndEventTrue and isStartEventTrue with the same
     * arguments.
     */
    public static boolean access$isEndEventTrue(Function1 $tmp0, Object event) {
        return isEndEventTrue($tmp0, event);
    }

    public static boolean access$isStartEventTrue(Function1 $tmp0, Object event) {
        return isStartEventTrue($tmp0, event);
    }

    public static final boolean isStartEventTrue(Function1 $tmp0, Object event) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        // The answer is cast to Boolean and unboxed, so the predicate must return a non-null
        // Boolean. isEndEventTrue below works the same way.
        return (Boolean)$tmp0.invoke(event);
    }

    public static final boolean isEndEventTrue(Function1 $tmp0, Object event) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean)$tmp0.invoke(event);
    }

    /**
     * Passes AlwaysTrueFilter, so both actions run on every start and end event that the registry
     * delivers to them.
     */
    public static final void onStartEnd(@NotNull ActionRegistry $this$onStartEnd, @NotNull Function0<Unit> onStart, @NotNull Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter($this$onStartEnd, "<this>");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        onStartEndFiltered($this$onStartEnd, AlwaysTrueFilter.INSTANCE, onStart, onEnd);
    }

    /**
     * Each filter is called when an event arrives, not at registration, so a filter that reads
     * mutable state can switch both actions on and off later.
     */
    public static final void onStartEndFiltered(@NotNull ActionRegistry $this$onStartEndFiltered, @NotNull final Function0<Boolean> filter, @NotNull final Function0<Unit> onStart, @NotNull final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter($this$onStartEndFiltered, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        // The start event is checked for null and then ignored, so the answer comes from filter
        // alone.
        final class StartFilter extends Lambda<Boolean> implements Function1<OperationStartEvent, Boolean> {
            public StartFilter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull OperationStartEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return filter.invoke();
            }
        }
        // Runs onStart and discards its Unit, returning null from both invoke and call.
        final class StartHandler extends Lambda implements Function1 {
            public StartHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                call((OperationStartEvent)event);
                return null;
            }

            @Nullable
            public final Void call(@NotNull OperationStartEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onStart.invoke();
                return null;
            }
        }
        // Binds the start pair for OperationStartEvent, with the Java class turned into a KClass
        // because this binding call takes one.
        ActionBindings.bindFilteredActionWithDefaults($this$onStartEndFiltered, Reflection.getOrCreateKotlinClass(OperationStartEvent.class), new StartFilter(), null, new StartHandler(), 4, null);
        final class EndFilter extends Lambda<Boolean> implements Function1<OperationEndEvent, Boolean> {
            public EndFilter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull OperationEndEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return filter.invoke();
            }
        }
        final class EndHandler extends Lambda implements Function1 {
            public EndHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                call((OperationEndEvent)event);
                return null;
            }

            @Nullable
            public final Void call(@NotNull OperationEndEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onEnd.invoke();
                return null;
            }
        }
        // The end pair is bound in the same way for OperationEndEvent and shares the same filter.
        ActionBindings.bindFilteredActionWithDefaults($this$onStartEndFiltered, Reflection.getOrCreateKotlinClass(OperationEndEvent.class), new EndFilter(), null, new EndHandler(), 4, null);
    }

    /**
     * Like onStartEnd, but each action also receives an object of class context. That class is
     * passed to registerForHelper as its helper class.
     */
    public static final <CONTEXT> void onContextStartEnd(@NotNull ActionRegistry $this$onContextStartEnd, @NotNull KClass<CONTEXT> context, @NotNull final Function1<? super CONTEXT, Unit> onStart, @NotNull final Function1<? super CONTEXT, Unit> onEnd) {
        Intrinsics.checkNotNullParameter($this$onContextStartEnd, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        // Uses StartEventAlwaysTrue, so the predicate accepts every start event. This path has no
        // filter parameter.
        Class startEventClass = OperationStartEvent.class;
        Function1 startFilter = StartEventAlwaysTrue.INSTANCE;
        // The handler ignores the event and passes only the helper, cast to CONTEXT, to onStart.
        final class StartContextHandler extends Lambda implements Function2 {
            public StartContextHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object event, Object helper) {
                // The cast to a type variable is unchecked, so a helper of another type is not
                // caught here; handle rejects only a null.
                handle((OperationStartEvent)event, (CONTEXT)helper);
                return null;
            }

            @Nullable
            public final Void handle(@NotNull OperationStartEvent event, @NotNull CONTEXT helper) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(helper, "helper");
                onStart.invoke(helper);
                return null;
            }
        }
        // The predicate goes through isStartEventTrue, which unboxes the filter's answer, and
        // ActionResolverCreators.createExecutor wraps the handler before registration.
        $this$onContextStartEnd.registerForHelper(startEventClass, event -> isStartEventTrue(startFilter, event), ActionResolverCreators.createExecutor(new StartContextHandler()), JvmClassMappingKt.getJavaClass(context));
        Class endEventClass = OperationEndEvent.class;
        Function1 endFilter = EndEventAlwaysTrue.INSTANCE;
        final class EndContextHandler extends Lambda implements Function2 {
            public EndContextHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object event, Object helper) {
                handle((OperationEndEvent)event, (CONTEXT)helper);
                return null;
            }

            @Nullable
            public final Void handle(@NotNull OperationEndEvent event, @NotNull CONTEXT helper) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(helper, "helper");
                onEnd.invoke(helper);
                return null;
            }
        }
        // End registration mirrors the start one with EndEventAlwaysTrue and EndContextHandler,
        // and uses the same helper class.
        $this$onContextStartEnd.registerForHelper(endEventClass, event -> isEndEventTrue(endFilter, event), ActionResolverCreators.createExecutor(new EndContextHandler()), JvmClassMappingKt.getJavaClass(context));
    }

    /**
     * Uses AlwaysTrueAction as the filter and returns the same handle, so calls can be chained.
     */
    @NotNull
    public static final <A extends OperationHandle> A withStartEnd(@NotNull A $this$withStartEnd, @NotNull Function0<Unit> onStart, @NotNull Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter($this$withStartEnd, "<this>");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        withStartEndFiltered($this$withStartEnd, AlwaysTrueAction.INSTANCE, onStart, onEnd);
        return $this$withStartEnd;
    }

    @NotNull
    public static final <A extends OperationHandle> A withStartEndFiltered(@NotNull A $this$withStartEndFiltered, @NotNull Function0<Boolean> filter, @NotNull Function0<Unit> onStart, @NotNull Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter($this$withStartEndFiltered, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        // The hooks are attached to the handle's registry; the handle itself only supplies that
        // registry.
        onStartEndFiltered($this$withStartEndFiltered.getRegistry(), filter, onStart, onEnd);
        return $this$withStartEndFiltered;
    }

    /**
     * Registers do-nothing start and end actions on the handle's registry and returns the handle.
     */
    @NotNull
    public static final <A extends OperationHandle> A ignoreStartEnd(@NotNull A $this$ignoreStartEnd) {
        Intrinsics.checkNotNullParameter($this$ignoreStartEnd, "<this>");
        withStartEnd($this$ignoreStartEnd, NoOpAction.INSTANCE, NoOpAction2.INSTANCE);
        return $this$ignoreStartEnd;
    }
}
