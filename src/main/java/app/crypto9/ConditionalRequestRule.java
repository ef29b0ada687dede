/*
 * Wraps one request rule for RequestModeResolver: the filter is tested first, and only a matching
 * request reaches the mode function. A non-matching request yields null, which the resolver's
 * request loop skips before trying its next rule.
 */
package app.crypto9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalRequestRule extends Lambda<CryptoQueryMode> implements Function1<Request, CryptoQueryMode> {

    @NotNull
    public final Function1<Request, Boolean> requestFilter;
    @NotNull
    public final Function1<Request, CryptoQueryMode> modeRule;

    public ConditionalRequestRule(
        @NotNull Function1<? super Request, Boolean> requestFilter,
        @NotNull Function1<? super Request, ? extends CryptoQueryMode> modeRule
    ) {
        // Arity 1 matches the single Request argument of Function1.
        super(1);
        this.requestFilter = (Function1<Request, Boolean>) requestFilter;
        this.modeRule = (Function1<Request, CryptoQueryMode>) modeRule;
    }

    @Nullable
    @Override
    // CryptoQueryMode can be null
    public final CryptoQueryMode invoke(@NotNull Request it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: a false filter returns null at once; a true filter returns whatever modeRule
        // gives, which may itself be null.
        return this.requestFilter.invoke(it) ? this.modeRule.invoke(it) : null;
    }
}
