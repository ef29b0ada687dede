/*
 * A Kotlin property delegate whose receiver is an Intent. Reads and writes are forwarded to the
 * supplied getter and setter with that Intent, and the property metadata is ignored. Nothing is
 * cached, so each read calls the getter again on the current intent. The value therefore reflects
 * whatever the getter reads from the intent at that moment.
 */
package app.activity.launch;

import kotlin.Unit;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class IntentExtraDelegate<T> implements kotlin.properties.ReadWriteProperty<Intent, T> {
  @NotNull
  public final kotlin.jvm.functions.Function1<Intent, T> getter;
  @NotNull
  public final kotlin.jvm.functions.Function2<Intent, T, Unit> setter;

  public IntentExtraDelegate(@NotNull kotlin.jvm.functions.Function1<? super Intent, ? extends T> getter, @NotNull kotlin.jvm.functions.Function2<? super Intent, ? super T, Unit> setter) {
    super();
    this.getter = (kotlin.jvm.functions.Function1<Intent, T>) getter;
    this.setter = (kotlin.jvm.functions.Function2<Intent, T, Unit>) setter;
  }

  @Override
  public T getValue(@NotNull Intent thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
    return this.getter.invoke(thisRef);
  }

  @Override
  public void setValue(@NotNull Intent thisRef, @NotNull kotlin.reflect.KProperty<?> property, T value) {
    // The setter receives the value as given, including null when T allows it.
    this.setter.invoke(thisRef, value);
  }
}
