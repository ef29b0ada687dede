/*
 * Stateless two-argument function object that writes a BigDecimal amount into an AmountView and
 * returns Unit, so it fits wherever a Kotlin Function2 fill callback is expected; INSTANCE is the
 * shared copy.
 */
package app.form;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import eu.pelravex.android.finance.view.AmountView;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class AmountSetter extends Lambda<Unit> implements Function2<AmountView, BigDecimal, Unit> {
    public static final AmountSetter INSTANCE;

    static {
        AmountSetter amountSetter = new AmountSetter();
        INSTANCE = amountSetter;
    }

    public AmountSetter() {
        super(2);
    }

    @Override
    public Unit invoke(AmountView amountView, BigDecimal bigDecimal) {
        setAmount(amountView, bigDecimal);
        return Unit.INSTANCE;
    }

    public final void setAmount(AmountView amountView, @NotNull BigDecimal t) {
        // A null amount fails here with Kotlin's null-parameter exception before the view is
        // touched.
        Intrinsics.checkNotNullParameter(t, "t");
        amountView.setAmount(t);
    }
}
