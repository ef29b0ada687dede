package app.fragment;

import app.codec.LazyKt;
import app.ui.base.BaseLogicDependencies;
import app.ui.base.ViewsKt;
import app.flow3.FragmentLifecycleKt;
import app.lifecycle2.LifecycleLaunchScope;
import app.lifecycle3.FragmentLifecycleHelper;
import app.lifecycle3.LifecycleSource;
import app.lifecycle4.DestroyRegistry;
import app.activity.launch.ActivityResultKt;
import app.activity.launch.LauncherRegistry;

import com.dorrebex.android.toolkit.lifecycle.LifecycleNotifiersKt;

import a.oy.a_2;
import a.px.v;
import a.py.m0;
import a.py.o0;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-backed dependencies. Most providers are built on first access, so constructing this
 * does not touch the activity, view or lifecycle registries.
 */
public final class FragmentComponents extends BaseLogicDependencies<Fragment> {
   @NotNull
   public final v bindingProvider;
   @NotNull
   public final v resourcesProvider;
   @NotNull
   public final a_2<Window> windowProvider;
   @NotNull
   public final v viewProvider;

   public FragmentComponents(@NotNull final Fragment fragment) {
      m0.p(fragment, "fragment");
      super(fragment, null, 2, null);
      final class ViewProviderFactory extends o0<a_2<? extends View>> implements a_2<a_2<? extends View>> {
         public ViewProviderFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final a_2<View> n() {
            return ViewsKt.viewProviderOf(FragmentComponents.this.component);
         }
      }
      // The view provider is created only when getViewProvider is first called, not at
      // construction.
      this.viewProvider = LazyKt.lazyNone(new ViewProviderFactory());
      final class BindingFactory extends o0<DestroyRegistry> implements a_2<DestroyRegistry> {
         public BindingFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final DestroyRegistry n() {
            return FragmentLifecycleHelper.getDestroyNotifier(FragmentComponents.this.component);
         }
      }
      this.bindingProvider = LazyKt.lazyNone(new BindingFactory());
      final class ResourcesFactory extends o0<LauncherRegistry> implements a_2<LauncherRegistry> {
         public ResourcesFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final LauncherRegistry n() {
            // Registration happens on the first getLauncherRegistry call, so the fragment's state
            // at that moment is what it sees.
            return ActivityResultKt.registerLauncher(FragmentComponents.this.component);
         }
      }
      this.resourcesProvider = LazyKt.lazyNone(new ResourcesFactory());
      final class WindowFactory extends o0<Window> implements a_2<Window> {
         public WindowFactory() {
            super(0);
         }

         @Override
         public final Window n() {
            Window window = FragmentComponents.this.getFragmentActivity().getWindow();
            m0.o(window, "getWindow(...)");
            return window;
         }
      }
      // The window is not cached. Each n() call looks up the current activity's window and throws
      // IllegalStateException when the fragment is not attached.
      this.windowProvider = new WindowFactory();
   }

   @Override
   @NotNull
   public a_2<Window> getWindowProvider() {
      return this.windowProvider;
   }

   @Override
   @NotNull
   public LauncherRegistry getLauncherRegistry() {
      return (LauncherRegistry)this.resourcesProvider.getValue();
   }

   @Override
   @NotNull
   public a_2<View> getViewProvider() {
      return (a_2)this.viewProvider.getValue();
   }

   @Override
   @NotNull
   public LifecycleLaunchScope getFragmentFactory() {
      // The scope is taken from viewLifecycleScope on each call rather than stored.
      return FragmentLifecycleKt.viewLifecycleScope(this.component);
   }

   @Override
   @NotNull
   public FragmentManager getFragmentManager() {
      // The child manager is used, so fragments added through it are nested inside this fragment.
      FragmentManager childFragmentManager = this.component.getChildFragmentManager();
      m0.o(childFragmentManager, "getChildFragmentManager(...)");
      return childFragmentManager;
   }

   @Override
   public Activity getContext() {
      // Goes through requireActivity, so this throws IllegalStateException when the fragment is
      // detached.
      return this.getFragmentActivity();
   }

   @Override
   @NotNull
   public LifecycleSource createStateManager(@NotNull Fragment component) {
      m0.p(component, "component");
      return LifecycleNotifiersKt.newFragmentNotifier(component);
   }

   @Override
   public boolean isComponentAttached(@NotNull Fragment component) {
      m0.p(component, "component");
      return FragmentExtensionsKt.isRemovingOrFinishing(component);
   }

   @Override
   @NotNull
   public DestroyRegistry getMessageBus() {
      return (DestroyRegistry)this.bindingProvider.getValue();
   }

   @Override
   @NotNull
   public FragmentActivity getFragmentActivity() {
      FragmentActivity activity = this.component.requireActivity();
      m0.o(activity, "requireActivity(...)");
      return activity;
   }
}
