/*
 * A Dagger module that provides the ManagerFactory binding as a ManagerImpl, marked Singleton.
 */
package app.window;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ManagerModule {
    @Provides
    @Singleton
    public ManagerFactory provideManagerFactory() {
        return new ManagerFactoryImpl();
    }
}
