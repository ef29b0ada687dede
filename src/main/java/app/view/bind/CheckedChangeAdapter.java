/*
 * Wraps a no-argument Kotlin function as a two-argument RadioGroup checked-change function that
 * ignores the group and the checked id.
 */
package app.view.bind;

import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CheckedChangeAdapter extends Lambda<Unit> implements Function2<RadioGroup, Integer, Unit> {
    public final Function0<Unit> checkedChanged;

    public CheckedChangeAdapter(Function0<Unit> checkedChanged) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.checkedChanged = checkedChanged;
    }

    @Override
    public Unit invoke(RadioGroup group, Integer checkedId) {
        // The boxed id is unboxed here, so a null Integer would throw NullPointerException before
        // checkedChanged runs.
        onCheckedChanged(group, checkedId.intValue());
        return Unit.INSTANCE;
    }

    public final void onCheckedChanged(@NotNull RadioGroup group, int checkedId) {
        checkedChanged.invoke();
    }
}
