package app.preload;

import kotlin.jvm.internal.Intrinsics;
import app.di.ComponentRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Entry point to retrieving the preloading module from any place within the application.
 */
public final class PreLoaderLocator {

  @NotNull
  public static final PreLoader getPreLoader() {
    Object component = ComponentRegistry.get(PreLoaderComponent.class);
    Intrinsics.checkNotNull(component);
    // The registered component must implement PreLoaderComponent, otherwise this cast throws
    // ClassCastException.
    return ((PreLoaderComponent) component).getPreLoader();
  }
}
