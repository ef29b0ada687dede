/*
 * Factory functions that build FillerCreators. Each creator takes a view and returns a Consumer
 * which, for every item it is fed, updates that view (checked, enabled, selected or visible state,
 * background color, click handling) or runs a supplied filler. Most public functions return a
 * lambda that calls a create or apply helper, so nothing touches a view until createFiller runs
 * and the consumer receives items. Id-based variants wrap a creator with ViewMatchers.byIdLookup,
 * and bindAll groups creators. In each function ending in Default, set mask bits replace arguments
 * with defaults, and the trailing Object parameter is never read.
 */
package app.view.bind;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.ReadableValue;
import app.binding.WritableValue;
import app.codec.ResultMapper;
import app.flow2.FlowFunctions;
import app.predicates.AlwaysFalse;
import app.predicates.AlwaysTrue;
import app.predicates.NotPredicate;
import app.predicates.PropertyFiltersKt;
import app.text.input.TextBindingsKt;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewBindingsKt {
    /**
     * Keeps a mutable collection of keys in step with the checked state of compound buttons.
     * selectedStates is called on every toggle and every check, so it should return the live
     * collection rather than a copy.
     */
    @NotNull
    public static final <T, KEY> FillerCreator<T, CompoundButton> bindCheckedSet(@NotNull final Function0<? extends Collection<KEY>> selectedStates, @NotNull final Function1<? super T, ? extends KEY> key, @NotNull final Function0<Unit> onChanged, @NotNull Function1<? super T, Boolean> isSelected) {
        // Adds or removes the item's key from the selected set, then reports the change.
        final class SelectionUpdater extends Lambda<Unit> implements Function2<T, Boolean, Unit> {
            SelectionUpdater() {
                super(2);
            }

            @Override
            public Unit invoke(T item, Boolean checked) {
                // The boxed Boolean is unboxed here, so a null checked state throws
                // NullPointerException.
                update(item, checked);
                return Unit.INSTANCE;
            }

            public final void update(T item, boolean checked) {
                // Checking adds the item's key and unchecking removes it. Whether a duplicate add
                // or an absent remove has any effect depends on the collection (a Set ignores
                // both).
                if (checked) {
                    selectedStates.invoke().add(key.invoke(item));
                } else {
                    selectedStates.invoke().remove(key.invoke(item));
                }
                // onChanged runs after every toggle, even when add or remove left the collection
                // unchanged.
                onChanged.invoke();
            }
        }
        Function2 updater = new SelectionUpdater();
        // Check state comes from isSelected and toggles flow back through updater. For example,
        // checking an item whose key is 5 adds 5 to the collection and then calls onChanged.
        return bindChecked(isSelected, (item, checked) -> {
            invokeBoolean(updater, item, checked);
        });
    }

    @NotNull
    public static final <T> FillerCreator<T, TextView> bindTextAction(@IdRes int id, @NotNull Function1<? super T, ? extends CharSequence> extractor, @NotNull Consumer<T> action) {
        // Mask 2 leaves the second argument of textFiller at its default; the click action
        // is bound to the view with this id.
        return ViewMatchers.withFiller(TextBindingsKt.textFiller$default(extractor, null, 2, null), ViewMatchers.byIdLookup(bindConsumer(action), id));
    }

    /**
     * Combines two creators for the same button: CheckedBinder reports toggles to selectionSetter,
     * and a checkable binding sets the state from checkStateProvider.
     */
    @NotNull
    public static final <T> FillerCreator<T, CompoundButton> bindChecked(@NotNull final Function1<? super T, Boolean> checkStateProvider, @NotNull final SelectionSetter<? super T> selectionSetter) {
        return ViewMatchers.withFiller((FillerCreator<T, CompoundButton>) button -> {
            return createCheckedConsumer(selectionSetter, button);
        }, bindCheckableState(checkStateProvider));
    }

    @NotNull
    public static final <T> FillerCreator<T, WritableValue<T>> noOpBinding() {
        // The view here is a WritableValue, and each bound item is written into it through
        // asConsumer.
        return setter -> asConsumer(setter);
    }

    // Applies the default arguments selected by the bit mask.
    public static FillerCreator bindSelectionSetWithChangeDefault(Function0 selectedStates, Function0 onChanged, int i, Object obj) {
        // Bit 2 swaps in NoOpAction. For example, mask 2 ignores the onChanged that was passed in,
        // while mask 0 keeps it.
        return bindSelectionSetWithChange(selectedStates, (i & 2) != 0 ? NoOpAction.INSTANCE : onChanged);
    }

    public static final Consumer asConsumer(WritableValue setter) {
        // Throws NullPointerException on a null setter before the sink is built.
        Objects.requireNonNull(setter);
        return ConsumerKt.setterSink(setter);
    }

    // Applies the default arguments selected by the bit mask.
    public static FillerCreator bindCheckedSetDefault(final Function0 selectedStates, final Function1 key, Function0 onChanged, Function1 isSelected, int i, Object obj) {
        // Default selection check: whether the item's key is in the selected set.
        final class ContainsKeyCheck extends Lambda<Boolean> implements Function1<Object, Boolean> {
            ContainsKeyCheck() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(Object item) {
                // The collection is read again on every check, so changes made elsewhere show up
                // the next time an item is bound.
                return ((Collection) selectedStates.invoke()).contains(key.invoke(item));
            }
        }
        // Bit 4 replaces onChanged with NoOpChangeListener and bit 8 replaces isSelected with
        // ContainsKeyCheck. Bits 4 and 8 are the only ones tested.
        return bindCheckedSet(selectedStates, key, (i & 4) != 0 ? NoOpChangeListener.INSTANCE : onChanged, (i & 8) != 0 ? new ContainsKeyCheck() : isSelected);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindVisibility(@NotNull final Function1<? super T, Integer> visibilityProvider) {
        // visibilityProvider maps each item to a View visibility constant, which applyVisibility
        // then applies.
        return view -> createVisibilityConsumer(visibilityProvider, view);
    }

    public static final Consumer createCheckedConsumer(SelectionSetter selectionSetter, CompoundButton item) {
        return new CheckedBinder(item, selectionSetter);
    }

    public static final Consumer createVisibilityConsumer(Function1 visibilityProvider, View view) {
        // The lambda parameter is the bound item, and it is passed to visibilityProvider.
        return ignoreValue -> {
            applyVisibility(view, visibilityProvider, ignoreValue);
        };
    }

    public static final void invokeBoolean(Function2 function, Object ignoreValue, boolean flag) {
        // The primitive flag is boxed because Function2 takes object arguments.
        function.invoke(ignoreValue, Boolean.valueOf(flag));
    }

    public static final void applyVisibility(View view, Function1 visibilityProvider, Object ignoreValue) {
        // A null view is skipped, so a missing view does not throw. Otherwise the provider's
        // Number is unboxed to an int and applied through setVisibilityIfChanged.
        if (view != null) {
            ViewsKt.setVisibilityIfChanged(view, ((Number) visibilityProvider.invoke(ignoreValue)).intValue());
        }
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindDisabled(@NotNull Function1<? super T, Boolean> whenIsDisabled) {
        // Negates the predicate and reuses bindEnabled, so when whenIsDisabled returns true the
        // view is disabled.
        return bindEnabled(new NotPredicate(whenIsDisabled));
    }

    @NotNull
    public static final <T> FillerCreator<T, Object> emptyBinding() {
        // Every view gets Consumer.EMPTY_CONSUMER, so bound items have no effect.
        return view -> ignoreValue(view);
    }

    public static final Consumer ignoreValue(Object value) {
        return Consumer.EMPTY_CONSUMER;
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindEnabled(@NotNull final Function1<? super T, Boolean> whenIsEnabled) {
        return view -> createEnabledConsumer(whenIsEnabled, view);
    }

    public static final Consumer createEnabledConsumer(Function1 whenIsEnabled, View view) {
        return new EnabledBinding(view, whenIsEnabled);
    }

    @NotNull
    public static final FillerCreator<Boolean, View> bindEnabledDefault() {
        return bindEnabled(IsEnabledIdentity.INSTANCE);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindNestedFiller(@NotNull final Function1<? super V, ? extends Function1<? super T, Unit>> filler) {
        // filler is called once per view to produce the per-item function. createNestedConsumer
        // handles a null result.
        return view -> createNestedConsumer(filler, view);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindBiFiller(@NotNull final Function2<? super V, ? super T, Unit> filler) {
        // Creates, for each view, a consumer that passes the view and the item to the filler.
        final class BiFillerFactory extends Lambda<Consumer<? super T>> implements Function1<V, Consumer<? super T>> {
            BiFillerFactory() {
                super(1);
            }

            public static final void invokeBi(Function2 filler, Object view, Object item) {
                filler.invoke(view, item);
            }

            @Override
            @NotNull
            public final Consumer<? super T> invoke(V view) {
                return item -> invokeBi(filler, view, item);
            }
        }
        return bindFillerFactory(new BiFillerFactory());
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindAll(@NotNull FillerCreator<? super T, ? super V>... fillers) {
        // The varargs array is copied before it becomes a list, so later writes to the caller's
        // array do not change the group. FillerGroup combines the creators.
        return new FillerGroup(CollectionsKt.listOf(Arrays.copyOf(fillers, fillers.length)));
    }

    public static final Consumer createNestedConsumer(Function1 filler, Object item) {
        // filler runs once, when the consumer is created, not once per item.
        Function1 itemFiller = (Function1) filler.invoke(item);
        if (itemFiller != null) {
            return value -> invokeConsumer(itemFiller, value);
        }
        // A null item function gives EMPTY_CONSUMER, so every item sent to this view is silently
        // dropped.
        Consumer consumer = Consumer.EMPTY_CONSUMER;
        return consumer;
    }

    public static final void invokeConsumer(Function1 consumer, Object item) {
        consumer.invoke(item);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindFillerFactory(@NotNull final Function1<? super V, ? extends Consumer<? super T>> filler) {
        return view -> createConsumer(filler, view);
    }

    public static final Consumer createConsumer(Function1 filler, Object item) {
        // The filler's result is cast to Consumer, so any other result type fails here with
        // ClassCastException.
        return (Consumer) filler.invoke(item);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindVisibilityGone(@IdRes int id) {
        // AlwaysFalse hides the view for every item. Mask 4 replaces the 0 argument with View.GONE
        // before bindShowById is called.
        return bindShowByIdDefault(id, AlwaysFalse.INSTANCE, 0, 4, null);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindHideWhen(@IdRes int id, @NotNull Function1<? super T, Boolean> whenToHide) {
        // Finds the view by id and hides it whenever whenToHide returns true.
        return ViewMatchers.byIdLookup(bindHideWhenTrue(whenToHide), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindHideWhenTrue(@NotNull Function1<? super T, Boolean> whenToHide) {
        // whenToHide is negated into a show predicate. Mask 2 sets the third argument to
        // View.GONE, the same slot in which createShowConsumerView passes View.INVISIBLE.
        return bindShowDelayDefault(new NotPredicate(whenToHide), 0, 2, null);
    }

    @NotNull
    public static final FillerCreator<Boolean, View> bindHideById(@IdRes int id) {
        return bindHideWhen(id, HideIdentity.INSTANCE);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, View> bindSetupView(@IdRes int iId, @NotNull final Function1<? super V, Unit> setup) {
        // setup is handed to onViewMatcher as a consumer of the view found by id, not of the bound
        // item.
        return ViewMatchers.byIdLookup(ViewMatchers.onViewMatcher(view -> applySetupView(setup, view)), iId);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindSetupFiller(@NotNull final Function1<? super V, Unit> setup) {
        return ViewMatchers.onViewMatcher(view -> invokeSetup(setup, view));
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindSetupConsumer(@NotNull final Consumer<? super V> setup) {
        return ViewMatchers.onViewMatcher(setup);
    }

    public static final void invokeSetup(Function1 setup, Object item) {
        setup.invoke(item);
    }

    public static final void applySetupView(Function1 setup, Object item) {
        setup.invoke(item);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindMatch(@NotNull final ResultMapper<? super T, ? extends FillerCreator<? super T, ? super V>> match) {
        return view -> createMatchConsumer(match, view);
    }

    public static final Consumer createMatchConsumer(ResultMapper match, Object view) {
        // ValueBinder applies the view to whichever FillerCreator the ResultMapper yields, and
        // FlowFunctions.toConsumer turns that result into this view's consumer.
        return FlowFunctions.toConsumer(match.mapResult(new ValueBinder(view)));
    }

    public static final Consumer createSelectedConsumer(Function1 isSelected, View view) {
        // SelectedStateBinder applies isSelected to this view for each item.
        return new SelectedStateBinder(view, isSelected);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindConsumerById(@IdRes int id, @NotNull Consumer<? super T> action) {
        // The consumer becomes a click listener on the view with this id.
        return ViewMatchers.byIdLookup(bindConsumer(action), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindActionById(@IdRes int id, @NotNull Function1<? super T, Unit> action) {
        return ViewMatchers.byIdLookup(bindActionFiller(action), id);
    }

    public static final Consumer createShowConsumerView(Function1 whenToShow, View view) {
        // View.INVISIBLE is used while the view is hidden
        return ViewObserversKt.visibilityWhen(view, whenToShow, View.INVISIBLE);
    }

    public static final Consumer createListenerConsumer(PairAction listener, View view) {
        // ClickBinder attaches listener to this particular view.
        return new ClickBinder(view, listener);
    }

    public static final Consumer createCheckableConsumer(Function1 checkStateProvider, Checkable checkable) {
        // CheckableBinder sets the checkable's state from checkStateProvider for each item.
        return new CheckableBinder(checkable, checkStateProvider);
    }

    public static final void applyAction(Function1 action, Object item) {
        action.invoke(item);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindRunnable(@NotNull Action action) {
        // ignoringSink turns the argument-less action into a consumer that discards the item, and
        // that consumer is then bound as a click listener.
        return bindConsumer(ConsumerKt.ignoringSink(action));
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindConsumer(@NotNull Consumer<? super T> action) {
        // ActionAdaptersKt.toClickListenerAction adapts the consumer into a PairAction, which
        // bindListener attaches to each view through ClickBinder.
        return bindListener(ActionAdaptersKt.toClickListenerAction(action));
    }

    @NotNull
    public static final <V extends View, T> FillerCreator<T, V> bindListener(@NotNull final PairAction<? super V, ? super T> listener) {
        return view -> createListenerConsumer(listener, view);
    }

    // Applies the default arguments selected by the bit mask.
    public static FillerCreator bindShowAlwaysDefault(int id, int delayMillis, int i, Object obj) {
        // Bit 2 sets the third argument to View.GONE. The predicate is always ShowIdentity, so the
        // bound item is the Boolean that decides visibility.
        if ((i & 2) != 0) {
            delayMillis = View.GONE;
        }
        return bindShowById(id, ShowIdentity.INSTANCE, delayMillis);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindActionFiller(@NotNull final Function1<? super T, Unit> action) {
        // Wraps the Unit-returning function as a Consumer so it can go through bindConsumer.
        return bindConsumer((Consumer<? super T>) item -> {
            applyAction(action, item);
        });
    }

    // Applies the default arguments selected by the bit mask.
    public static FillerCreator bindShowByIdDefault(int id, Function1 function1, int delay, int mask, Object obj) {
        Function1 whenToShow = function1;
        // Only bit 4 is tested, and function1 is always used exactly as given.
        if ((mask & 4) != 0) {
            delay = View.GONE;
        }
        return bindShowById(id, whenToShow, delay);
    }

    @NotNull
    public static final <T> FillerCreator<T, Checkable> bindCheckable(@NotNull Function1<? super T, Boolean> checkStateProvider) {
        // Unchecked cast from the generic Checkable-bounded form to Checkable itself.
        return (FillerCreator<T, Checkable>) bindCheckableState(checkStateProvider);
    }

    @NotNull
    public static final <T, V> FillerCreator<T, V> bindNullableFiller(@NotNull final Function1<? super V, ? extends Function1<? super T, Unit>> filler) {
        // Skips the filler for a missing view.
        final class NullableFiller extends Lambda<Function1<? super T, Unit>> implements Function1<V, Function1<? super T, Unit>> {
            NullableFiller() {
                super(1);
            }

            @Override
            @Nullable
            public final Function1<? super T, Unit> invoke(@Nullable V v) {
                // A null view yields null, which createNestedConsumer turns into EMPTY_CONSUMER,
                // so filler is never called with null.
                if (v != null) {
                    return filler.invoke(v);
                }
                return null;
            }
        }
        return bindNestedFiller(new NullableFiller());
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindSelected(@NotNull final Function1<? super T, Boolean> isSelected) {
        return view -> createSelectedConsumer(isSelected, view);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindVisibilityVisible(@IdRes int id) {
        // AlwaysTrue shows the view for every item. Mask 4 sets the third argument to View.GONE.
        return bindShowByIdDefault(id, AlwaysTrue.INSTANCE, 0, 4, null);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindShowOrInvisible(@NotNull final Function1<? super T, Boolean> whenToShow) {
        // Unlike the bindShowDelay variants, this one hides views with View.INVISIBLE.
        return view -> createShowConsumerView(whenToShow, view);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindColor(@NotNull final Function1<? super T, Integer> color) {
        // Sets the background color of a present view.
        final class ColorFillerFactory extends Lambda implements Function1 {
            ColorFillerFactory() {
                super(1);
            }

            @Override
            @Nullable
            public final Function1 invoke(@Nullable Object obj) {
                // A null view yields no function, so items are dropped. Otherwise each item's
                // color is set as this view's background.
                if (obj != null) {
                    View view = (View) obj;
                    return new BackgroundColorSetter(view, color);
                }
                return null;
            }
        }
        return bindNestedFiller(new ColorFillerFactory());
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindShowById(@IdRes int id, @NotNull Function1<? super T, Boolean> whenToShow, int delay) {
        return ViewMatchers.byIdLookup(bindShowDelay(whenToShow, delay), id);
    }

    @NotNull
    public static final <T> FillerCreator<T, CheckBox> bindCheckBox(@NotNull Function1<? super T, Boolean> checkStateProvider) {
        return ViewBindingsKt.<T, CheckBox>bindCheckableState(checkStateProvider);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindShowDelay(@NotNull final Function1<? super T, Boolean> whenToShow, final int delay) {
        // delay is passed unchanged as the third argument of visibilityWhen.
        return view -> createDelayedShowConsumer(whenToShow, delay, view);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindCheckedById(@IdRes int id, @NotNull Function1<? super T, Boolean> checkStateProvider) {
        return ViewMatchers.byIdLookup(bindCheckableState(checkStateProvider), id);
    }

    @NotNull
    public static final <T, V extends Checkable> FillerCreator<T, V> bindCheckableState(@NotNull final Function1<? super T, Boolean> checkStateProvider) {
        return view -> createCheckableConsumer(checkStateProvider, view);
    }

    // Applies the default arguments selected by the bit mask.
    public static FillerCreator bindShowDelayDefault(Function1 function1, int delay, int mask, Object obj) {
        // Bit 2 sets delay to View.GONE. For example, bindHideWhenTrue passes 0 with mask 2, so
        // visibilityWhen receives View.GONE.
        if ((mask & 2) != 0) {
            delay = View.GONE;
        }
        return bindShowDelay(function1, delay);
    }

    public static final Consumer createDelayedShowConsumer(Function1 whenToShow, int delay, View view) {
        return ViewObserversKt.visibilityWhen(view, whenToShow, delay);
    }

    @NotNull
    public static final <T> FillerCreator<T, View> bindValueById(@IdRes int id, @NotNull ReadableValue<? extends T> valueProvider) {
        // The predicate that compareValue$default builds from valueProvider decides the checked
        // state of the view with this id.
        return bindCheckedById(id, PropertyFiltersKt.compareValue$default(valueProvider, null, 1, null));
    }

    @NotNull
    public static final FillerCreator<Boolean, View> bindShowAlways(@IdRes int id, int delay) {
        return bindShowById(id, ShowIdentity.INSTANCE, delay);
    }

    @NotNull
    public static final <T> FillerCreator<T, CompoundButton> bindSelectionSetWithChange(@NotNull final Function0<? extends Collection<T>> selectedStates, @NotNull final Function0<Unit> onChanged) {
        // IdentityFunction makes each item its own key, and mask 8 selects ContainsKeyCheck. As a
        // result, a button is checked exactly when its item is in the collection.
        return bindCheckedSetDefault(selectedStates, IdentityFunction.INSTANCE, onChanged, null, 8, null);
    }

    /**
     * The function is called with the view each time a filler is created and its result is that
     * filler's consumer.
     */
    @NotNull
    public static final <T, V> FillerCreator<T, V> fillerOf(@NotNull final Function1<? super V, ? extends Consumer<? super T>> creator) {
        return view -> creator.invoke(view);
    }
}
