/*
 * Wires a fragment's views declaratively: most calls register an Action on the inherited
 * ActionComposite instead of touching views at once, and views are found through providers when
 * the registered actions run. Lookups start from the parentView provider, fragments are built
 * through the child FragmentManager and its factory, and strings and created views use the stored
 * context. The many overloads narrow down to a few core methods (bindViewSetup, addObservedValue,
 * addFilledObserver, addEnabledAction, addRawObserver), and the static *Defaults methods fill
 * skipped arguments from a bit mask. Actions routed through addEnabledAction are paired with the
 * enabled flag, which the Bundle constructors derive from whether savedInstanceState is null.
 */
package app.fragment;

import app.adapter2.DiffComparators;
import app.adapter2.DiffUtilsKt;
import app.adapter2.MarginItemDecoration2;
import app.adapter2.MultiPartAdapter;
import app.adapter2.RecyclerBindingsKt;
import app.adapter2.RecyclerViewsKt;

import app.binding.Action;
import app.binding.ActionComposite;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.ReadableValue;

import app.list2.AdapterViews;
import app.list2.ItemViewProvider;

import app.text.input.TextBindingsKt;

import app.view.bind.FillerCreator;
import app.view.bind.ParentChildCallback;
import app.view.bind.ViewBindings;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewBuilders;
import app.view.bind.ViewFactory;
import app.view.bind.ViewFinders;
import app.view.bind.ViewObserversKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the view, fragment-manager and context sources shared by every binding; all four fields
 * are final, so one instance binds against one parent view provider and one enabled value for its
 * whole life.
 */
public class FragmentViewDsl extends ActionComposite {
   /**
    * Default target manager for added fragments, and the manager whose FragmentFactory builds
    * fragments from classes.
    */
   @NotNull
   public final FragmentManager childFragmentManager;
   @NotNull
   public final Context context;
   /**
    * Called whenever a registered action needs the root view; from the Fragment constructors it
    * returns fragment.getView(), which is null before the view exists.
    */
   @NotNull
   public final Function0<View> parentView;
   /**
    * Read by the gate in addEnabledAction; the Bundle constructors set it to true only when
    * savedInstanceState is null.
    */
   public final boolean enabled;

   @NotNull
   public final Context getContext() {
      return this.context;
   }

   @NotNull
   public final Function0<View> getParentView() {
      return this.parentView;
   }

   /**
    * Binds setup to the parent view itself, through the same path as any child view binding.
    */
   public final void observeParentView(@NotNull Consumer<? super View> setup) {
      Intrinsics.checkNotNullParameter(setup, "setup");
      this.bindViewSetup(this.parentView, setup);
   }

   @JvmOverloads
   public final void addFragmentTagIn(@NotNull String fragmentTag, @NotNull KClass<? extends Fragment> fragmentClass, @NotNull FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      this.addFragmentClassTagIn(fragmentTag, JvmClassMappingKt.getJavaClass(fragmentClass), fragmentManager);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addFragmentTagInDefaults(FragmentViewDsl dsl, String fragmentTag, KClass fragmentClass, FragmentManager fragmentManager, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      } else {
         // Bit 4 marks fragmentManager as omitted; for example addFragmentByTag passes mask 4 with
         // a null manager, which becomes childFragmentManager here.
         if ((mask & 4) != 0) {
            fragmentManager = dsl.childFragmentManager;
         }

         dsl.addFragmentTagIn(fragmentTag, fragmentClass, fragmentManager);
      }
   }

   @JvmOverloads
   public final void addFragmentClassTagIn(@NotNull String fragmentTag, @NotNull Class<? extends Fragment> fragmentClass, @NotNull FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // The FragmentInstantiator always builds through the child manager's factory, even when
      // fragmentManager is a different manager.
      this.addFragmentCreatorTagIn(fragmentTag, new FragmentInstantiator(this, fragmentClass), fragmentManager);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addFragmentClassTagInDefaults(FragmentViewDsl dsl, String fragmentTag, Class fragmentClass, FragmentManager fragmentManager, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      } else {
         // Same bit 4 rule as the KClass bridge: an omitted manager becomes childFragmentManager.
         if ((mask & 4) != 0) {
            fragmentManager = dsl.childFragmentManager;
         }

         dsl.addFragmentClassTagIn(fragmentTag, fragmentClass, fragmentManager);
      }
   }

   @JvmOverloads
   public final void addFragmentCreatorTagIn(@NotNull String fragmentTag, @NotNull Function0<? extends Fragment> fragmentCreator, @NotNull FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // The tag adapter is registered as a raw observer and so is paired with a null value; its
      // creator adapter ignores that argument and calls fragmentCreator.
      this.addRawObserver(new TagFragmentAdapter<>(fragmentManager, fragmentTag, new TagFragmentCreatorAdapter(fragmentCreator)));
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addFragmentCreatorTagInDefaults(FragmentViewDsl dsl, String fragmentTag, Function0 fragmentCreator, FragmentManager fragmentManager, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      } else {
         // Bit 4 again stands for the third parameter, fragmentManager.
         if ((mask & 4) != 0) {
            fragmentManager = dsl.childFragmentManager;
         }

         dsl.addFragmentCreatorTagIn(fragmentTag, fragmentCreator, fragmentManager);
      }
   }

   @JvmOverloads
   public final void addFragmentByTag(@NotNull String fragmentTag, @NotNull KClass<? extends Fragment> fragmentClass) {
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      // Mask 4 makes the bridge replace the null passed here with childFragmentManager.
      addFragmentTagInDefaults(this, fragmentTag, fragmentClass, (FragmentManager)null, 4, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentClassByTag(@NotNull String fragmentTag, @NotNull Class<? extends Fragment> fragmentClass) {
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      addFragmentClassTagInDefaults(this, fragmentTag, fragmentClass, (FragmentManager)null, 4, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentCreator(@Nullable String tag, @NotNull Function0<? extends Fragment> fragmentCreator, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
      // Mask 8 defaults only the manager, so the given tag, even a null one, is passed through
      // unchanged.
      addFragmentProviderDefaults(this, tag, fragmentCreator, containerId, (FragmentManager)null, 8, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentCreatorByTag(@NotNull String fragmentTag, @NotNull Function0<? extends Fragment> fragmentCreator) {
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
      // Mask 4 defaults the manager; tag and creator are passed as given.
      addFragmentCreatorTagInDefaults(this, fragmentTag, fragmentCreator, (FragmentManager)null, 4, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentClassNoTag(@NotNull KClass<? extends Fragment> fragmentClass, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      // Mask 9 is bits 1 and 8: the tag is forced to null and the manager becomes
      // childFragmentManager.
      addFragmentIntoDefaults(this, (String)null, fragmentClass, containerId, (FragmentManager)null, 9, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentClassWithId(@Nullable String tag, @NotNull KClass<? extends Fragment> fragmentClass, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      // Mask 8 keeps the caller's tag and defaults only the manager.
      addFragmentIntoDefaults(this, tag, fragmentClass, containerId, (FragmentManager)null, 8, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentJavaClassWithId(@Nullable String tag, @NotNull Class<? extends Fragment> fragmentClass, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      addFragmentClassIntoDefaults(this, tag, fragmentClass, containerId, null, 8, null);
   }

   @JvmOverloads
   public final void addFragmentClassInto(@Nullable String tag, @NotNull Class<? extends Fragment> fragmentClass, @IdRes int id, @NotNull FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // Class-based adds wrap the class in a FragmentInstantiator and reuse the creator path, so
      // every id-based add ends in addFragmentProviderInto.
      this.addFragmentProviderInto(tag, new FragmentInstantiator(this, fragmentClass), id, fragmentManager);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addFragmentClassIntoDefaults(FragmentViewDsl dsl, String tag, Class fragmentClass, int id, FragmentManager fragmentManager, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      } else {
         // Bit 1 clears the tag and bit 8 substitutes childFragmentManager; mask 9 applies both,
         // mask 8 only the manager.
         if ((mask & 1) != 0) {
            tag = null;
         }

         if ((mask & 8) != 0) {
            fragmentManager = dsl.childFragmentManager;
         }

         dsl.addFragmentClassInto(tag, fragmentClass, id, fragmentManager);
      }
   }

   @JvmOverloads
   public final void addFragmentInto(@Nullable String tag, @NotNull KClass<? extends Fragment> fragmentClass, @IdRes int id, @NotNull FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      this.addFragmentClassInto(tag, JvmClassMappingKt.getJavaClass(fragmentClass), id, fragmentManager);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addFragmentIntoDefaults(FragmentViewDsl dsl, String tag, KClass fragmentClass, int id, FragmentManager fragmentManager, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      } else {
         // Same bit meanings as the Class bridge: 1 for tag, 8 for fragmentManager.
         if ((mask & 1) != 0) {
            tag = null;
         }

         if ((mask & 8) != 0) {
            fragmentManager = dsl.childFragmentManager;
         }

         dsl.addFragmentInto(tag, fragmentClass, id, fragmentManager);
      }
   }

   @JvmOverloads
   public final void addFragmentClassDefault(@NotNull Class<? extends Fragment> fragmentClass, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      // Same mask 9 as addFragmentClassNoTag, but for a Java Class instead of a KClass.
      addFragmentClassIntoDefaults(this, (String)null, fragmentClass, containerId, (FragmentManager)null, 9, (Object)null);
   }

   @JvmOverloads
   public final void addFragmentProviderInto(@Nullable String tag, @NotNull Function0<? extends Fragment> fragmentCreator, @IdRes int containerId, @NotNull FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // The IdFragmentAdapter receives the manager, the optional tag, a creator adapter that
      // ignores its argument, and the container id; it is registered as a raw observer with a null
      // value.
      this.addRawObserver(new IdFragmentAdapter<>(fragmentManager, tag, new FragmentCreatorAdapter(fragmentCreator), containerId));
   }

   @JvmOverloads
   public final void addFragmentProvider(@NotNull Function0<? extends Fragment> fragmentCreator, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
      // Mask 9 drops the tag and defaults the manager, leaving only the creator and container id
      // from the caller.
      addFragmentProviderDefaults(this, (String)null, fragmentCreator, containerId, (FragmentManager)null, 9, (Object)null);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addFragmentProviderDefaults(FragmentViewDsl dsl, String tag, Function0 fragmentCreator, int containerId, FragmentManager fragmentManager, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      } else {
         // Bit 1 nulls the tag and bit 8 defaults the manager, as in the other id-based bridges.
         if ((mask & 1) != 0) {
            tag = null;
         }

         if ((mask & 8) != 0) {
            fragmentManager = dsl.childFragmentManager;
         }

         dsl.addFragmentProviderInto(tag, fragmentCreator, containerId, fragmentManager);
      }
   }

   /**
    * Builds the same class-based creator the add methods use, without registering anything.
    */
   public final Function0<Fragment> createFragmentProvider(Class<? extends Fragment> fragClass) {
      return new FragmentInstantiator(this, fragClass);
   }

   public final void addUnitAction(@NotNull Consumer<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // ConsumerKt.pushUnit turns the consumer into an Action, which goes straight to add without
      // the enabled gate.
      this.add(ConsumerKt.pushUnit(action));
   }

   public final void setOnClick(@IdRes int viewId, @NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Wraps the function as an Action and delegates to setOnClickListener, which finds the view
      // by id under parentView.
      Action listener = new ActionClickListener(action);
      this.setOnClickListener(viewId, listener);
   }

   public final void setOnClickProvider(@NotNull Function0<? extends View> viewToClick, @NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(viewToClick, "viewToClick");
      Intrinsics.checkNotNullParameter(action, "action");
      // Unlike setOnClick, the view comes from the caller's provider instead of an id lookup.
      Action listener = new ActionTapListener(action);
      this.bindClickAction(viewToClick, listener);
   }

   public final void setOnClickMany(@NotNull Function0<View[]> viewsToClick, @NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(viewsToClick, "viewsToClick");
      Intrinsics.checkNotNullParameter(action, "action");
      // Goes through setOnClickViews, so the listener is applied to every non-null view in the
      // provided array.
      Action listener = new ActionBatchClickListener(action);
      this.setOnClickViews(viewsToClick, listener);
   }

   public final void setOnClickIds(@NotNull @IdRes int[] viewsToClick, @NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(viewsToClick, "viewsToClick");
      Intrinsics.checkNotNullParameter(action, "action");
      int count = viewsToClick.length;

      // A separate ActionClickListener is made per id, all wrapping the same function; an empty
      // array registers nothing.
      for(int index = 0; index < count; ++index) {
         int id = viewsToClick[index];
         ActionClickListener listener = new ActionClickListener(action);
         this.setOnClickListener(id, listener);
      }

   }

   public final void setOnClickIdsAction(@NotNull @IdRes int[] viewsToClick, @NotNull Action action) {
      Intrinsics.checkNotNullParameter(viewsToClick, "viewsToClick");
      Intrinsics.checkNotNullParameter(action, "action");
      int count = viewsToClick.length;

      // Here the one Action instance is shared by every id rather than wrapped per id.
      for(int index = 0; index < count; ++index) {
         int id = viewsToClick[index];
         this.setOnClickListener(id, action);
      }

   }

   public final void setOnClickObserver(@IdRes int viewId, @NotNull Consumer<? super Void> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // The consumer is paired with null as its value and then bound like any other click action.
      Action clickAction = ConsumerKt.pushValueAction(action, null);
      this.setOnClickListener(viewId, clickAction);
   }

   public final void setupViewById(@IdRes int id, @NotNull Function1<? super View, Unit> setup) {
      Intrinsics.checkNotNullParameter(setup, "setup");
      // The lambda only forwards the view to setup; the lookup goes through findChildById via
      // bindViewSetupById.
      this.bindViewSetupById(id, (View it) -> invokeSetupWithView(setup, it));
   }

   public final void setOnClickListener(@IdRes int viewId, @NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // The view is found by id under parentView through a provider, so the id is only resolved
      // when the registered action runs.
      this.bindClickAction(this.viewProviderOf(viewId, this.parentView), action);
   }

   /**
    * The four radio methods differ only in the ViewBindings factory that turns the callback into a
    * RadioGroup setup; each is then bound through bindViewSetup.
    */
   public final void setRadioChangeAction(@NotNull Function0<? extends RadioGroup> radioGroup, @NotNull Action checkedChanged) {
      Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
      Intrinsics.checkNotNullParameter(checkedChanged, "checkedChanged");
      this.bindViewSetup(radioGroup, ViewBindings.checkedChangeAction(checkedChanged));
   }

   public final void setRadioCheckListener(@NotNull Function0<? extends RadioGroup> radioGroup, @NotNull Function0<Unit> checkedChanged) {
      Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
      Intrinsics.checkNotNullParameter(checkedChanged, "checkedChanged");
      this.bindViewSetup(radioGroup, ViewBindings.checkedChange(checkedChanged));
   }

   public final void setRadioChange(@NotNull Function0<? extends RadioGroup> radioGroup, @NotNull Function2<? super RadioGroup, ? super Integer, Unit> checkedChanged) {
      Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
      Intrinsics.checkNotNullParameter(checkedChanged, "checkedChanged");
      this.bindViewSetup(radioGroup, ViewBindings.checkedChangeListener(checkedChanged));
   }

   public final void setRadioChangeObserver(@NotNull Function0<? extends RadioGroup> radioGroup, @NotNull Consumer<? super Integer> checkedChanged) {
      Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
      Intrinsics.checkNotNullParameter(checkedChanged, "checkedChanged");
      this.bindViewSetup(radioGroup, ViewBindings.checkedChangeValue(checkedChanged));
   }

   public final void addVoidAction(@NotNull Consumer<Object> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Paired with a null value and then routed through the enabled gate, unlike addRawObserver.
      this.addEnabledAction(ConsumerKt.pushValueAction(action, null));
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final void addEnabledAction(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // The provider reads the final enabled field, so for one instance the condition never
      // changes; for example an instance built from a non-null savedInstanceState has it false.
      Function0<Boolean> provider = () -> this.enabled;
      // ConsumerKt.conditionalAction combines the action with that provider, and the combined
      // action is what gets added.
      Action conditional = ConsumerKt.conditionalAction(action, provider);
      this.add(conditional);
   }

   public final <P> void addEnabledFilledObserver(@NotNull Consumer<? super P> action, @NotNull ReadableValue<P> param) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(param, "param");
      // The ReadableValue is attached through pushParam first, and the result is then gated on
      // enabled.
      this.addEnabledAction(ConsumerKt.pushParam(action, param));
   }

   public final void addActionDirect(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Adds the action as is, with no enabled gate.
      this.add(action);
   }

   public final void addEnabledActionRaw(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Delegates straight to addEnabledAction.
      this.addEnabledAction(action);
   }

   public final void addActionRunnable(@NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // The lambda calls the function on each run, behind the enabled gate.
      this.addEnabledAction(() -> invokeAction(action));
   }

   public final void addVoidObserver(@NotNull Consumer<Void> filler) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      // Registered like any raw observer, so the filler receives a null value.
      this.addRawObserver(filler);
   }

   public final void addClickAction(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Binds the click to the parent view itself rather than to a child.
      this.bindClickAction(this.parentView, action);
   }

   public final <T> void addClickObserver(@NotNull Consumer<T> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // The observer is paired with a null value and bound as a click on the parent view.
      this.addClickAction(ConsumerKt.pushValueAction(action, null));
   }

   public final void bindClickAction(@NotNull Function0<? extends View> viewToClick, @NotNull Action action) {
      Intrinsics.checkNotNullParameter(viewToClick, "viewToClick");
      Intrinsics.checkNotNullParameter(action, "action");
      // ViewBindings.onClick turns the Action into a view setup, which bindViewSetup applies to
      // the view from viewToClick each time the registered action runs.
      this.bindViewSetup(viewToClick, ViewBindings.onClick(action));
   }

   public final void setOnClickViews(@NotNull Function0<View[]> viewsToClick, @NotNull Action action) {
      // Handed to submit rather than add; ViewsClickBinder applies the same click setup to every
      // non-null view that the provider returns.
      this.submit(new ViewsClickBinder(viewsToClick, ViewBindings.onClick(action)));
   }

   public final void bindClickVoid(@NotNull Function0<? extends View> viewId, @NotNull Consumer<? super Void> action) {
      Intrinsics.checkNotNullParameter(viewId, "viewId");
      Intrinsics.checkNotNullParameter(action, "action");
      // The consumer gets null as its value, and the click is bound to the provided view.
      Action clickAction = ConsumerKt.pushValueAction(action, null);
      this.bindClickAction(viewId, clickAction);
   }

   public final <V> void bindViewSetupById(@IdRes int id, @NotNull Consumer<? super V> setup) {
      Intrinsics.checkNotNullParameter(setup, "setup");
      // Uses ViewFinders.findChildById, a different finder from the findViewByIdIn that
      // viewProviderOf uses.
      Function0 viewProvider = ViewFinders.findChildById(this.parentView, id);
      this.bindViewSetup(viewProvider, setup);
   }

   public final <V> void bindViewSetup(@NotNull Function0<? extends V> viewProvider, @NotNull Consumer<? super V> setup) {
      Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
      Intrinsics.checkNotNullParameter(setup, "setup");
      // The setup is wrapped by ConsumerKt.ifNotNullSink before it is paired with the provider.
      Consumer notNullSetup = ConsumerKt.ifNotNullSink(setup);
      // ActionWithValue calls viewProvider on each run, so the view is looked up at run time, not
      // now.
      this.add(new ActionWithValue(notNullSetup, viewProvider));
   }

   public final <V> Action createValueAction(Consumer<? super V> setup, Function0<? extends V> viewProvider) {
      // Builds the same action as bindViewSetup but returns it unregistered, for callers that add
      // it themselves.
      Consumer notNullSetup = ConsumerKt.ifNotNullSink(setup);
      return new ActionWithValue(notNullSetup, viewProvider);
   }

   public final <V> void bindViewProvider(@NotNull Function0<? extends V> viewProvider, @NotNull Function1<? super V, Unit> setup) {
      Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
      Intrinsics.checkNotNullParameter(setup, "setup");
      // The lambda skips setup when the provided value is null, so a missing view causes no call
      // to setup.
      this.bindViewSetup(viewProvider, it -> invokeSetupIfPresent(setup, it));
   }

   public final void addViewCreated(@NotNull ViewFactory<? extends View> viewCreator, @NotNull ParentChildCallback adder, @IdRes int containerId) {
      Intrinsics.checkNotNullParameter(viewCreator, "viewCreator");
      Intrinsics.checkNotNullParameter(adder, "adder");
      Function0 viewGroupProvider = this.viewProviderOf(containerId, this.parentView);
      // Each run of ViewAdderAction creates a new view with this DSL's context and passes it, with
      // the container found by id, to adder.
      this.submit(new ViewAdderAction(adder, viewCreator, this, viewGroupProvider));
   }

   public final void setTextProvider(@IdRes int viewId, @NotNull Function0<? extends CharSequence> text) {
      Intrinsics.checkNotNullParameter(text, "text");
      Function0 viewProvider = this.viewProviderOf(viewId, this.parentView);
      // The text filler is called with mask 1, which leaves its first argument at its default, and
      // is then bound to the view provider.
      Consumer observer = ViewObserversKt.bindFiller(TextBindingsKt.anyTextFiller$default(null, 1, null), viewProvider);
      // The lambda calls text again on each evaluation and casts the result to CharSequence, so
      // the text is not fixed at registration.
      this.addFilledObserver(observer, () -> invokeProviderAsText(text));
   }

   public final void setTextRes(@IdRes int viewId, @StringRes int textId) {
      // The string is resolved now, at registration, through the stored context; setText then
      // binds the fixed text.
      String text = this.context.getString(textId);
      this.setText(viewId, (CharSequence)text);
   }

   public final void setText(@IdRes int viewId, @Nullable CharSequence text) {
      Function0 viewProvider = this.viewProviderOf(viewId, this.parentView);
      Consumer observer = ViewObserversKt.bindFiller(TextBindingsKt.anyTextFiller$default(null, 1, null), viewProvider);
      // The text is fixed at this point, unlike setTextProvider, where it is read through a
      // provider.
      this.addObservedValue(observer, text);
   }

   public final <T> void fillCurrentView(@NotNull FillerCreator<? super T, ? super View> filler, T value) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      // Fills the parent view itself instead of a child found by id.
      this.fillViewProviderValue(this.parentView, filler, value);
   }

   public final <V> void observeValue(@NotNull Consumer<? super V> setup, V value) {
      Intrinsics.checkNotNullParameter(setup, "setup");
      // Like addObservedValue, added directly with no enabled gate.
      this.add(ConsumerKt.pushValueAction(setup, value));
   }

   public final <T> void addValueDirect(@NotNull Consumer<T> filler, T value) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      this.addObservedValue(filler, value);
   }

   public final <V extends View> void fillView(@IdRes int viewId, @NotNull FillerCreator<? super Void, ? super V> filler) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      // Passes null as the value, for fillers that need none.
      this.fillViewValue(viewId, filler, null);
   }

   public final <T, V extends View> void fillViewValue(@IdRes int viewId, @NotNull FillerCreator<T, ? super V> filler, T value) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      // The value is fixed here, unlike fillViewData, which binds a ReadableValue.
      Function0 viewProvider = this.viewProviderOf(viewId, this.parentView);
      this.fillViewProviderValue(viewProvider, filler, value);
   }

   public final <T, V extends View> void fillViewData(@IdRes int viewId, @NotNull FillerCreator<T, ? super V> filler, @NotNull ReadableValue<T> data) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      Intrinsics.checkNotNullParameter(data, "data");
      Function0 viewProvider = this.viewProviderOf(viewId, this.parentView);
      this.fillViewProvider(viewProvider, filler, data);
   }

   public final <T, V extends View> void fillViewProvider(@NotNull Function0<? extends V> viewProvider, @NotNull FillerCreator<? super T, ? super V> filler, @NotNull ReadableValue<T> data) {
      Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
      Intrinsics.checkNotNullParameter(filler, "filler");
      Intrinsics.checkNotNullParameter(data, "data");
      // bindFiller joins filler and view provider into one consumer, which addFilledValue then
      // feeds from data.
      this.addFilledValue(ViewObserversKt.bindFiller(filler, viewProvider), data);
   }

   public final <T, V extends View> void fillViewProviderValue(@NotNull Function0<? extends V> viewProvider, @NotNull FillerCreator<? super T, ? super V> filler, T value) {
      Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
      Intrinsics.checkNotNullParameter(filler, "filler");
      // Same joined consumer as fillViewProvider, but paired with one fixed value.
      this.addObservedValue(ViewObserversKt.bindFiller(filler, viewProvider), value);
   }

   public final <T, V extends View> Consumer<T> bindFillerTo(Function0<? extends V> viewProvider, FillerCreator<? super T, ? super V> filler) {
      // Returns the joined consumer without registering it.
      return ViewObserversKt.bindFiller(filler, viewProvider);
   }

   public final <T> void addRawObserver(@NotNull Consumer<T> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // The consumer is paired with a null value and added with no enabled gate.
      this.add(ConsumerKt.pushValueAction(action, null));
   }

   public final <P> void addObservedValue(@NotNull Consumer<? super P> action, P value) {
      Intrinsics.checkNotNullParameter(action, "action");
      // pushValueAction pairs the action with value, and the result is added with no enabled gate.
      this.add(ConsumerKt.pushValueAction(action, value));
   }

   public final <P> void addFilledObserver(@NotNull Consumer<? super P> action, @NotNull ReadableValue<P> param) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(param, "param");
      // pushParam pairs the action with the ReadableValue, and the result is added with no enabled
      // gate.
      this.add(ConsumerKt.pushParam(action, param));
   }

   public final <T> void addFilledValue(@NotNull Consumer<T> filler, @NotNull ReadableValue<? extends T> valueProvider) {
      Intrinsics.checkNotNullParameter(filler, "filler");
      Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
      // Delegates to addFilledObserver.
      this.addFilledObserver(filler, valueProvider);
   }

   public final <V extends View, T> void addFilledView(@NotNull Function0<? extends V> viewProvider, @NotNull FillerCreator<T, V> filler, T value) {
      Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
      Intrinsics.checkNotNullParameter(filler, "filler");
      // Unlike fillViewProviderValue, this goes through addActionWithValue and therefore through
      // the enabled gate.
      this.addActionWithValue(ViewObserversKt.bindFiller(filler, viewProvider), value);
   }

   public final <P> void addActionWithValue(@NotNull Consumer<? super P> action, P value) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Gated on enabled, unlike addObservedValue, which adds the same pairing directly.
      this.addEnabledAction(ConsumerKt.pushValueAction(action, value));
   }

   public final void setupParentView(@NotNull Function1<? super View, Unit> setup) {
      Intrinsics.checkNotNullParameter(setup, "setup");
      // Goes through bindViewProvider, whose lambda skips a null parent view.
      this.bindViewProvider(this.parentView, setup);
   }

   @NotNull
   public final <V> Function0<V> childViewProvider(@IdRes int id) {
      // Resolves the id under parentView through viewProviderOf.
      return this.viewProviderOf(id, this.parentView);
   }

   @NotNull
   public final <V> Function0<V> viewProviderOf(@IdRes int id, @NotNull Function0<? extends View> parentProvider) {
      Intrinsics.checkNotNullParameter(parentProvider, "parentProvider");
      // Delegates to ViewFinders.findViewByIdIn; every id-based binding except those through
      // bindViewSetupById finds its view here.
      return ViewFinders.findViewByIdIn(id, parentProvider);
   }

   public final <DATA> void setItemLayout(@IdRes int id, @LayoutRes int layoutId, @NotNull FillerCreator<? super DATA, ? super View> fill, @NotNull ReadableValue<List<DATA>> data) {
      Intrinsics.checkNotNullParameter(fill, "fill");
      Intrinsics.checkNotNullParameter(data, "data");
      // Mask 4 leaves the third argument of create at its default; the false passed is
      // ignored.
      FillerCreator creator = AdapterViews.create$default(layoutId, fill, false, 4, null);
      // The data stays a ReadableValue, so the list is taken from it through addFilledValue rather
      // than copied now.
      this.fillViewData(id, creator, data);
   }

   public final <DATA> void setItemLayoutItems(@IdRes int id, @LayoutRes int layoutId, @NotNull FillerCreator<? super DATA, ? super View> fill, @NotNull Iterable<? extends DATA> data) {
      Intrinsics.checkNotNullParameter(fill, "fill");
      Intrinsics.checkNotNullParameter(data, "data");
      FillerCreator creator = AdapterViews.create$default(layoutId, fill, false, 4, null);
      // A List is used as is, and any other Iterable is copied with toList; for example a
      // three-element Set becomes a new three-element List.
      List list = data instanceof List ? (List) data : null;
      this.fillViewValue(id, creator, list == null ? CollectionsKt.toList(data) : list);
   }

   public final <DATA> void setItemView(@IdRes int id, @NotNull ItemViewProvider<DATA> itemViewProvider, @NotNull ReadableValue<List<DATA>> data) {
      Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
      Intrinsics.checkNotNullParameter(data, "data");
      // Same path as setItemLayout, but the filler is built from an ItemViewProvider instead of a
      // layout id.
      FillerCreator creator = AdapterViews.createForItems(itemViewProvider);
      this.fillViewData(id, creator, data);
   }

   public final void setRecyclerAdapter(@IdRes int id, @NotNull RecyclerView.Adapter<?> adapter) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      // RecyclerAdapterSetup sets the adapter and adds a LinearLayoutManager only if none is set.
      this.setRecyclerSetup(id, new RecyclerAdapterSetup(adapter));
   }

   public final Function1<RecyclerView, Unit> createRecyclerSetup(RecyclerView.Adapter<?> adapter) {
      return new RecyclerAdapterSetup(adapter);
   }

   public final void setRecyclerAdapterProvider(@NotNull Function0<? extends RecyclerView> recyclerViewProvider, @NotNull RecyclerView.Adapter<?> adapter) {
      Intrinsics.checkNotNullParameter(recyclerViewProvider, "recyclerViewProvider");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      // Through bindViewProvider, so a null RecyclerView from the provider is skipped.
      this.bindViewProvider(recyclerViewProvider, new RecyclerAdapterSetup(adapter));
   }

   public final <V> void setRecyclerSetup(@IdRes int id, @NotNull Function1<? super V, Unit> setup) {
      Intrinsics.checkNotNullParameter(setup, "setup");
      // Unlike bindViewProvider, this lambda does no null check of its own.
      this.bindViewSetupById(id, it -> invokeSetup(setup, it));
   }

   public final void addRecyclerViewAdapter(@IdRes int id, @NotNull Function1<? super MultiPartAdapter, Unit> adapterSetup, @Px int topMargin, @Px int bottomMargin) {
      Intrinsics.checkNotNullParameter(adapterSetup, "adapterSetup");
      // Mask 1 leaves MultiPartAdapter's first constructor argument at its default.
      MultiPartAdapter adapter = new MultiPartAdapter(null, 1, null);
      // adapterSetup runs now, at registration and before any view exists, so it can only
      // configure the adapter.
      adapterSetup.invoke(adapter);
      this.setRecyclerAdapterWithSize(id, adapter, topMargin, bottomMargin);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void addRecyclerViewAdapterDefaults(FragmentViewDsl dsl, int id, Function1 adapterSetup, int topMargin, int bottomMargin, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRecyclerView");
      } else {
         // Bit 8 stands for bottomMargin; when omitted it copies topMargin, so a top of 16 gives a
         // bottom of 16.
         if ((mask & 8) != 0) {
            bottomMargin = topMargin;
         }

         dsl.addRecyclerViewAdapter(id, adapterSetup, topMargin, bottomMargin);
      }
   }

   public final void setRecyclerAdapterWithSize(@IdRes int id, @NotNull RecyclerView.Adapter<?> adapter, @Px int topMargin, @Px int bottomMargin) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      // The adapter binding is registered before the margin decoration; both find the RecyclerView
      // by id.
      this.setRecyclerAdapter(id, adapter);
      this.setRecyclerSizes(id, topMargin, bottomMargin);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void setRecyclerAdapterWithSizeDefaults(FragmentViewDsl dsl, int id, RecyclerView.Adapter adapter, int topMargin, int bottomMargin, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRecyclerView");
      } else {
         // Same rule as the other recycler bridges: an omitted bottomMargin copies topMargin.
         if ((mask & 8) != 0) {
            bottomMargin = topMargin;
         }

         dsl.setRecyclerAdapterWithSize(id, adapter, topMargin, bottomMargin);
      }
   }

   public final void setRecyclerSizes(@IdRes int id, @Px int topMargin, @Px int bottomMargin) {
      // Both margins go into one decoration from MarginItemDecoration2.topMarginWithBottom, bound
      // to the view found by id.
      this.bindViewSetupById(id, RecyclerViewsKt.marginsDecoration(MarginItemDecoration2.topMarginWithBottom(topMargin, bottomMargin)));
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void setRecyclerSizesDefaults(FragmentViewDsl dsl, int id, int topMargin, int bottomMargin, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRecyclerViewMarginsSetup");
      } else {
         // Here bottomMargin is the third parameter, so its bit is 4 rather than 8.
         if ((mask & 4) != 0) {
            bottomMargin = topMargin;
         }

         dsl.setRecyclerSizes(id, topMargin, bottomMargin);
      }
   }

   public final <T> void setRecyclerList(@IdRes int id, @LayoutRes int layoutId, @NotNull Function1<? super ViewBuilder<T>, Unit> binding, @Px int topMargin, @Px int bottomMargin, @NotNull List<? extends T> data, @NotNull DiffComparators<? super T> diffComparators) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(diffComparators, "diffComparators");
      // Builds the item filler from the layout id, the builder made from binding, and the diff
      // comparators.
      FillerCreator creator = RecyclerBindingsKt.bindLayoutResourceSimple(layoutId, ViewBuilders.bindingBuilder(binding), diffComparators);
      // The list is bound as a fixed value, and the margins are then registered as a separate
      // action.
      this.fillViewValue(id, creator, data);
      this.setRecyclerSizes(id, topMargin, bottomMargin);
   }

   // Default-argument bridge: bits of mask select the defaults.
   public static void setRecyclerListDefaults(FragmentViewDsl dsl, int id, int layoutId, Function1 binding, int topMargin, int bottomMargin, List data, DiffComparators diffComparators, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRecyclerView");
      } else {
         // Bit 16 defaults bottomMargin to topMargin and bit 64 defaults diffComparators to
         // DiffUtilsKt.DEFAULT_COMPARATOR; the other parameters have no defaults here.
         if ((mask & 16) != 0) {
            bottomMargin = topMargin;
         }

         if ((mask & 64) != 0) {
            diffComparators = DiffUtilsKt.DEFAULT_COMPARATOR;
         }

         dsl.setRecyclerList(id, layoutId, binding, topMargin, bottomMargin, data, diffComparators);
      }
   }

   // Accessors used by the lambdas of this class.
   public static void invokeActionFunction(Function0 action) {
      invokeAction(action);
   }

   public static void invokeSetupFunction(Function1 setup, Object it) {
      invokeSetup(setup, it);
   }

   public static void invokeSetupWithViewFunction(Function1 setup, View it) {
      invokeSetupWithView(setup, it);
   }

   public static void invokeSetupIfPresentFunction(Function1 setup, Object it) {
      invokeSetupIfPresent(setup, it);
   }

   public static CharSequence invokeProviderAsTextFunction(Function0 providerAsText) {
      return invokeProviderAsText(providerAsText);
   }

   /**
    * Static read of the child manager for code outside an instance method.
    */
   public static final FragmentManager getChildFragmentManager(FragmentViewDsl dsl) {
      return dsl.childFragmentManager;
   }

   public static final void invokeAction(Function0 $action) {
      $action.invoke();
   }

   public static final void invokeSetup(Function1 $setup, Object it) {
      $setup.invoke(it);
   }

   public static final void invokeSetupWithView(Function1 $setup, View it) {
      $setup.invoke(it);
   }

   public static final void invokeSetupIfPresent(Function1 $setup, Object it) {
      // A null value skips setup entirely.
      if (it != null) {
         $setup.invoke(it);
      }

   }

   public static final CharSequence invokeProviderAsText(Function0 $text) {
      // The cast throws ClassCastException if the provider returns something that is not a
      // CharSequence; a null result passes through.
      return (CharSequence)$text.invoke();
   }

   @JvmOverloads
   public FragmentViewDsl(@NotNull Fragment fragment, boolean enabled) {
      // Mask 2 makes the defaults constructor use FragmentRootViewProvider, so the parent view is
      // the fragment's getView().
      this(fragment, null, enabled, 2, null);
   }

   @JvmOverloads
   public FragmentViewDsl(@NotNull Fragment fragment, @Nullable Bundle savedInstanceState) {
      // Mask 2 picks FragmentViewProvider, and enabled is then derived from savedInstanceState.
      this(fragment, null, savedInstanceState, 2, null);
   }

   @JvmOverloads
   public FragmentViewDsl(@NotNull Fragment fragment, @NotNull Function0<? extends View> viewProvider, @Nullable Bundle savedInstanceState) {
      // enabled becomes true only when there is no saved state.
      this(fragment, viewProvider, savedInstanceState == null);
   }

   // Default-argument constructor: bit 2 of mask selects the fragment's view as provider.
   public FragmentViewDsl(Fragment fragment, Function0 viewProvider, Bundle savedInstanceState, int mask, DefaultConstructorMarker marker) {
      // When bit 2 is set, the viewProvider passed in is ignored.
      this(fragment, (mask & 2) != 0 ? new FragmentViewProvider(fragment) : viewProvider, savedInstanceState);
   }

   @JvmOverloads
   public FragmentViewDsl(@NotNull Fragment fragment, @NotNull Function0<? extends View> viewProvider, boolean enabled) {
      // requireContext throws IllegalStateException if the fragment has no context, so this needs
      // an attached fragment.
      this(viewProvider, enabled, fragment.getChildFragmentManager(), fragment.requireContext());
   }

   // Default-argument constructor: bit 2 of mask selects the fragment's view as provider.
   public FragmentViewDsl(Fragment fragment, Function0 viewProvider, boolean enabled, int mask, DefaultConstructorMarker marker) {
      this(fragment, (mask & 2) != 0 ? new FragmentRootViewProvider(fragment) : viewProvider, enabled);
   }

   public FragmentViewDsl(@NotNull Function0<? extends View> parentViewProvider, boolean enabled, @NotNull FragmentManager childFragmentManager, @NotNull Context context) {
      super();
      Intrinsics.checkNotNullParameter(parentViewProvider, "parentViewProvider");
      Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
      Intrinsics.checkNotNullParameter(context, "context");
      // The cast only narrows the generic type; the provider is stored and not called here.
      this.parentView = (Function0<View>) parentViewProvider;
      this.enabled = enabled;
      this.childFragmentManager = childFragmentManager;
      this.context = context;
   }
}
