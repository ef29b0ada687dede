/*
 * Adapts a single permission name to the one-element list the requester expects, so one string can
 * feed a pipe whose input is a list. One shared INSTANCE is used, and it holds no state.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a single permission into a list.
 */
public final  class PermissionStringMapper extends kotlin.jvm.internal.Lambda<List<String>> implements kotlin.jvm.functions.Function1<String, List<String>> {
    public static final PermissionStringMapper INSTANCE = new PermissionStringMapper();

    public PermissionStringMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<String> invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.listOf(it);
    }
}
