/*
 * Turns input-to-Intent functions into launchable IntentFlow objects backed by a LauncherRegistry,
 * with request keys taken from a NameGenerator. Most builders delegate to
 * IntentBuilder.DefaultImpls. buildIntentList instead wires a FallbackLauncher to a registered
 * StartActivityForResult launcher and wraps each Intent it launches in a system chooser.
 */
package app.activity.launch;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityOptionsCompat;

import app.binding.ConsumerKt;
import app.codec.NameGenerator;
import app.flow2.DeferredConsumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IntentRequestFactory implements IntentBuilder {

    /**
     * Action installed into the deferred consumer: it wraps each Intent it receives in a chooser
     * with no title and launches it through the registered launcher.
     */
    public static final class ChooserLaunchAction extends Lambda<Unit> implements Function1<Intent, Unit> {
        public final LauncherRegistry.Launcher<Intent> launcher;

        public ChooserLaunchAction(LauncherRegistry.Launcher<Intent> launcher) {
            super(1);
            this.launcher = launcher;
        }

        @Override
        public final Unit invoke(@NotNull Intent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LauncherRegistry.Launcher<Intent> target = this.launcher;
            Intent chooser = Intent.createChooser(it, (CharSequence)null);
            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
            // Mask 2 marks options as omitted, so the launch gets null options.
            LauncherRegistry.Launcher.LauncherDefaults.launchWithDefaults(target, chooser, (ActivityOptionsCompat)null, 2, (Object)null);
            return Unit.INSTANCE;
        }
    }

    public final @NotNull LauncherRegistry intentCaller;
    public final @NotNull NameGenerator namesHelper;

    @Override
    public <P> @NotNull IntentFlow<P> buildIntentList(
        @NotNull Function1<? super P, ? extends Intent> intent,
        @NotNull Function1<? super P, ? extends List<? extends Intent>> fallbacks
    ) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(fallbacks, "fallbacks");
        // The FallbackLauncher needs a consumer that launches, but that launcher can only be
        // registered with the FallbackLauncher as its result callback; the deferred consumer
        // breaks this cycle and receives its action after registration.
        DeferredConsumer deferred = new DeferredConsumer<>();
        FallbackLauncher launcher = new FallbackLauncher<>(
            intent,
            fallbacks,
            this.intentCaller,
            this.namesHelper.requestCodeKey(),
            ConsumerKt.secondOfPair(deferred)
        );
        // requestCodeKey is called again here, separately from the key given to the
        // FallbackLauncher.
        LauncherRegistry.Launcher chooserLauncher = this.intentCaller.registerLauncher(
            this.namesHelper.requestCodeKey(),
            new ActivityResultContracts.StartActivityForResult(),
            launcher
        );
        // Runs after registration because chooserLauncher only exists from that point on.
        deferred.setValueAction(new ChooserLaunchAction(chooserLauncher));
        return launcher;
    }

    public IntentRequestFactory(@NotNull LauncherRegistry intentCaller, @NotNull NameGenerator namesHelper) {
        Intrinsics.checkNotNullParameter(intentCaller, "intentCaller");
        Intrinsics.checkNotNullParameter(namesHelper, "namesHelper");
        this.intentCaller = intentCaller;
        this.namesHelper = namesHelper;
    }

    @Override
    public @NotNull IntentFlow<Object> buildUriSupplier(@NotNull Function0<? extends Uri> uriSupplier) {
        return IntentBuilder.DefaultImpls.fromUriSupplier(this, uriSupplier);
    }

    @Override
    public @NotNull IntentFlow<Uri> buildUriFromString(@Nullable String urlStr) {
        // Passes the string through as buildUri's first argument, with UriIdentityAlt as the
        // mapper.
        return this.buildUri(urlStr, UriIdentityAlt.INSTANCE);
    }

    @Override
    public @NotNull IntentFlow<Uri> getUri() {
        return this.buildUriMapping(UriIdentity.INSTANCE);
    }

    @Override
    public @NotNull IntentFlow<Object> buildIntentSupplier(@NotNull Function0<? extends Intent> supplier) {
        return IntentBuilder.DefaultImpls.fromIntentSupplier(this, supplier);
    }

    @Override
    public <P> @NotNull IntentFlow<P> buildUriMapping(@NotNull Function1<? super P, ? extends Uri> mapper) {
        return IntentBuilder.DefaultImpls.fromUriMapper(this, mapper);
    }

    @Override
    public <P> @NotNull IntentFlow<P> buildIntent(@NotNull Function1<? super P, ? extends Intent> intent) {
        return IntentBuilder.DefaultImpls.fromIntentMapper(this, intent);
    }

    @Override
    public <P> @NotNull IntentFlow<P> buildUri(
        @Nullable String requestCode,
        @NotNull Function1<? super P, ? extends Uri> uri
    ) {
        return IntentBuilder.DefaultImpls.fromUriMapperWithType(this, requestCode, uri);
    }
}
