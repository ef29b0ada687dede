package app.actions;

import kotlin.jvm.functions.Function1;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Identity function on PostInfoImpl, shared through the INSTANCE singleton. invoke casts its
 * argument, rejects null and returns the same object, so an argument of another type fails with
 * ClassCastException.
 */
public final class PostInfoIdentity extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final PostInfoIdentity INSTANCE = new PostInfoIdentity();

    public PostInfoIdentity() {
        super(1);
    }

    @NotNull
    public final PostInfoImpl identity(@NotNull PostInfoImpl it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object invoke(Object postInfo) {
        return identity((PostInfoImpl) postInfo);
    }
}
