/*
 * Decides, when an activity is created or receives an intent, whether to enter the app normally,
 * restart it or kill it. The choice depends on whether the activity is its task root, whether it
 * is being recreated from saved state, and any kill or restart marker on its intent. Restart and
 * kill paths reset ComponentRegistry through resetApp unless the intent opts out. A fresh
 * task-root entry stores a DestroyObserver in static state, which
 * AppRestartGuard.ObserverHolder.clearObserver also reads and clears. The WithDefaults methods
 * fill in omitted callbacks from bit masks before delegating.
 */
package app.restart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.codec.SdkKt;
import app.format.IntentExtKt;
import app.di.ComponentRegistry;
import app.view.bind.MainThread;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import eu.pelravex.android.finance.modules.splash.DestroyObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles restarting affinity.
 */
public final class RestartHelper {

    /**
     * Read in enterAppWithKill; in the shown code only setActivityRef writes it, and clearObserver
     * calls that with null.
     */
    @Nullable
    public static WeakReference<Object> activityRef;

    /**
     * Observer of the last task-root activity entered fresh; each new entry unregisters the
     * previous one before replacing it.
     */
    @Nullable
    public static DestroyObserver destroyObserver;

    public static final void setActivityRef(@Nullable WeakReference<Object> ref) {
        activityRef = ref;
    }

    @Nullable
    public static final DestroyObserver getDestroyObserver() {
        return destroyObserver;
    }

    public static final void setDestroyObserver(@Nullable DestroyObserver observer) {
        destroyObserver = observer;
    }

    /**
     * Handles onCreate of an Activity with AppRestartGuard.
     * Outside the task root a kill intent resets the app and calls kill, a restart intent restarts the app.
     * @param onAppEntered - callback will be called when the activity is created fresh in its own task.
     */
    @JvmOverloads
    public static final <T extends ComponentActivity & AppRestartGuard> void enterApp(@NotNull T activity,
            @Nullable Bundle bundle, @NotNull Function0<Unit> onAppEntered) throws InterruptedException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onAppEntered, "onAppEntered");
        // Mask 28 is 4 + 8 + 16: onAppEnteredAfterRestart becomes onAppEntered, kill becomes
        // finishAffinity, and onIsNotTaskRoot becomes finish.
        enterAppWithDefaults(activity, bundle, onAppEntered, null, null, null, 28, null);
    }

    @JvmOverloads
    public static final <T extends ComponentActivity & AppRestartGuard> void enterApp(@NotNull T activity,
            @Nullable Bundle bundle, @NotNull Function0<Unit> onAppEntered, @NotNull Function0<Unit> onAppEnteredAfterRestart)
            throws InterruptedException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onAppEntered, "onAppEntered");
        Intrinsics.checkNotNullParameter(onAppEnteredAfterRestart, "onAppEnteredAfterRestart");
        // Mask 24 is 8 + 16, so only kill and onIsNotTaskRoot take their defaults.
        enterAppWithDefaults(activity, bundle, onAppEntered, onAppEnteredAfterRestart, null, null, 24, null);
    }

    @JvmOverloads
    public static final <T extends ComponentActivity & AppRestartGuard> void enterApp(@NotNull T activity,
            @Nullable Bundle bundle, @NotNull Function0<Unit> onAppEntered, @NotNull Function0<Unit> onAppEnteredAfterRestart,
            @NotNull Function0<Unit> kill) throws InterruptedException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onAppEntered, "onAppEntered");
        Intrinsics.checkNotNullParameter(onAppEnteredAfterRestart, "onAppEnteredAfterRestart");
        Intrinsics.checkNotNullParameter(kill, "kill");
        // Mask 16 leaves only onIsNotTaskRoot to default to finish.
        enterAppWithDefaults(activity, bundle, onAppEntered, onAppEnteredAfterRestart, kill, null, 16, null);
    }

    @JvmOverloads
    public static final <T extends ComponentActivity & AppRestartGuard> void enterAppWithKill(@NotNull T activity,
            @Nullable Bundle bundle, @NotNull Function0<Unit> onAppEntered, @NotNull Function0<Unit> onAppEnteredAfterRestart,
            @NotNull Function0<Unit> kill, @NotNull Function0<Unit> onIsNotTaskRoot) throws InterruptedException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(onAppEntered, "onAppEntered");
        Intrinsics.checkNotNullParameter(onAppEnteredAfterRestart, "onAppEnteredAfterRestart");
        Intrinsics.checkNotNullParameter(kill, "kill");
        Intrinsics.checkNotNullParameter(onIsNotTaskRoot, "onIsNotTaskRoot");
        // Outside the task root, a kill intent is checked before a restart intent, so an intent
        // marked as both is treated as a kill.
        if (!activity.isTaskRoot()) {
            Intent intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            if (IntentExtKt.isKillAction(intent)) {
                // Mask 1 makes the reset read the activity's own intent; the reset happens before
                // kill runs.
                resetAppFromIntent$default(activity, null, 1, null);
                kill.invoke();
                return;
            }
            Intent currentIntent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(currentIntent, "getIntent(...)");
            if (IntentExtKt.isRestartAction(currentIntent)) {
                // On API 30 and 31 the restart is posted to the main thread
                // handler instead of running inside onCreate.
                if (SdkKt.isSdkOneOf(Build.VERSION_CODES.R, Build.VERSION_CODES.S)) {
                    MainThread.mainHandler.post(() -> handleOnCreate(activity));
                    return;
                }
                // Relaunches with CLEAR_TASK from the application context; this branch performs no
                // registry reset.
                restartApp(activity);
                return;
            }
            // Neither kill nor restart: only onIsNotTaskRoot runs, which by default finishes this
            // activity.
            onIsNotTaskRoot.invoke();
            return;
        }
        // A non-null bundle means the activity is being recreated from saved state; then nothing
        // here runs, so the callbacks fire only on a first creation.
        if (bundle == null) {
            Intent intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            if (IntentExtKt.isRestartAction(intent)) {
                resetAppFromIntent$default(activity, null, 1, null);
                // In the task root, a restart intent resets and runs the after-restart callback
                // instead of onAppEntered, and registers no observer.
                onAppEnteredAfterRestart.invoke();
                return;
            }
            Reference<Object> ref = activityRef;
            // Resets when the remembered activity equals the registry's component; areEqual treats
            // two nulls as equal, so an unset or cleared ref also matches when getComponent
            // returns null.
            if (Intrinsics.areEqual(ref != null ? ref.get() : null, ComponentRegistry.getComponent(Object.class))) {
                resetAppFromIntent$default(activity, null, 1, null);
            }
            // Unregisters the previous observer first, so an earlier activity is no longer watched
            // once it is replaced.
            DestroyObserver previousObserver = destroyObserver;
            if (previousObserver != null) {
                previousObserver.unregister();
            }
            // The observer holds the activity only weakly; it is stored statically before being
            // added to the lifecycle, so clearObserver can find it.
            DestroyObserver observer = destroyObserver = new DestroyObserver(new WeakReference<>(activity));
            activity.getLifecycle().addObserver(observer);
            onAppEntered.invoke();
        }
    }

    /**
     * Each set mask bit swaps one argument for a default: 4 copies onAppEntered into
     * onAppEnteredAfterRestart, 8 uses finishAffinity for kill, and 16 uses finish for
     * onIsNotTaskRoot; marker is not read.
     */
    public static <T extends ComponentActivity & AppRestartGuard> void enterAppWithDefaults(final T activity, Bundle bundle, final Function0 onAppEntered, Function0 onAppEnteredAfterRestart, Function0 kill, Function0 onIsNotTaskRoot, final int mask, Object marker) throws InterruptedException {
        if ((mask & 4) != 0) {
            onAppEnteredAfterRestart = onAppEntered;
        }

        if ((mask & 8) != 0) {
            kill = (new Function0() {
                public final void doFinish() {
                    activity.finishAffinity();
                }

                @Override
                public Object invoke() {
                    doFinish();
                    return Unit.INSTANCE;
                }
            });
        }

        if ((mask & 16) != 0) {
            onIsNotTaskRoot = (new Function0() {
                public final void doFinish() {
                    activity.finish();
                }

                @Override
                public Object invoke() {
                    this.doFinish();
                    return Unit.INSTANCE;
                }
            });
        }

        enterAppWithKill(activity, bundle, onAppEntered, onAppEnteredAfterRestart, kill, onIsNotTaskRoot);
    }

    /**
     * Body of the message posted on API 30 and 31; it only calls restartApp.
     */
    public static final void handleOnCreate(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this_handleOnCreate");
        restartApp(activity);
    }

    /**
     * Copies the current intent, keeping its action and extras, and adds FLAG_ACTIVITY_CLEAR_TASK
     * so the platform clears the task before the activity starts.
     */
    public static final void restartApp(ComponentActivity activity) {
        Intent newIntent = (new Intent(activity.getIntent())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(newIntent, "addFlags(...)");
        activity.getApplicationContext().startActivity(newIntent);
    }

    /**
     * Handle restart.
     * @param isRestartingAdditionalCondition - provide additional condition for finding if activity is starting from restart.
     * @param onRestarted - will be called after the reset for a restart intent.
     * @param onRelaunch - will be called if the intent is neither a restart nor a kill intent.
     * @param kill - will be called after the reset for a kill intent.
     */
    public static final <T extends Activity & AppRestartGuard> void handleRestart(@NotNull T activity,
            @NotNull Intent intent, @NotNull Function1<? super Intent, Boolean> isRestartingAdditionalCondition,
            @NotNull Function0<Unit> onRestarted, @NotNull Function0<Unit> onRelaunch, @NotNull Function0<Unit> kill) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(isRestartingAdditionalCondition, "isRestartingAdditionalCondition");
        Intrinsics.checkNotNullParameter(onRestarted, "onRestarted");
        Intrinsics.checkNotNullParameter(onRelaunch, "onRelaunch");
        Intrinsics.checkNotNullParameter(kill, "kill");
        // && binds tighter than ||, so a non-null restart action or a true extra condition resets
        // and calls onRestarted, even when the intent is also a kill intent.
        if (intent.getAction() != null && IntentExtKt.isRestartAction(intent)
                || isRestartingAdditionalCondition.invoke(intent).booleanValue()) {
            resetApp(activity, intent);
            onRestarted.invoke();
            return;
        }
        if (IntentExtKt.isKillAction(intent)) {
            resetApp(activity, intent);
            kill.invoke();
            return;
        }
        // Neither restart nor kill: no reset happens.
        onRelaunch.invoke();
    }

    /**
     * Bit 2 uses RestartIntentCondition, bit 8 reuses onRestarted for onRelaunch, and bit 16 uses
     * finishAffinity for kill; with mask 26 (2 + 8 + 16), onRestarted is the only callback the
     * caller supplies.
     */
    public static <T extends Activity & AppRestartGuard> void handleRestartWithDefaults(final T activity, Intent intent, Function1 isRestartingAdditionalCondition, Function0 onRestarted, Function0 onRelaunch, Function0 kill, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isRestartingAdditionalCondition = RestartIntentCondition.INSTANCE;
        }

        if ((mask & 8) != 0) {
            onRelaunch = onRestarted;
        }

        if ((mask & 16) != 0) {
            kill = (new Function0() {
                public final void doFinish() {
                    activity.finishAffinity();
                }

                @Override
                public Object invoke() {
                    doFinish();
                    return Unit.INSTANCE;
                }
            });
        }

        handleRestart(activity, intent, isRestartingAdditionalCondition, onRestarted, onRelaunch, kill);
    }

    public static final void resetApp(Activity activity, Intent intent) {
        // If the intent asks to skip the reset, the registry is left alone and the callbacks run
        // with the existing components.
        if (!IntentExtKt.getWithoutDaggerReset(intent)) {
            ComponentRegistry.reset();
        }
    }

    public static void resetAppFromIntent$default(Activity activity, Intent intent, int mask, Object marker) {
        // Bit 1 substitutes the activity's own intent, and every call in this class sets it.
        if ((mask & 1) != 0) {
            intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        }
        resetApp(activity, intent);
    }

}
