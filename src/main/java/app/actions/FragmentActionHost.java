/*
 * Declares a launcher host that opens fragments or activities and yields ChainableLaunchers for
 * their results. The Companion holds default implementations: the fragment variants turn a
 * Fragment, a Fragment-producing function or a fragment class into an Intent through
 * ActivityIntents with the context from AppContext.getInstance(), then hand it to createLauncher
 * or launchIntent from ActivityLauncher2. Intents are built inside the lambdas, so nothing is
 * created until the launcher invokes them.
 */
package app.actions;

import app.activity.launch.ActivityLauncher2.ActivityLauncherDefaults.DefaultIntentMapper;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ChainableLauncher;
import app.fragments2.ActivityIntents;
import app.util2.AppContext;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentActionHost extends ActivityLauncher2 {
   @NotNull
   ChainableLauncher<Object> resultForActivity(@NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments);

   @NotNull
   ChainableLauncher<Object> resultForFragmentSupplier(@NotNull Function0<? extends Fragment> fragment);

   @NotNull
   <T> ChainableLauncher<T> resultForFragment(@NotNull Function1<? super T, ? extends Fragment> fragment);

   public static final class Companion {
      @NotNull
      public static ChainableLauncher<Object> forFragmentSupplier(@NotNull FragmentActionHost host, @NotNull Function0<? extends Fragment> fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         // Adapts the argument-free supplier to the one-argument form resultForFragment expects;
         // the launcher's input value is ignored and the supplier is called afresh on each
         // invocation.
         final class SuppliedFragment extends Lambda<Fragment> implements Function1<Object, Fragment> {
            public SuppliedFragment() {
               super(1);
            }

            @Override
            @NotNull
            public final Fragment invoke(@Nullable Object value) {
               return fragment.invoke();
            }
         }
         return host.resultForFragment(new SuppliedFragment());
      }

      @NotNull
      public static ChainableLauncher<Intent> forDefaultIntent(@NotNull FragmentActionHost host) {
         return host.createLauncher(DefaultIntentMapper.INSTANCE);
      }

      @NotNull
      public static ChainableLauncher<Object> forActivityWithArgs(@NotNull FragmentActionHost host, @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         Intrinsics.checkNotNullParameter(arguments, "arguments");
         // Builds the Intent only when invoked: each call makes a new Bundle, lets the arguments
         // callback fill it, and passes the fragment's Java class, not an instance, with that
         // bundle to createFragmentIntentWithArgs.
         final class FragmentIntentSupplier extends Lambda<Intent> implements Function0<Intent> {
            public FragmentIntentSupplier() {
               super(0);
            }

            @Override
            @NotNull
            public final Intent invoke() {
               AppContext context = AppContext.getInstance();
               Class fragmentClass = JvmClassMappingKt.getJavaClass(fragment);
               Bundle bundle = new Bundle();
               // The callback must fill the bundle before the intent is created; a callback that
               // adds nothing yields an empty argument bundle.
               arguments.invoke(bundle);
               return ActivityIntents.createFragmentIntentWithArgs(context, fragmentClass, bundle);
            }
         }
         return host.launchIntent(new FragmentIntentSupplier());
      }

      @NotNull
      public static <T> ChainableLauncher<T> forIntentMapper(@NotNull FragmentActionHost host, @NotNull Function1<? super T, ? extends Fragment> fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         // Here a fragment instance is built from the launcher's input value on each invocation
         // and passed to createFragmentIntent, unlike forActivityWithArgs, which passes a class.
         final class FragmentIntentMapper extends Lambda<Intent> implements Function1<T, Intent> {
            public FragmentIntentMapper() {
               super(1);
            }

            @Override
            @NotNull
            public final Intent invoke(T value) {
               return ActivityIntents.createFragmentIntent(AppContext.getInstance(), fragment.invoke(value));
            }
         }
         return host.createLauncher(new FragmentIntentMapper());
      }

      @NotNull
      public static ChainableLauncher<Object> forActivityIntentSupplier(@NotNull FragmentActionHost host, @NotNull Function0<? extends Intent> activity) {
         Intrinsics.checkNotNullParameter(activity, "activity");
         // Delegates to the ActivityLauncherDefaults helper; no fragment is involved on this path.
         return ActivityLauncher2.ActivityLauncherDefaults.fromIntentSupplier(host, activity);
      }
   }
}
