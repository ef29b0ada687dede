/*
 * A zero-argument callback that holds a fragment and an action. Invoking it adds an
 * OnCreatedObserver for the action to the fragment's own lifecycle, so FragmentCreatedRegistrar
 * can put off that registration until observeParentsCreated calls it.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.toolkit.lifecycle.OnCreatedObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreatedAction extends Lambda<Unit> implements Function0<Unit> {

    public final Fragment fragment;
    public final Function0<Unit> action;


    public FragmentCreatedAction(Fragment fragment, Function0<Unit> action) {
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    public final void registerOnCreated() {
        // Each invocation adds a new observer, so invoking this twice registers the same action
        // twice.
        fragment.getLifecycle().addObserver(new OnCreatedObserver(this.action));
    }

    @Override
    public Unit invoke() {
        registerOnCreated();
        return Unit.INSTANCE;
    }

}
