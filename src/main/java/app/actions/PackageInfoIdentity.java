package app.actions;

import a.oy.l;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless identity; C casts its argument to PackageInfo, so any other type throws
 * ClassCastException.
 */
public final class PackageInfoIdentity extends a.py.o0 implements l {
    public static final PackageInfoIdentity INSTANCE = new PackageInfoIdentity();

    public PackageInfoIdentity() {
        super(1);
    }

    @NotNull
    public final PackageInfo identity(@NotNull PackageInfo it) {
        a.py.m0.p(it, "it");
        return it;
    }

    @Override
    public Object C(Object obj) {
        return identity((PackageInfo) obj);
    }
}
