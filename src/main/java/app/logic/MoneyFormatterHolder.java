/*
 * Shared, stateless Function0 that fetches the money datatype formatter from
 * MoneyFormatterFactory; AbstractFormScreen passes INSTANCE to a lazy, so each screen asks the
 * factory at most once.
 */
package app.logic;

import app.actions.MoneyFormatterFactory;
import app.format.MoneyFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MoneyFormatterHolder extends Lambda<MoneyFormatter> implements Function0<MoneyFormatter>
{
    public static final MoneyFormatterHolder INSTANCE;
    
    public MoneyFormatterHolder() {
        super(0);
    }
    
    @NotNull
    @Override
    public final MoneyFormatter invoke() {
        return MoneyFormatterFactory.getFormatter().getMoneyDatatypeFormatter();
    }
    
    static {
        INSTANCE = new MoneyFormatterHolder();
    }
}
