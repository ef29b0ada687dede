/*
 * Extends LogicWithOldOperationsActionCaller without a type argument, so getDefaultResult returns
 * Object; both getters give Boolean.FALSE.
 */
package eu.pelravex.android.finance.toolkit;

import org.jetbrains.annotations.NotNull;

public abstract class BooleanLogicWithOldOperationsActionCaller extends LogicWithOldOperationsActionCaller {

    @Override
    public Object getDefaultResult() {
        return Boolean.FALSE;
    }

    @NotNull
    public Boolean getDefaultBoolean() {
        return Boolean.FALSE;
    }

}
