/*
 * Records acquire and release calls as TRUE and FALSE values in toggleSignal. bindSwitch forwards
 * each value it observes to another BusyToken for the given lifecycle owner.
 */
package app.lifecycle.callbacks;

import app.progress2.BusyToken;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SwitchToggle implements BusyToken {

    @NotNull
    public final ObservableList<Boolean> toggleSignal = new ObservableList<>();

    public static void onToggle(BusyToken switcher, boolean active) {
        applyToggle(switcher, active);
    }

    /**
     * true maps to acquire and false to release. onToggle only delegates here.
     */
    public static final void applyToggle(BusyToken switcher, boolean active) {
        Intrinsics.checkNotNullParameter(switcher, "$switcher");
        if (active) {
            switcher.acquire();
        } else {
            switcher.release();
        }
    }

    @Override
    public void acquire() {
        this.toggleSignal.addItem(Boolean.TRUE);
    }

    @Override
    public void release() {
        this.toggleSignal.addItem(Boolean.FALSE);
    }


    public final void bindSwitch(@NotNull androidx.lifecycle.LifecycleOwner owner, @NotNull final BusyToken switcher) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(switcher, "switcher");
        // active is unboxed when passed on. acquire and release add only non-null Booleans, so
        // unboxing does not meet null from them.
        this.toggleSignal.observe(owner, active -> applyToggle(switcher, active));
    }
}
