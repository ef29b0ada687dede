/*
 * Combinators that build and compose FillerCreators, objects that turn a view into a Consumer of
 * bound data. Each combinator returns a new creator whose createFiller does its work when a view
 * is bound. It asks the wrapped creators for their actions once, then combines them by chaining
 * (combineActions), filtering (conditionalAction), skipping nulls (ifNotNullAction) or mapping the
 * input (mapAction, mapGeneric). Lookup combinators find a child by id or by a mapping function
 * and fall back to EmptyViewAction.INSTANCE when it is missing. Each lambda calls a public static
 * method, and the short untyped methods at the top only forward to those.
 */
package app.view.bind;

import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.WritableValue;
import app.mapping.KeyExtractor;

import android.view.View;

import androidx.annotation.IdRes;

import java.math.BigDecimal;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewMatchers {

    /**
     * Untyped entry point. It and the other one-line forwarders down to invokeLambda pass their
     * arguments, in order and unchanged, to the matching implementation below.
     */
    public static Consumer whenAction(FillerCreator creator, Function1 condition, Object input) {
        return ViewMatchers.conditionalAction(creator, condition, input);
    }

    public static void invokeFunction(Function1 setup, Object input) {
        ViewMatchers.invokeSetupAction(setup, input);
    }

    public static Consumer combineAction(FillerCreator creator, FillerCreator filler, Object input) {
        return ViewMatchers.combineActions(creator, filler, input);
    }

    public static Consumer onViewAction(Consumer action, Object input) {
        return ViewMatchers.runOnView(action, input);
    }

    public static Consumer viewClickAction(Consumer action, View view) {
        return ViewMatchers.onClickAction(action, view);
    }

    /**
     * The action is adapted by ActionAdaptersKt.toClickListenerAction and bound to the view in a
     * ClickBinder. The view itself is not null-checked here.
     */
    public static final Consumer onClickAction(Consumer $this_onClick, View view) {
        Intrinsics.checkNotNullParameter($this_onClick, "$this_onClick");
        return new ClickBinder(view, ActionAdaptersKt.toClickListenerAction($this_onClick));
    }

    /**
     * The input, which is the view, is ignored. The returned sink depends only on the writable,
     * whichever view the creator is given.
     */
    public static final Consumer fillerViewAction(WritableValue $this_asFillerCreator, Object input) {
        Intrinsics.checkNotNullParameter($this_asFillerCreator, "$this_asFillerCreator");
        return ConsumerKt.setterSink($this_asFillerCreator);
    }

    public static void actionWithMapper(Consumer action, KeyExtractor mapper, Object input) {
        ViewMatchers.applyMapper(action, mapper, input);
    }

    public static Consumer mapperMatcherAction(FillerCreator creator, KeyExtractor mapper, Object input) {
        return ViewMatchers.mapGeneric(creator, mapper, input);
    }

    public static Consumer fillerCreatorAction(WritableValue writable, Object input) {
        return ViewMatchers.fillerViewAction(writable, input);
    }

    public static Consumer mapElementAction(FillerCreator creator, Function1 mapper, Object input) {
        return ViewMatchers.mapAction(creator, mapper, input);
    }

    public static Consumer nonNullAction(FillerCreator creator, Object input) {
        return ViewMatchers.ifNotNullAction(creator, input);
    }

    public static Consumer extractorAction(Function1 filler, Object input) {
        return ViewMatchers.invokeFiller(filler, input);
    }

    public static void invokeLambda(Function1 setup, Object input) {
        ViewMatchers.invokeSetup(setup, input);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> withFillerMapper(@NotNull FillerCreator<? super T, ? super V> creator, @NotNull Function2<? super V, ? super T, Unit> filler) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(filler, "filler");
        return withFiller(creator, ViewBindingsKt.bindBiFiller(filler));
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> withFiller(@NotNull FillerCreator<? super T, ? super V> creator, @NotNull FillerCreator<? super T, ? super V> filler) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(filler, "filler");
        return (input) -> {
            return combineActions(creator, filler, input);
        };
    }

    /**
     * Creator's action is built before filler's, and both go to ConsumerKt.chain in that order. A
     * null from either createFiller fails the not-null check before chaining.
     */
    public static final Consumer combineActions(FillerCreator $this_and, FillerCreator $filler, Object v) {
        Intrinsics.checkNotNullParameter($this_and, "$this_and");
        Intrinsics.checkNotNullParameter($filler, "$filler");
        Consumer action = $this_and.createFiller(v);
        Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
        Consumer fillerAction = $filler.createFiller(v);
        Intrinsics.checkNotNullExpressionValue(fillerAction, "createViewAction(...)");
        return ConsumerKt.chain(action, fillerAction);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> withSetup(@NotNull FillerCreator<? super T, ? super V> creator, @NotNull Function1<? super V, Unit> setup) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(setup, "setup");
        return withFiller(creator, onViewMatcher((input) -> {
            invokeSetup(setup, input);
        }));
    }

    /**
     * Calls the function and discards its result. The null check is the only thing that sets it
     * apart from invokeSetupAction.
     */
    public static final void invokeSetup(Function1 $tmp0, Object input) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(input);
    }

    @NotNull
    public static final <T> FillerCreator<T, Object> asFillerMatcher(@NotNull WritableValue<? super T> writable) {
        Intrinsics.checkNotNullParameter(writable, "<this>");
        return (input) -> {
            return fillerViewAction(writable, input);
        };
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> ifNotNull(@NotNull FillerCreator<T, V> creator) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        return (input) -> {
            return ifNotNullAction(creator, input);
        };
    }

    /**
     * The inner action is built once for the view and then wrapped by ConsumerKt.ifNotNullSink. A
     * null from createFiller fails before the wrap.
     */
    public static final Consumer ifNotNullAction(FillerCreator $this_ifNotNull, Object v) {
        Intrinsics.checkNotNullParameter($this_ifNotNull, "$this_ifNotNull");
        Consumer action = $this_ifNotNull.createFiller(v);
        Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
        return ConsumerKt.ifNotNullSink(action);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> byIdAny(@NotNull FillerCreator<T, ?> creator, @IdRes int id) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        return byIdLookup(creator, id);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> mapToView(@NotNull FillerCreator<T, V> creator, @NotNull Function1<? super View, ? extends V> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new ViewLookupMatcher(mapper, creator);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> onClickMatcher(@NotNull Consumer<? super T> action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return (input) -> {
            return onClickAction(action, input);
        };
    }

    @NotNull
    public static final <T> FillerCreator<T, View> onClickById(@NotNull Consumer<? super T> action, @IdRes int id) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return byIdLookup(onClickMatcher(action), id);
    }

    /**
     * The action runs on the view at creation time. Consumer.EMPTY_CONSUMER is returned, so later
     * bound values do nothing through this branch.
     */
    public static final Consumer runOnView(Consumer $this_onView, Object v) {
        Intrinsics.checkNotNullParameter($this_onView, "$this_onView");
        $this_onView.accept(v);
        Consumer consumer = Consumer.EMPTY_CONSUMER;
        return consumer;
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> onViewMatcher(@NotNull Consumer<? super V> action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return (input) -> {
            return runOnView(action, input);
        };
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> onViewById(@NotNull Consumer<? super V> action, @IdRes int id) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        return byIdLookup(onViewMatcher(action), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, Object> asFillerCreator(@NotNull WritableValue<? super T> writable) {
        Intrinsics.checkNotNullParameter(writable, "<this>");
        return asFillerMatcher(writable);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> byIdView(@NotNull FillerCreator<T, ?> creator, @IdRes int id) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        return byIdLookup(creator, id);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> mapToViewFn(@NotNull FillerCreator<T, V> creator, @NotNull Function1<? super View, ? extends V> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new ViewLookupMatcher(mapper, creator);
    }

    @NotNull
    public static final <T, V extends View> Consumer<T> ofViewProvider(@NotNull FillerCreator<T, ? super V> creator, @NotNull Function0<? extends V> viewProvider) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        return ViewObserversKt.bindFiller(creator, viewProvider);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> withViewSetup(@NotNull FillerCreator<T, V> creator, @NotNull Function1<? super V, Unit> setup) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(setup, "setup");
        return bindSetup(creator, (input) -> {
            invokeSetupAction(setup, input);
        });
    }

    /**
     * Wraps creator and setup in a ViewActionFiller, which receives them in that order.
     */
    @NotNull
    public static final <T, V> FillerCreator<T, V> bindSetup(@NotNull FillerCreator<? super T, ? super V> creator, @NotNull Consumer<? super V> setup) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(setup, "setup");
        return new ViewActionFiller(creator, setup);
    }

    /**
     * There is no null check here, unlike invokeSetup. A null setup fails only when it is invoked.
     */
    public static final void invokeSetupAction(Function1 setup, Object input) {
        setup.invoke(input);
    }

    @NotNull
    public static final <DATA extends Collection<?>, VIEW> FillerCreator<DATA, VIEW> withEmptyView(@NotNull FillerCreator<DATA, VIEW> creator, @NotNull Function0<? extends View> emptyView) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(emptyView, "emptyView");
        // Ties the empty view to whether the bound collection is empty
        final class EmptyViewFiller extends Lambda<Consumer<? super DATA>> implements Function1<VIEW, Consumer<? super DATA>> {
            public EmptyViewFiller() {
                super(1);
            }

            @Override
            @NotNull
            public final Consumer<? super DATA> invoke(VIEW view) {
                // The view argument is ignored. emptyView is called again on every filler
                // creation, so the provider must be able to supply its view at that moment.
                return ViewObserversKt.visibleWhen(emptyView.invoke(), EmptyCollectionPredicate.INSTANCE);
            }
        }
        // The empty-view action is chained after creator's own action, through withFillerFunc and
        // then combineActions.
        return withFillerFunc(creator, new EmptyViewFiller());
    }

    /**
     * Runs on every bound value. extract is called each time, and its result, null included, goes
     * straight to action.
     */
    public static final void applyMapper(Consumer $action, KeyExtractor $mapper, Object it) {
        Intrinsics.checkNotNullParameter($action, "$action");
        Intrinsics.checkNotNullParameter($mapper, "$mapper");
        Object mapped = $mapper.extract(it);
        $action.accept(mapped);
    }

    /**
     * The inner action is built once for the given view, here named element. It is wrapped in
     * MappedViewAction, which maps every later value before forwarding it.
     */
    public static final Consumer mapAction(FillerCreator $this_map, Function1 $mapper, Object element) {
        Consumer action = $this_map.createFiller(element);
        Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
        return new MappedViewAction(action, $mapper);
    }

    /**
     * Same shape as mapAction, but for a KeyExtractor. The inner action is built now, and the
     * returned lambda maps each value through applyMapper.
     */
    public static final Consumer mapGeneric(FillerCreator $this_mapGeneric, KeyExtractor $mapper, Object body) {
        Consumer action = $this_mapGeneric.createFiller(body);
        Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
        return (input) -> {
            applyMapper(action, $mapper, input);
        };
    }

    /**
     * The action is built once and wrapped with the condition by ConsumerKt.filterSink. The
     * condition itself is not called here.
     */
    public static final Consumer conditionalAction(FillerCreator $this__when, Function1 $condition, Object input) {
        Intrinsics.checkNotNullParameter($this__when, "$this__when");
        Intrinsics.checkNotNullParameter($condition, "$condition");
        Consumer action = $this__when.createFiller(input);
        Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
        return ConsumerKt.filterSink(action, $condition);
    }

    /**
     * The filler's result is cast to Consumer, so any other type throws ClassCastException. A null
     * passes the cast, but used through withFillerFunc it then fails the not-null check in
     * combineActions.
     */
    public static final Consumer invokeFiller(Function1 $filler, Object input) {
        Intrinsics.checkNotNullParameter($filler, "$filler");
        return (Consumer) $filler.invoke(input);
    }

    // Needs a reified type parameter, so it cannot be called outside inlined code
    public static final <To, From, V> FillerCreator<To, V> castMatcher(FillerCreator<? super From, ? super V> creator) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final <T> FillerCreator<T, View> byIdAt(@NotNull FillerCreator<T, ?> creator, @IdRes int id) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        return byIdLookup(creator, id);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> mapToViewAlt(@NotNull FillerCreator<T, V> creator, @NotNull Function1<? super View, ? extends V> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new ViewLookupMatcher(mapper, creator);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> byIdLookup(@NotNull FillerCreator<T, V> creator, @IdRes int id) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        // Finds the child view by id; falls back to a no-op action when there is none
        return new FillerCreator() {
            @NotNull
            public final Consumer<? super T> createForView(@Nullable View view) {
                View child;
                Consumer action;
                // findViewById runs once per createFiller call, not per bound value. A child added
                // after the filler was created is therefore not reached by that action.
                if (view != null && (child = view.findViewById(id)) != null) {
                    action = ((FillerCreator) creator).createFiller(child);
                } else {
                    action = null;
                }
                return action == null ? EmptyViewAction.INSTANCE : action;
            }

            @Override
            public Consumer createFiller(Object view) {
                // An argument that is neither a View nor null fails the cast with
                // ClassCastException.
                return createForView((View) view);
            }
        };
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> mapToViewWith(@NotNull FillerCreator<T, V> creator, @NotNull Function1<? super View, ? extends V> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new ViewLookupMatcher(mapper, creator);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> whenMatcher(@NotNull FillerCreator<? super T, ? super V> creator, @NotNull Function1<? super T, Boolean> condition) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(condition, "condition");
        return (input) -> {
            return conditionalAction(creator, condition, input);
        };
    }

    @NotNull
    public static final <F, T, V> FillerCreator<F, V> mapInput(@NotNull FillerCreator<T, V> creator, @NotNull Function1<? super F, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return (input) -> {
            return mapAction(creator, mapper, input);
        };
    }

    @NotNull
    public static final <F, T, V> FillerCreator<F, V> mapInputAction(@NotNull FillerCreator<T, V> creator, @NotNull KeyExtractor<? super F, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return (input) -> {
            return mapGeneric(creator, mapper, input);
        };
    }

    @NotNull
    public static final <F, V> FillerCreator<F, V> mapBigDecimal(@NotNull FillerCreator<BigDecimal, V> creator, @NotNull Function1<? super F, ? extends BigDecimal> mapper) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return mapInput(creator, mapper);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> withFillerFunc(@NotNull FillerCreator<? super T, ? super V> creator, @NotNull Function1<? super V, ? extends Consumer<? super T>> filler) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        Intrinsics.checkNotNullParameter(filler, "filler");
        return withFiller(creator, (input) -> {
            return invokeFiller(filler, input);
        });
    }

    @NotNull
    public static final <T> FillerCreator<T, View> byIdChild(@NotNull FillerCreator<T, ?> creator, @IdRes int id) {
        Intrinsics.checkNotNullParameter(creator, "<this>");
        return byIdLookup(creator, id);
    }


}
