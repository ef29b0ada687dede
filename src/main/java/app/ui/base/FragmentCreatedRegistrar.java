/*
 * Fragment counterpart of ActivityCreatedRegistrar. As a Function1 it takes an action, wraps it
 * with this fragment in a FragmentCreatedAction, and passes the wrapper to
 * LifecycleNotifiersKt.observeParentsCreated. The action is added to the fragment's lifecycle only
 * when that helper invokes the wrapper.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.toolkit.lifecycle.LifecycleNotifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FragmentCreatedRegistrar extends Lambda<Unit> implements Function1<Function0<Unit>, Unit> {

    public final Fragment fragment;

    public FragmentCreatedRegistrar(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Function0<Unit> action) {
        registerOnCreated(action);
        return Unit.INSTANCE;
    }

    public final void registerOnCreated(@NotNull Function0<Unit> it) {
        // A null action throws here, before anything is registered.
        Intrinsics.checkNotNullParameter(it, "it");
        LifecycleNotifiersKt.observeParentsCreated(fragment,
                new FragmentCreatedAction(fragment, it));
    }

}
