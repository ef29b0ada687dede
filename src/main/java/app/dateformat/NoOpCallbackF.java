/*
 * Zero-argument callback that does nothing and returns Unit; its shared INSTANCE is the default
 * onNegative in singleDatePickerWithParamDefaults.
 */
package app.dateformat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackF extends Lambda implements Function0 {
    public static final NoOpCallbackF INSTANCE = new NoOpCallbackF();

    public NoOpCallbackF() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
