package app.crypto9;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class ConstantModeRule extends o0<CryptoQueryMode> implements l<Request, CryptoQueryMode> {
    @NotNull
    public final CryptoQueryMode mode;
    @Override
    @NotNull
    public final CryptoQueryMode C(@NotNull Request it) {
        m0.p(it, "it");
        // Returns the fixed mode whatever the request is. It is used after a filter has already
        // matched.
        return this.mode;
    }

    public ConstantModeRule(@NotNull CryptoQueryMode mode) {
        super(1);
        this.mode = mode;
    }
}
