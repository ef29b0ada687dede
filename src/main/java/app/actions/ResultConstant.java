package app.actions;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless Function0 returning AuthorizeResult.NONE. It is the default given to
 * ifNullSupply in AuthorizeHelpers.authorizeResult.
 */
public final class ResultConstant extends Lambda implements
        Function0 {
    public static final ResultConstant INSTANCE = new ResultConstant();

    public ResultConstant() {
        super(0);
    }

    @NotNull
    public final AuthorizeResult resultValue() {
        return AuthorizeResult.NONE;
    }

    @Override
    public Object invoke() {
        return AuthorizeResult.NONE;
    }
}
