/*
 * Wraps one response rule for RequestModeResolver: the filter decides whether this rule applies to
 * the request, and the mode function then picks the response mode. On no match it returns null,
 * and the response loop moves to the next rule.
 */
package app.crypto9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalResponseRule extends Lambda<CryptoQueryMode> implements Function1<Request, CryptoQueryMode> {
    @NotNull
    public final Function1<Request, Boolean> requestFilter;
    @NotNull
    public final Function1<Request, CryptoQueryMode> modeRule;

    public ConditionalResponseRule(
        @NotNull Function1<? super Request, Boolean> requestFilter,
        @NotNull Function1<? super Request, ? extends CryptoQueryMode> modeRule
    ) {
        // Arity 1 matches the single Request argument of Function1.
        super(1);
        this.requestFilter = (Function1<Request, Boolean>) requestFilter;
        this.modeRule = (Function1<Request, CryptoQueryMode>) modeRule;
    }

    // CryptoQueryMode can be null
    @Nullable
    @Override
    public final CryptoQueryMode invoke(@NotNull Request rq) {
        Intrinsics.checkNotNullParameter(rq, "rq");
        // modeRule is never called when the filter rejects the request.
        return (this.requestFilter.invoke(rq)) ? this.modeRule.invoke(rq) : null;
    }
}
