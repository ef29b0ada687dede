/*
 * A DefaultRegistrar built over a ChildRequestRegistry. Every request code registered through it
 * is unregistered from the parent when destroyNotifier fires.
 */
package app.activity.launch;

import app.activityresult.RequestCodeRegistry;
import app.codec.RequestKeyProvider;
import app.lifecycle4.DestroyRegistry;

import org.jetbrains.annotations.NotNull;

public final class ScopedChildRegistry extends DefaultRegistrar {
  public ScopedChildRegistry(@NotNull RequestCodeRegistry parent, @NotNull DestroyRegistry destroyNotifier, @NotNull RequestKeyProvider nextRequestCodeProvider) {
    // The child wrapper is created here, so the caller never holds it directly.
    super(new ChildRequestRegistry(parent, destroyNotifier), nextRequestCodeProvider);
  }
}
