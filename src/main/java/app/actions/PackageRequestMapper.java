/*
 * Shared single-argument function that ignores its argument and returns a new BooleanAction on
 * every call. createBooleanPackage does the same outside the Function1 interface, and
 * PackageFactory uses INSTANCE as an extractor.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;

public final class PackageRequestMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PackageRequestMapper INSTANCE = new PackageRequestMapper();

    public PackageRequestMapper() {
        super(1);
    }

    public final BooleanAction createBooleanPackage(Object obj) {
        return new BooleanAction();
    }

    @Override
    public Object invoke(Object obj) {
        return new BooleanAction();
    }
}
