package app.crypto9;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalResponseRule extends o0<CryptoQueryMode> implements l<Request, CryptoQueryMode> {
    @NotNull
    public final l<Request, Boolean> requestFilter;
    @NotNull
    public final l<Request, CryptoQueryMode> modeRule;

    public ConditionalResponseRule(
        @NotNull l<? super Request, Boolean> requestFilter,
        @NotNull l<? super Request, ? extends CryptoQueryMode> modeRule
    ) {
        super(1);
        this.requestFilter = (l<Request, Boolean>) requestFilter;
        this.modeRule = (l<Request, CryptoQueryMode>) modeRule;
    }

    // CryptoQueryMode can be null
    @Nullable
    @Override
    public final CryptoQueryMode C(@NotNull Request rq) {
        m0.p(rq, "rq");
        // Null means not applicable and lets responseResolver try the next rule. The filter's
        // Boolean is unboxed, so a filter returning null throws NullPointerException.
        return (this.requestFilter.C(rq)) ? this.modeRule.C(rq) : null;
    }
}
