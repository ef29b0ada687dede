package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback over a PreferencesHolder. invoke() reads the holder's factory and never
 * returns normally.
 */
public final class PreferencesLambda extends Lambda implements Function0 {
    public final PreferencesHolder preferencesHolder;

    public PreferencesLambda(PreferencesHolder preferencesHolder) {
        super(0);
        this.preferencesHolder = preferencesHolder;
    }

    @Override
    public final Object invoke() {
        this.preferencesHolder.getPreffer();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
