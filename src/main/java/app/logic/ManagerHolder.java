/*
 * Supplies the NumberFormatter for LogicDelegate's lazyManager. One shared instance, created in
 * the static initializer with arity zero, returns the session store of the default action API each
 * time it is invoked.
 */
package app.logic;

import app.actions.MoneyActionFactory;
import app.format.NumberFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Ленивый инициализатор NumberFormatter
 */
public final class ManagerHolder extends Lambda<NumberFormatter>  implements Function0<NumberFormatter> {
    public static final ManagerHolder INSTANCE;

    static {
        ManagerHolder instance = new ManagerHolder();
        INSTANCE = instance;
    }

    public ManagerHolder() {
        super(0);
    }
    /**
     * Получение Number Formatter
     */
    @Override
    @NotNull
    public final NumberFormatter invoke() {
        return MoneyActionFactory.getDefaultActionApi().getSessionStore();
    }

}
