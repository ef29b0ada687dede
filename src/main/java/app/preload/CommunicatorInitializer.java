package app.preload;

import a.oy.a_2;
import a.py.m0;
import a.py.o0;

import app.communication.manager.Communicator;
import app.component.ComponentRegistry;

import org.jetbrains.annotations.NotNull;

public final class CommunicatorInitializer extends o0<Communicator> implements a_2<Communicator> {

  public static final CommunicatorInitializer INSTANCE = new CommunicatorInitializer();

  public CommunicatorInitializer() {
    super(0);
  }

  @Override
  @NotNull
  public final Communicator n() {
    Object component = ComponentRegistry.get(PreLoaderComponent.class);
    m0.m(component);
    Communicator communicatorManager = ((PreLoaderComponent) component).getCommunicatorManager();
    // The init name is the tag plus this instance's hash code with no separator, e.g. tag +
    // "12345"; init runs before onResume.
    communicatorManager.init(PreLoader.REPOSITORY_TAG + communicatorManager.hashCode(), null);
    communicatorManager.onResume();
    return communicatorManager;
  }
}
