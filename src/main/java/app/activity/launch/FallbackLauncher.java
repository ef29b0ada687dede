/*
 * accept is the entry point: it stores its argument in a field, then tries the main intent and
 * then the fallbacks through tryLaunch until one succeeds. Subscribers added by filterBy and
 * onAction fire on results, and filterBy's consumer reads that stored argument. doOnComplete and
 * doOnResult leave their work to IntentFlowDefaults.
 */
package app.activity.launch;

import app.binding.Action;
import app.binding.Consumer;

import kotlin.Pair;
import kotlin.Unit;

import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Launches the intent built from P, else each fallback intent in turn, else hands (P, intent) to notFound.
 */
public final class FallbackLauncher<P> extends ChainableLauncherImpl<P> implements IntentBuilder.IntentFlow<P> {
    @NotNull
    public final kotlin.jvm.functions.Function1<? super P, ? extends List<? extends Intent>> fallbacks;
    @NotNull
    public final Consumer<? super Pair<P, Intent>> notFound;
    /**
     * Last argument given to accept, read by filterBy's subscriber, so with overlapping launches
     * it holds the most recent one.
     */
    public P argument;

    public FallbackLauncher(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends Intent> intent,
                            @NotNull kotlin.jvm.functions.Function1<? super P, ? extends List<? extends Intent>> fallbacks,
                            @NotNull LauncherRegistry intentCaller, @NotNull String requestCode,
                            @NotNull Consumer<? super Pair<P, Intent>> notFound) {
        super(intent, intentCaller, requestCode);
        this.fallbacks = fallbacks;
        this.notFound = notFound;
    }

    /**
     * Static bridge that lets code outside the class call launchIntent on a launcher.
     */
    public static final void access$launchIntent(FallbackLauncher launcher, Object value, Intent intent) {
        launcher.launchIntent(value, intent);
    }

    @Override
    public void accept(P argument) {
        this.argument = argument;
        // The creator's intent goes through intentTransform with the argument, and notFound
        // receives this transformed intent.
        Intent intent = this.intentTransform.invoke(argument, this.intentCreator.invoke(argument));
        // A true result ends the chain, so the fallback list is only built when the main launch
        // fails.
        if (ActivityLaunchKt.tryLaunch(new LaunchAction(intent, this, argument), NoOpAction.INSTANCE)) {
            return;
        }
        for (Intent fallback : this.fallbacks.invoke(argument)) {
            // Fallbacks use DeferredLaunchAction rather than LaunchAction, and an empty list goes
            // straight to notFound.
            if (ActivityLaunchKt.tryLaunch(new DeferredLaunchAction(fallback, this, argument), NoOpAction.INSTANCE)) {
                return;
            }
        }
        this.notFound.accept(new Pair<>(argument, intent));
    }

    @Override
    @NotNull
    public IntentBuilder.IntentFlow<P> filterBy(@NotNull Consumer<? super P> intents) {
        // The result is dropped, and the consumer gets the stored argument instead.
        subscribe(result -> intents.accept(this.argument));
        return this;
    }

    @Override
    @NotNull
    public IntentBuilder.IntentFlow<P> doOnComplete(@NotNull kotlin.jvm.functions.Function0<Unit> intents) {
        return IntentBuilder.IntentFlow.IntentFlowDefaults.onCompleteAction(this, intents);
    }

    @Override
    @NotNull
    public IntentBuilder.IntentFlow<P> doOnResult(@NotNull kotlin.jvm.functions.Function1<? super P, Unit> intents) {
        return IntentBuilder.IntentFlow.IntentFlowDefaults.onResultAction(this, intents);
    }

    @Override
    @NotNull
    public IntentBuilder.IntentFlow<P> onAction(@NotNull Action action) {
        subscribe(result -> action.run());
        return this;
    }
}
