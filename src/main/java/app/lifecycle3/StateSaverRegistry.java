/*
 * Contract for registering saved state: savedState returns a value that can be read and written,
 * and registerSaver pairs a save function with a restore function for the same data.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.binding.ReadWriteValue;

import org.jetbrains.annotations.NotNull;

public interface StateSaverRegistry {

    @NotNull
    <T> ReadWriteValue<T> savedState(@NotNull Function0<? extends T> init);

    <T> void registerSaver(@NotNull Function0<? extends T> onSave, @NotNull Function1<? super T, Unit> onRestore);
}
