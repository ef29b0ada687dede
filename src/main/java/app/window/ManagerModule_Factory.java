/*
 * A Dagger factory for the ManagerFactory binding that hands each request to the held
 * ManagerModule. get, getManagerFactory and the static provideManagerFactory all call the module
 * method, which builds a new ManagerFactoryImpl each time. This class itself caches nothing.
 */
package app.window;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagerModule_Factory implements dagger.internal.Factory {
    public final ManagerModule module;

    public ManagerModule_Factory(ManagerModule managerModule) {
        this.module = managerModule;
    }

    public static ManagerModule_Factory create(ManagerModule managerModule) {
        return new ManagerModule_Factory(managerModule);
    }

    public static ManagerFactory provideManagerFactory(ManagerModule managerModule) {
        return managerModule.provideManagerFactory();
    }

    public ManagerFactory getManagerFactory() {
        return this.module.provideManagerFactory();
    }

    @Override
    public Object get() {
        return this.module.provideManagerFactory();
    }
}
