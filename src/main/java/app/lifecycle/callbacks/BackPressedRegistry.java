/*
 * Buffers back-press actions until a lifecycle owner binds them to a real TaskLauncher. launch and
 * launchWith queue a CallbackEntry and return a handle at once. bindToLifecycle observes that
 * queue, registers each entry with the holder and records the holder's handle under its action.
 * Returned handles forward to that bound handle when one exists; otherwise they keep the requested
 * enabled state in enabledStates, which registration applies later. On the owner's destroy event
 * only callbacksByAction is cleared, and enabledStates is kept.
 */
package app.lifecycle.callbacks;

import app.codec.CallbackHandle;
import app.codec.TaskLauncher;

import com.dorrebex.android.toolkit.lifecycle.ArchLifecycleDestroyEventObserver;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackPressedRegistry implements TaskLauncher {

    /**
     * Entries that wait to be registered with a holder. addCallback adds an entry, and a handle's
     * remove takes it out.
     */
    @NotNull
    public final ObserverBuffer<CallbackEntry> pendingCallbacks = new ObserverBuffer<>();
    /**
     * The holder's handle for each bound action. The key is the action itself, so registering the
     * same Function0 twice keeps only the later handle.
     */
    @NotNull
    public final HashMap<Function0<Unit>, CallbackHandle> callbacksByAction = new HashMap<>();
    /**
     * The last state set through a handle, keyed by action. A missing key means enabled.
     */
    @NotNull
    public final HashMap<Function0<Unit>, Boolean> enabledStates = new HashMap<>();

    public static final HashMap getCallbacksByAction(BackPressedRegistry backPressedRegistry) {
        return backPressedRegistry.callbacksByAction;
    }

    public static final ObserverBuffer getPendingCallbacks(BackPressedRegistry backPressedRegistry) {
        return backPressedRegistry.pendingCallbacks;
    }

    public static final HashMap getEnabledStates(BackPressedRegistry backPressedRegistry) {
        return backPressedRegistry.enabledStates;
    }

    /**
     * A null owner marks an entry added through launch. A non-null owner marks one added through
     * launchWith.
     */
    public static final class CallbackEntry {

        @Nullable
        public final androidx.lifecycle.LifecycleOwner owner;
        @NotNull
        public final Function0<Unit> action;

        public CallbackEntry(@Nullable androidx.lifecycle.LifecycleOwner owner, @NotNull Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.owner = owner;
            this.action = action;
        }

        @NotNull
        public final Function0<Unit> getAction() {
            return this.action;
        }

        @Nullable
        public final androidx.lifecycle.LifecycleOwner getOwner() {
            return this.owner;
        }
    }

    /**
     * The handle methods read the maps each time they are called, so the same handle changes
     * behaviour once bindToLifecycle has registered its entry.
     */
    private final CallbackHandle addCallback(androidx.lifecycle.LifecycleOwner owner, final Function0<Unit> action) {
        final CallbackEntry entry = new CallbackEntry(owner, action);
        this.pendingCallbacks.addAndNotify(entry);

        return new CallbackHandle() {
            @Override
            public boolean isEnabled() {
                CallbackHandle activeHandle = (CallbackHandle) BackPressedRegistry.getCallbacksByAction(BackPressedRegistry.this).get(action);
                if (activeHandle != null) {
                    return activeHandle.isEnabled();
                }
                // Without a bound handle the last requested state counts, enabled by default
                Boolean enabled = (Boolean) BackPressedRegistry.getEnabledStates(BackPressedRegistry.this).get(action);
                // For example, after setEnabled(false) with no holder yet, the map holds FALSE and
                // this returns false. With no map entry at all, it returns true.
                return enabled == null ? true : enabled.booleanValue();
            }

            @Override
            public void remove() {
                // Dropping the entry keeps a later binding from registering an action that was
                // already removed.
                BackPressedRegistry.getPendingCallbacks(BackPressedRegistry.this).remove(entry);
                CallbackHandle activeHandle = (CallbackHandle) BackPressedRegistry.getCallbacksByAction(BackPressedRegistry.this).get(action);
                if (activeHandle != null) {
                    activeHandle.remove();
                }
                BackPressedRegistry.getEnabledStates(BackPressedRegistry.this).remove(action);
            }

            @Override
            public void setEnabled(boolean enabled) {
                CallbackHandle activeHandle = (CallbackHandle) BackPressedRegistry.getCallbacksByAction(BackPressedRegistry.this).get(action);
                if (activeHandle != null) {
                    activeHandle.setEnabled(enabled);
                }
                // The state is stored even when a bound handle exists, so it survives clearActive
                // and is applied again if the action is registered again.
                BackPressedRegistry.getEnabledStates(BackPressedRegistry.this).put(action, Boolean.valueOf(enabled));
            }
        };
    }

    public final void bindToLifecycle(@NotNull androidx.lifecycle.LifecycleOwner owner, @NotNull final TaskLauncher backPressedCallbacksHolder) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(backPressedCallbacksHolder, "backPressedCallbacksHolder");
        this.pendingCallbacks.observe(owner, new Function1<CallbackEntry, Unit>() {
            @Override
            public Unit invoke(CallbackEntry callbackEntry) {
                register(callbackEntry);
                return Unit.INSTANCE;
            }

            public final void register(@NotNull CallbackEntry it) {
                CallbackHandle invoker;
                Intrinsics.checkNotNullParameter(it, "it");
                Function0<Unit> action = it.getAction();
                androidx.lifecycle.LifecycleOwner entryOwner = it.getOwner();
                // An entry without an owner goes to the holder's launch. Otherwise the entry's own
                // owner is passed, not the owner given to bindToLifecycle.
                if (entryOwner == null) {
                    invoker = backPressedCallbacksHolder.launch(action);
                } else {
                    invoker = backPressedCallbacksHolder.launchWith(entryOwner, action);
                }
                BackPressedRegistry.getCallbacksByAction(BackPressedRegistry.this).put(action, invoker);
                Boolean enabled = (Boolean) BackPressedRegistry.getEnabledStates(BackPressedRegistry.this).get(action);
                // The state is applied only if setEnabled ran before binding. Otherwise the
                // holder's handle keeps its own default.
                if (enabled != null) {
                    invoker.setEnabled(enabled.booleanValue());
                }
            }
        });
        // After the destroy event, handles that were already returned fall back to enabledStates
        // until another binding registers their actions.
        owner.getLifecycle().addObserver(new ArchLifecycleDestroyEventObserver(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                clearActive();
                return Unit.INSTANCE;
            }

            public final void clearActive() {
                BackPressedRegistry.getCallbacksByAction(BackPressedRegistry.this).clear();
            }
        }));
    }

    @Override
    @NotNull
    public CallbackHandle launch(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // A null owner makes register use the holder's launch instead of launchWith.
        return addCallback(null, action);
    }

    @Override
    @NotNull
    public CallbackHandle launchWith(@NotNull androidx.lifecycle.LifecycleOwner lifecycleOwner, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(action, "action");
        return addCallback(lifecycleOwner, action);
    }
}
