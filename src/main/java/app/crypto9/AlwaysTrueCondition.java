package app.crypto9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Condition that always holds.
 */
public final class AlwaysTrueCondition extends Lambda<Boolean> implements Function0<Boolean> {
    /**
     * Shared instance used by the CertificateQueryChecker default-argument constructor. Both
     * getValue and invoke return true.
     */
    public static final AlwaysTrueCondition DEFAULT = new AlwaysTrueCondition();

    public AlwaysTrueCondition() {
        super(0);
    }

    @NotNull
    public final Boolean getValue() {
        return Boolean.TRUE;
    }

    @NotNull
    @Override
    public Boolean invoke(){
        return true;
    }
}
