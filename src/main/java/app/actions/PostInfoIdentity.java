package app.actions;

import a.oy.l;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless identity; C casts to PostInfoImpl, so any other argument throws
 * ClassCastException.
 */
public final class PostInfoIdentity extends a.py.o0 implements l {
    public static final PostInfoIdentity INSTANCE = new PostInfoIdentity();

    public PostInfoIdentity() {
        super(1);
    }

    @NotNull
    public final PostInfoImpl identity(@NotNull PostInfoImpl it) {
        a.py.m0.p(it, "it");
        return it;
    }

    @Override
    public Object C(Object obj) {
        return identity((PostInfoImpl) obj);
    }
}
