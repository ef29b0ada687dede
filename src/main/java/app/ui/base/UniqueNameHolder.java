/*
 * Keeps a unique name string in a resettable lazy delegate seeded from a supplier, and uses that
 * name both as the label and as the saved state. restoreState writes a saved string back through
 * the delegate, while saveState and collectState read it out via getLabel.
 */
package app.ui.base;

import app.codec.LazyKt;
import app.codec.ResettableLazy;
import app.lifecycle4.StateProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class UniqueNameHolder implements StateProvider, LabelProvider {
    /**
     * Property metadata for uniqueName, passed as the key to every delegate getValue and setValue
     * call.
     */
    public static final KProperty<Object>[] uniqueNameProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(UniqueNameHolder.class, "uniqueName", "getUniqueName()Ljava/lang/String;", 0))};

    @NotNull
    public final ResettableLazy uniqueNameDelegate;

    public UniqueNameHolder(@NotNull Function0<String> initialUniqueName) {
        Intrinsics.checkNotNullParameter(initialUniqueName, "initialUniqueName");
        // Only the supplier is stored here; how and when it is called is left to ResettableLazy.
        this.uniqueNameDelegate = LazyKt.newLazy(initialUniqueName);
    }

    public void setUniqueName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.uniqueNameDelegate.setValue(this, uniqueNameProperties[0], str);
    }

    public void restoreState(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "savedState");
        setUniqueName(str);
    }

    @Override
    public void restoreState(Object state) {
        // A non-String state fails this cast with ClassCastException; only the strings produced by
        // saveState round-trip.
        restoreState((String) state);
    }

    public Object saveState() {
        return getLabel();
    }

    @NotNull
    public String collectState() {
        return getLabel();
    }

    @Override
    @NotNull
    public String getLabel() {
        return (String) this.uniqueNameDelegate.getValue(this, uniqueNameProperties[0]);
    }
}
