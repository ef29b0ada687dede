/*
 * Declares two launch methods that take a block, one also bound to a LifecycleOwner, each
 * returning a CallbackHandle.
 */
package app.codec;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface TaskLauncher {
  @NotNull CallbackHandle launch(@NotNull Function0<Unit> block);

  @NotNull CallbackHandle launchWith(@NotNull LifecycleOwner owner,
      @NotNull Function0<Unit> block);
}
