/*
 * Dagger factory that supplies the Application held by an ApplicationModule; get and the static
 * provideApplication both go through the module's provider method, and checkNotNullFromProvides
 * throws if it returns null.
 */
package app.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationFactory implements Factory<Application> {
    public final ApplicationModule module;

    public ApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    /**
     * create only wraps the module; nothing is resolved until get.
     */
    public static ApplicationFactory create(ApplicationModule module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplication());
    }
}
