package app.preload;

import app.communication.manager.Communicator;

import org.jetbrains.annotations.NotNull;

/**
 * Component giving access to specified types.
 */
public interface PreLoaderComponent {

  @NotNull PreLoader getPreLoader();

  /**
   * Used by CommunicatorInitializer, which initializes and resumes the returned instance.
   */
  @NotNull Communicator getCommunicatorManager();
}
