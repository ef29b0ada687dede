/*
 * Registers each saved value or saver with a StateRegistry under the label that
 * nextStateSaverNameProvider returns at that call. savedState creates a lazily initialised
 * SavedStateValue, registers it and returns it, so the caller and the registry share one instance.
 * registerSaver instead wraps the onSave and onRestore pair in a FunctionalProperty and turns it
 * into a restorer through StateRestorer.companion.of.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ReadWriteValue;
import app.codec.FunctionalProperty;
import app.codec.Labeled;
import app.lifecycle4.StateRegistry;

import org.jetbrains.annotations.NotNull;

public final class StateSaverRegistryImpl implements StateSaverRegistry {

    @NotNull
    public final StateRegistry stateRestorer;

    @NotNull
    public final Labeled nextStateSaverNameProvider;

    private String currentKey() {
        return this.nextStateSaverNameProvider.getLabel();
    }

    @Override
    @NotNull
    public <T> ReadWriteValue<T> savedState(@NotNull Function0<? extends T> initialValue) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        SavedStateValue<T> savedStateValue = new SavedStateValue<>(initialValue);
        // getLabel is called once here, at registration time, and that label is what the value is
        // registered under.
        this.stateRestorer.register(this.nextStateSaverNameProvider.getLabel(), savedStateValue);
        return savedStateValue;
    }

    @Override
    public <T> void registerSaver(@NotNull Function0<? extends T> onSave, @NotNull Function1<? super T, Unit> onRestore) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onRestore, "onRestore");
        // Unlike savedState, no value object is returned: the caller keeps its own storage and
        // only the two functions are registered.
        this.stateRestorer.register(this.nextStateSaverNameProvider.getLabel(), StateRestorer.companion.of(new FunctionalProperty<>(onSave, onRestore)));
    }

    public StateSaverRegistryImpl(@NotNull StateRegistry stateRestorer, @NotNull Labeled nextStateSaverNameProvider) {
        Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
        Intrinsics.checkNotNullParameter(nextStateSaverNameProvider, "nextStateSaverNameProvider");
        this.stateRestorer = stateRestorer;
        this.nextStateSaverNameProvider = nextStateSaverNameProvider;
    }
}
