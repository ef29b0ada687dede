package app.crypto9;

import a.oy.a_2;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Condition that always holds.
 */
public final class AlwaysTrueCondition extends o0<Boolean> implements a_2<Boolean> {
    /**
     * Shared instance used by the CertificateQueryChecker default-argument constructor. Both
     * invoke and n return true.
     */
    public static final AlwaysTrueCondition DEFAULT = new AlwaysTrueCondition();

    public AlwaysTrueCondition() {
        super(0);
    }

    @NotNull
    public final Boolean invoke() {
        return Boolean.TRUE;
    }

    @NotNull
    @Override
    public Boolean n(){
        return true;
    }
}
