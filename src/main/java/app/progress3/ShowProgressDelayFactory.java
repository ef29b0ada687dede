/*
 * Dagger factory that supplies a ProgressDelaysModule's progress delay as the named Long binding.
 * get boxes the module value on each call, the static provide method returns it unboxed, and
 * create only wraps the module.
 */
package app.progress3;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class ShowProgressDelayFactory implements Factory<Long> {
    public final ProgressDelaysModule module;

    public ShowProgressDelayFactory(ProgressDelaysModule progressDelaysModule) {
        this.module = progressDelaysModule;
    }

    public static ShowProgressDelayFactory create(ProgressDelaysModule progressDelaysModule) {
        return new ShowProgressDelayFactory(progressDelaysModule);
    }

    @Override
    public Long get() {
        // The module field is final, so every call returns the same value.
        return Long.valueOf(this.module.getShowProgressDelayInMillis());
    }

    public static long provideShowProgressDelay(ProgressDelaysModule progressDelaysModule) {
        return progressDelaysModule.getShowProgressDelayInMillis();
    }
}
