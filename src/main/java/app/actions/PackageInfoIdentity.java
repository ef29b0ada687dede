package app.actions;

import kotlin.jvm.functions.Function1;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Identity function on PackageInfo, shared through the INSTANCE singleton. invoke casts its
 * argument to PackageInfo, checks it is non-null and returns it unchanged, so an argument of
 * another type fails with ClassCastException.
 */
public final class PackageInfoIdentity extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final PackageInfoIdentity INSTANCE = new PackageInfoIdentity();

    public PackageInfoIdentity() {
        super(1);
    }

    @NotNull
    public final PackageInfo identity(@NotNull PackageInfo it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object invoke(Object packageInfo) {
        return identity((PackageInfo) packageInfo);
    }
}
