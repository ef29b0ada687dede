/*
 * Wraps a parent RequestCodeRegistry and records each key registered through it. When the child's
 * DestroyRegistry fires, it unregisters all of those keys from the parent. Lookups and
 * registrations are passed straight to the parent. This wrapper only tracks which keys belong to
 * the child.
 */
package app.activity.launch;

import app.activityresult.RequestCodeRegistry;
import app.activityresult.ResultCallback;
import app.lifecycle4.DestroyRegistry;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public class ChildRequestRegistry implements RequestCodeRegistry {
  @NotNull
  public final RequestCodeRegistry parent;
  @NotNull
  public final DestroyRegistry childDestroyNotifier;
  @NotNull
  public final HashSet<String> requestCodes = new HashSet<>();

  public ChildRequestRegistry(@NotNull RequestCodeRegistry parent, @NotNull DestroyRegistry childDestroyNotifier) {
    super();
    this.parent = parent;
    this.childDestroyNotifier = childDestroyNotifier;
    // When the child is destroyed, every code it registered is released in the parent.
    this.childDestroyNotifier.addDestroyListener(() -> this.notifyChildrenDestroyed());
  }

  private final void notifyChildrenDestroyed() {
    for (String key : this.requestCodes) {
      // Calls the parent directly instead of this.unregister. this.unregister removes from
      // requestCodes, which would change the set while it is being iterated and throw
      // ConcurrentModificationException.
      this.getParent().unregister(key);
    }
  }

  @Override
  public void unregister(@NotNull String key) {
    // Removing the key here means a later destroy does not release it in the parent a second time.
    this.requestCodes.remove(key);
    this.getParent().unregister(key);
  }

  @NotNull
  public RequestCodeRegistry getParent() {
    return this.parent;
  }

  @NotNull
  public final HashSet<String> getRequestCodes() {
    return this.requestCodes;
  }

  @Override
  public int getRequestCode(@NotNull String key) {
    // Lookups are not tracked. Only register adds keys that destroy will release.
    return this.getParent().getRequestCode(key);
  }

  @Override
  public void register(@NotNull String key, @NotNull ResultCallback handler) {
    // The key is recorded before parent registration, so it is tracked even if the parent call
    // throws.
    this.requestCodes.add(key);
    this.getParent().register(key, handler);
  }
}
