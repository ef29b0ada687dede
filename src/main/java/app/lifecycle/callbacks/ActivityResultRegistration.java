/*
 * Holds one activity result registration as an immutable value: a string key, the contract that
 * maps inputs to intents and results to outputs, the callback that receives outputs, and an
 * optional lifecycle owner. It follows data-class conventions. copy builds a changed instance, and
 * copy$default fills unspecified arguments from an existing one. equals, hashCode and toString use
 * all four fields, so two registrations with the same key but different callbacks are not equal.
 */
package app.lifecycle.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityResultRegistration<I, O> {
    @NotNull
    public final String key;
    @NotNull
    public final ActivityResultContract<I, O> activityResultContract;
    @NotNull
    public final ActivityResultCallback<O> activityResultCallback;
    /**
     * Null when the registration is not tied to a lifecycle. equals and hashCode treat null as a
     * distinct value.
     */
    @Nullable
    public final LifecycleOwner lifecycleOwner;

    public ActivityResultRegistration(@NotNull String key, @NotNull ActivityResultContract<I, O> activityResultContract, @NotNull ActivityResultCallback<O> activityResultCallback, @Nullable LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(activityResultContract, "activityResultContract");
        Intrinsics.checkNotNullParameter(activityResultCallback, "activityResultCallback");
        this.key = key;
        this.activityResultContract = activityResultContract;
        this.activityResultCallback = activityResultCallback;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NotNull
    public String getKey() {
        return this.key;
    }

    @NotNull
    public ActivityResultContract<I, O> getActivityResultContract() {
        return this.activityResultContract;
    }

    @NotNull
    public ActivityResultCallback<O> getActivityResultCallback() {
        return this.activityResultCallback;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    /**
     * Each set bit in mask keeps the existing registration's value for one argument: 1 is the key,
     * 2 the contract, 4 the callback and 8 the owner. For example, mask 5 (1 | 4) keeps the key
     * and callback and takes the contract and owner from the arguments. Mask 0 uses every argument
     * as given. The trailing Object is not read.
     */
    public static ActivityResultRegistration copy$default(ActivityResultRegistration registration, String key, ActivityResultContract contract, ActivityResultCallback callback, LifecycleOwner owner, int mask, Object unused) {
        if ((mask & 1) != 0) {
            key = registration.key;
        }

        if ((mask & 2) != 0) {
            contract = registration.activityResultContract;
        }

        if ((mask & 4) != 0) {
            callback = registration.activityResultCallback;
        }

        if ((mask & 8) != 0) {
            owner = registration.lifecycleOwner;
        }

        return registration.copy(key, contract, callback, owner);
    }

    /**
     * Returns a new instance and leaves this one unchanged. Key, contract and callback must be
     * non-null; owner may be null.
     */
    @NotNull
    public final ActivityResultRegistration<I, O> copy(@NotNull String key, @NotNull ActivityResultContract<I, O> activityResultContract, @NotNull ActivityResultCallback<O> activityResultCallback, @Nullable LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(activityResultContract, "activityResultContract");
        Intrinsics.checkNotNullParameter(activityResultCallback, "activityResultCallback");
        return new ActivityResultRegistration(key, activityResultContract, activityResultCallback, lifecycleOwner);
    }

    /**
     * Compares key, contract, callback and owner in that order with null-aware equality and stops
     * at the first mismatch. Any object that is not an ActivityResultRegistration is unequal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityResultRegistration)) {
            return false;
        } else {
            ActivityResultRegistration registration = (ActivityResultRegistration)other;
            if (!Intrinsics.areEqual(this.key, registration.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityResultContract, registration.activityResultContract)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityResultCallback, registration.activityResultCallback)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lifecycleOwner, registration.lifecycleOwner);
            }
        }
    }

    /**
     * Returns the same field as getActivityResultCallback. The three getters below likewise mirror
     * getActivityResultContract, getKey and getLifecycleOwner.
     */
    @NotNull
    public ActivityResultCallback<O> getResultCallback() {
        return this.activityResultCallback;
    }

    @NotNull
    public ActivityResultContract<I, O> getResultContract() {
        return this.activityResultContract;
    }

    @NotNull
    public String getRegistrationKey() {
        return this.key;
    }

    @Nullable
    public LifecycleOwner getOwner() {
        return this.lifecycleOwner;
    }

    @NotNull
    public String toString() {
        return "Registration(key=" + this.key + ", activityResultContract=" + this.activityResultContract + ", activityResultCallback=" + this.activityResultCallback + ", lifecycleOwner=" + this.lifecycleOwner + ")";
    }

    /**
     * Combines the four hashes with multiplier 31 as ((key * 31 + contract) * 31 + callback) * 31
     * + owner, with a null owner counting as 0. Instances that are equal under equals therefore
     * get the same hash.
     */
    public int hashCode() {
        int result = this.key.hashCode();
        result = (result * 31 + this.activityResultContract.hashCode()) * 31 + this.activityResultCallback.hashCode();
        return result * 31 + (this.lifecycleOwner == null ? 0 : this.lifecycleOwner.hashCode());
    }
}
