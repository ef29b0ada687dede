/*
 * Dagger factory that supplies a ProgressDelaysModule's content delay as the named Long binding.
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
public final class ShowContentDelayFactory implements Factory<Long> {
    public final ProgressDelaysModule module;

    public ShowContentDelayFactory(ProgressDelaysModule progressDelaysModule) {
        this.module = progressDelaysModule;
    }

    public static ShowContentDelayFactory create(ProgressDelaysModule progressDelaysModule) {
        return new ShowContentDelayFactory(progressDelaysModule);
    }

    @Override
    public Long get() {
        // The module field is final, so every call returns the same value.
        return Long.valueOf(this.module.getShowContentDelayInMillis());
    }

    public static long provideShowContentDelay(ProgressDelaysModule progressDelaysModule) {
        return progressDelaysModule.getShowContentDelayInMillis();
    }
}
