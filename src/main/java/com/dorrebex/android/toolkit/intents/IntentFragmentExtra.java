/*
 * Parcelable value that pairs a Fragment class with an optional argument Bundle, so both can
 * travel inside an Intent or Bundle and be rebuilt on the other side. writeToParcel writes the
 * class as a Serializable and then the Bundle, and ParcelCreator reads them back in that order.
 * The other methods give Kotlin data-class behaviour: component accessors, copy, and equality,
 * hashing and text built from both fields.
 */
package com.dorrebex.android.toolkit.intents;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class IntentFragmentExtra<F extends Fragment> implements Parcelable {
    @NotNull
    public final Class<? extends F> fragmentClass;
    @Nullable
    public final Bundle fragmentArgs;

    @NotNull
    public final Class<? extends F> getFragmentClass() {
        return fragmentClass;
    }

    @Nullable
    public final Bundle getFragmentArgs() {
        return fragmentArgs;
    }

    public IntentFragmentExtra(@NotNull Class<? extends F> fragmentClass, @Nullable Bundle fragmentArgs) {
        super();
        this.fragmentClass = fragmentClass;
        this.fragmentArgs = fragmentArgs;
    }

    @NotNull
    public Class<? extends F> component1() {
        return fragmentClass;
    }

    @Nullable
    public Bundle component2() {
        return fragmentArgs;
    }

    @NotNull
    public IntentFragmentExtra<F> copy(@NotNull Class<? extends F> fragmentClass,
                                       @Nullable Bundle bundle) {
        return new IntentFragmentExtra<>(fragmentClass, bundle);
    }

    // Kotlin default-argument form of copy: bits of mask select the values kept from extra.
    public static IntentFragmentExtra copy$default(IntentFragmentExtra extra, Class fragmentClass,
                                                   Bundle bundle, int mask, Object marker) {
        // Example: mask 1 keeps extra's class and takes the given bundle, mask 3 yields a copy
        // equal to extra, and mask 0 uses both arguments. marker is not read.
        return extra.copy((mask & 1) != 0 ? extra.fragmentClass : fragmentClass,
                (mask & 2) != 0 ? extra.fragmentArgs : bundle);
    }

    @Override
    public String toString() {
        return "IntentFragmentExtra(fragmentClass=" + fragmentClass + ", fragmentArgs=" + fragmentArgs + ")";
    }

    @Override
    public int hashCode() {
        int result = fragmentClass.hashCode();
        // Example: a class hashing to 7 with null args gives 7 * 31 + 0 = 217.
        result = result * 31 + (fragmentArgs != null ? fragmentArgs.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntentFragmentExtra)) return false;
        IntentFragmentExtra<?> thiz = (IntentFragmentExtra<?>) other;
        // Intrinsics.areEqual is null-safe, so two extras with null args are equal when their
        // classes match.
        if (!Intrinsics.areEqual(fragmentClass, thiz.fragmentClass)) return false;
        if (!Intrinsics.areEqual(fragmentArgs, thiz.fragmentArgs)) return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The order must match createFromParcel, which reads the class first and then the bundle.
        // Changing one side without the other breaks the read.
        out.writeSerializable(fragmentClass);
        out.writeBundle(fragmentArgs);
    }

    public static final Creator<IntentFragmentExtra<?>> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<IntentFragmentExtra<?>> {
        @NotNull
        @Override
        public IntentFragmentExtra<?> createFromParcel(Parcel parcel) {
            // The cast of the Serializable read back is unchecked. The bundle is read with this
            // class's loader, which it uses when unparcelling its contents.
            return new IntentFragmentExtra<>((Class<? extends Fragment>) parcel.readSerializable(),
                    parcel.readBundle(IntentFragmentExtra.class.getClassLoader()));
        }

        @NotNull
        @Override
        public IntentFragmentExtra<?>[] newArray(int size) {
            return new IntentFragmentExtra[size];
        }
    }
}
