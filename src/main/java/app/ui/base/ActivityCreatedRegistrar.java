/*
 * Turns an activity into a one-argument function. Each invocation with an action adds an
 * OnCreatedObserver for that action to the activity's lifecycle, and that observer decides when
 * the action runs. invoke only delegates to registerOnCreated and returns Unit, so
 * LogicInitializer.Companion.forActivity can return this object as its parent registrar.
 */
package app.ui.base;

import androidx.fragment.app.FragmentActivity;

import com.dorrebex.android.toolkit.lifecycle.OnCreatedObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Registers the provided action to run once the activity is created.
 */
public final class ActivityCreatedRegistrar extends Lambda<Unit> implements Function1<Function0<Unit>, Unit> {

    /**
     * The activity whose lifecycle receives every observer; it is fixed at construction.
     */
    public final FragmentActivity activity;

    public ActivityCreatedRegistrar(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Function0<Unit> action) {
        registerOnCreated(action);
        return Unit.INSTANCE;
    }

    /**
     * Execute the provided action only after activity onCreated.
     */
    public final void registerOnCreated(@NotNull Function0<Unit> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call adds a fresh observer, so registering the same action twice adds two observers
        // for it.
        activity.getLifecycle().addObserver(new OnCreatedObserver(it));
    }

}
