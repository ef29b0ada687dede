package app.permissions;

import a.py.m0;
import a.qx.i0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a single permission into a list.
 */
public final  class PermissionStringMapper extends a.py.o0<List<? extends String>> implements a.oy.l<String, List<? extends String>> {
    /**
     * Stateless, so one shared instance serves every single-permission flow.
     */
    public static final PermissionStringMapper INSTANCE = new PermissionStringMapper();

    public PermissionStringMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<String> C(@NotNull String it) {
        m0.p(it, "it");
        return i0.l(it);
    }
}
