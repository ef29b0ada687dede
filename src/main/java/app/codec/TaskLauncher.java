package app.codec;

import app.lifecycle2.FragmentOwner;

import app.functions.Function0;
import app.core.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods return a CallbackHandle for the block they launch.
 */
public interface TaskLauncher {
  @NotNull CallbackHandle launch(@NotNull Function0<Unit> block);

  @NotNull CallbackHandle launchWith(@NotNull FragmentOwner owner,
      @NotNull Function0<Unit> block);
}
