package app.di;

import android.app.Application;

import app.location.LocationExtensions;
import app.maps.adapter.MapExtensionsKt;
import app.services.AppServices;
import app.services.AppServicesImpl;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ApplicationModule {
  /**
   * Creates one AppServicesImpl per call. The extensions are attached before return, so callers
   * receive an already configured instance.
   */
  @Provides
  @Singleton
  @NotNull
  public final AppServices provideAppServices(@NotNull Application application) {
    AppServicesImpl appServices = new AppServicesImpl(application);
    // Register the map and location extensions on the new instance before handing it out
    MapExtensionsKt.attachMapCallbacks(appServices);
    LocationExtensions.configureLocation(appServices);
    return appServices;
  }
}
