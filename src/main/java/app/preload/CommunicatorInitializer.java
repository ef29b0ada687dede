/*
 * Lazy initializer for PreLoader's Communicator: it fetches the PreLoaderComponent from
 * ComponentRegistry, failing with a NullPointerException if none is registered, then initializes
 * and resumes that component's Communicator before returning it.
 */
package app.preload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.communication.manager.Communicator;
import app.di.ComponentRegistry;

import org.jetbrains.annotations.NotNull;

public final class CommunicatorInitializer extends Lambda<Communicator> implements Function0<Communicator> {

  public static final CommunicatorInitializer INSTANCE = new CommunicatorInitializer();

  public CommunicatorInitializer() {
    super(0);
  }

  @Override
  @NotNull
  public final Communicator invoke() {
    Object component = ComponentRegistry.get(PreLoaderComponent.class);
    Intrinsics.checkNotNull(component);
    Communicator communicatorManager = ((PreLoaderComponent) component).getCommunicatorManager();
    // The tag is REPOSITORY_TAG plus the hash code with no separator, e.g. hash 12345 gives
    // "...repositoryTag12345"; init runs before onResume.
    communicatorManager.init(PreLoader.REPOSITORY_TAG + communicatorManager.hashCode(), null);
    communicatorManager.onResume();
    return communicatorManager;
  }
}
