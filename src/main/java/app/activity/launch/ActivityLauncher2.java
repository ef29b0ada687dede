package app.activity.launch;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

/**
 * Creates launchers that map their input to an Intent and start it for a result. Implementers
 * forward the default bodies to ActivityLauncherDefaults.
 */
public interface ActivityLauncher2 {

    /**
     * Launcher whose input is the Intent itself.
     */
    @NotNull
    ChainableLauncher<Intent> defaultLauncher();

    /**
     * Launcher that maps each input to the Intent it launches.
     */
    @NotNull
    <T> ChainableLauncher<T> createLauncher(@NotNull Function1<? super T, ? extends Intent> intentMapper);

    /**
     * Launcher that ignores its input and launches the Intent the supplier builds on each call.
     */
    @NotNull
    ChainableLauncher<Object> launchIntent(@NotNull Function0<? extends Intent> supplier);

    /**
     * Launcher that starts the given activity class.
     */
    @NotNull
    ChainableLauncher<Object> launchActivity(@NotNull KClass<? extends Activity> activity);

    final class ActivityLauncherDefaults {

        private ActivityLauncherDefaults() {
        }

        @NotNull
        public static ChainableLauncher<Intent> defaultLauncher(@NotNull ActivityLauncher2 $this) {
            return $this.createLauncher(DefaultIntentMapper.INSTANCE);
        }

        @NotNull
        public static ChainableLauncher<Object> fromIntentSupplier(@NotNull ActivityLauncher2 $this, @NotNull final Function0<? extends Intent> supplier) {
            Intrinsics.checkNotNullParameter(supplier, "supplier");
            // The supplier is asked again on every launch, so each launch gets a fresh Intent.
            return $this.createLauncher(new Function1<Object, Intent>() {
                @Override
                public Intent invoke(Object ignored) {
                    return supplier.invoke();
                }
            });
        }

        /**
         * Maps an Intent to itself.
         */
        public static final class DefaultIntentMapper extends Lambda<Intent> implements Function1<Intent, Intent> {
            @NotNull
            public static final DefaultIntentMapper INSTANCE = new DefaultIntentMapper();

            public DefaultIntentMapper() {
                super(1);
            }

            @Override
            @NotNull
            public Intent invoke(@NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(intent, "it");
                return intent;
            }
        }
    }
}
