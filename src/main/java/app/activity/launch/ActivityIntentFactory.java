/*
 * Turns activity targets into chainable launchers that all share one LauncherRegistry and take a
 * request-code key from the NameGenerator. Every entry point ends in createLauncher:
 * defaultLauncher passes the default Intent mapper, while launchIntent and launchActivity go
 * through ActivityLauncherDefaults.fromIntentSupplier, which receives this factory and an Intent
 * supplier. The Context is held only to build explicit Intents for launchActivity.
 */
package app.activity.launch;

import app.codec.NameGenerator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked","deprecation","RedundantSuppression"})
public final class ActivityIntentFactory implements ActivityLauncher2 {

    @NotNull
    public final LauncherRegistry intentCaller;

    @NotNull
    public final NameGenerator namesHelper;

    @NotNull
    public final Context context;

    public ActivityIntentFactory(@NotNull LauncherRegistry intentCaller, @NotNull NameGenerator namesHelper, @NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentCaller, "intentCaller");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(namesHelper, "namesHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.intentCaller = intentCaller;
        this.namesHelper = namesHelper;
        this.context = context;
    }

    public static final Context access$getContext(ActivityIntentFactory factory) {
        return factory.context;
    }

    @Override
    @NotNull
    public ChainableLauncher<Intent> defaultLauncher() {
        return createLauncher(ActivityLauncherDefaults.DefaultIntentMapper.INSTANCE);
    }

    @Override
    @NotNull
    public <T> ChainableLauncher<T> createLauncher(@NotNull kotlin.jvm.functions.Function1<? super T, ? extends Intent> activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // requestCodeKey() is called afresh on every createLauncher call, so each launcher gets
        // whatever key the NameGenerator yields at that moment, together with the shared registry
        // and the given Intent mapper.
        return new ChainableLauncherImpl<>(activity, this.intentCaller, this.namesHelper.requestCodeKey());
    }

    @Override
    @NotNull
    public ChainableLauncher<Object> launchIntent(@NotNull kotlin.jvm.functions.Function0<? extends Intent> supplier) {
        return ActivityLauncher2.ActivityLauncherDefaults.fromIntentSupplier(this, supplier);
    }

    @Override
    @NotNull
    public ChainableLauncher<Object> launchActivity(@NotNull kotlin.reflect.KClass<? extends Activity> activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Builds the Intent lazily: nothing is created until the supplier is invoked, and each
        // invoke makes a new explicit Intent for the activity's Java class using the factory's
        // Context.
        final class ActivityIntent extends kotlin.jvm.internal.Lambda<Intent> implements kotlin.jvm.functions.Function0<Intent> {
            public ActivityIntent() {
                super(0);
            }

            @Override
            @NotNull
            public final Intent invoke() {
                return new Intent(ActivityIntentFactory.this.context, kotlin.jvm.JvmClassMappingKt.getJavaClass(activity));
            }
        }
        return ActivityLauncher2.ActivityLauncherDefaults.fromIntentSupplier(this, new ActivityIntent());
    }
}
