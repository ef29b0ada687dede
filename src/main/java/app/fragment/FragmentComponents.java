/*
 * Supplies the fragment-specific dependencies that BaseLogicDependencies asks for: a view
 * provider, a destroy registry, an activity-result launcher registry and a window provider, plus
 * the child fragment manager, a LifecycleCoroutineScope and the hosting activity. The first three
 * are each wrapped in a Lazy and built on first access, so constructing this object does not touch
 * the fragment. Members that need the activity go through requireActivity and therefore throw
 * IllegalStateException while the fragment is detached.
 */
package app.fragment;

import app.codec.LazyKt;
import app.ui.base.BaseLogicDependencies;
import app.ui.base.ViewProvidersKt;
import app.flow3.FragmentLifecycleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.lifecycle3.FragmentLifecycleHelper;
import app.lifecycle3.LifecycleSource;
import app.lifecycle4.DestroyRegistry;
import app.activity.launch.ActivityResultKt;
import app.activity.launch.LauncherRegistry;

import com.dorrebex.android.toolkit.lifecycle.LifecycleNotifiersKt;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

public final class FragmentComponents extends BaseLogicDependencies<Fragment> {
   @NotNull
   public final Lazy bindingProvider;
   @NotNull
   public final Lazy resourcesProvider;
   @NotNull
   public final Function0<Window> windowProvider;
   @NotNull
   public final Lazy viewProvider;

   public FragmentComponents(@NotNull final Fragment fragment) {
      super(fragment, null, 2, null);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Each factory below reads FragmentComponents.this.component only when it is invoked, so
      // what counts is the fragment's state at first access, not at construction.
      final class ViewProviderFactory extends Lambda<Function0<? extends View>> implements Function0<Function0<? extends View>> {
         public ViewProviderFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final Function0<View> invoke() {
            return ViewProvidersKt.fragmentView(FragmentComponents.this.component);
         }
      }
      this.viewProvider = LazyKt.lazyNone(new ViewProviderFactory());
      final class BindingFactory extends Lambda<DestroyRegistry> implements Function0<DestroyRegistry> {
         public BindingFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final DestroyRegistry invoke() {
            return FragmentLifecycleHelper.getDestroyNotifier(FragmentComponents.this.component);
         }
      }
      this.bindingProvider = LazyKt.lazyNone(new BindingFactory());
      final class ResourcesFactory extends Lambda<LauncherRegistry> implements Function0<LauncherRegistry> {
         public ResourcesFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final LauncherRegistry invoke() {
            return ActivityResultKt.registerLauncher(FragmentComponents.this.component);
         }
      }
      this.resourcesProvider = LazyKt.lazyNone(new ResourcesFactory());
      final class WindowFactory extends Lambda<Window> implements Function0<Window> {
         public WindowFactory() {
            super(0);
         }

         @Override
         public final Window invoke() {
            Window window = FragmentComponents.this.getFragmentActivity().getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            return window;
         }
      }
      // The window is not cached. Each invoke() call looks up the current activity's window and throws
      // IllegalStateException when the fragment is not attached.
      this.windowProvider = new WindowFactory();
   }

   @Override
   @NotNull
   public Function0<Window> getWindowProvider() {
      return this.windowProvider;
   }

   @Override
   @NotNull
   public LauncherRegistry getLauncherRegistry() {
      // The launcher registry is created by registerLauncher on the first call, and the same
      // instance is returned on later calls.
      return (LauncherRegistry)this.resourcesProvider.getValue();
   }

   @Override
   @NotNull
   public Function0<View> getViewProvider() {
      // Returns the cached provider function, not a View.
      return (Function0)this.viewProvider.getValue();
   }

   @Override
   @NotNull
   public LifecycleCoroutineScope getFragmentFactory() {
      // Not cached: each call asks getViewLifecycleScope again for the current component.
      return FragmentLifecycleKt.getViewLifecycleScope(this.component);
   }

   @Override
   @NotNull
   public FragmentManager getFragmentManager() {
      // This is the child fragment manager, so fragments shown through it are nested inside this
      // fragment rather than being siblings in the activity.
      FragmentManager childFragmentManager = this.component.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
      return childFragmentManager;
   }

   @Override
   public Activity getContext() {
      // The context comes from requireActivity, so this throws while the fragment is detached.
      return this.getFragmentActivity();
   }

   @Override
   @NotNull
   public LifecycleSource createStateManager(@NotNull Fragment component) {
      // Uses the component passed in rather than this.component, so the caller decides which
      // fragment is observed.
      Intrinsics.checkNotNullParameter(component, "component");
      return LifecycleNotifiersKt.newFragmentNotifier(component);
   }

   @Override
   public boolean isComponentAttached(@NotNull Fragment component) {
      Intrinsics.checkNotNullParameter(component, "component");
      return FragmentExtensionsKt.isRemovingOrFinishing(component);
   }

   @Override
   @NotNull
   public DestroyRegistry getMessageBus() {
      // Built by getDestroyNotifier on the first call and reused after that.
      return (DestroyRegistry)this.bindingProvider.getValue();
   }

   @Override
   @NotNull
   public FragmentActivity getFragmentActivity() {
      FragmentActivity activity = this.component.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      return activity;
   }
}
