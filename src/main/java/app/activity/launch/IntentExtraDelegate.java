package app.activity.launch;

import a.px.x1;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Routes reads and writes against an Intent to the supplied getter and setter; the property
 * argument is not used.
 */
public final class IntentExtraDelegate<T> implements a.vy.f<Intent, T> {
  @NotNull
  public final a.oy.l<Intent, T> getter;
  @NotNull
  public final a.oy.p<Intent, T, x1> setter;

  public IntentExtraDelegate(@NotNull a.oy.l<? super Intent, ? extends T> getter, @NotNull a.oy.p<? super Intent, ? super T, x1> setter) {
    super();
    this.getter = (a.oy.l<Intent, T>) getter;
    this.setter = (a.oy.p<Intent, T, x1>) setter;
  }

  @Override
  public T a(@NotNull Intent thisRef, @NotNull a.zy.n<?> property) {
    return this.getter.C(thisRef);
  }

  @Override
  public void b(@NotNull Intent thisRef, @NotNull a.zy.n<?> property, T value) {
    // The value reaches the setter unchanged, null included.
    this.setter.E0(thisRef, value);
  }
}
