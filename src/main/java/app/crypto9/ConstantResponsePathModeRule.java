/*
 * Maps every request to one fixed CryptoQueryMode. addResponsePathRule pairs it with a path-suffix
 * filter in the response rule list, so responses whose request path matches get this mode.
 */
package app.crypto9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class ConstantResponsePathModeRule extends Lambda<CryptoQueryMode> implements Function1<Request, CryptoQueryMode> {
    @NotNull
    public final CryptoQueryMode mode;
    @Override
    @NotNull
    public final CryptoQueryMode invoke(@NotNull Request it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The request is only null-checked and never read.
        return this.mode;
    }

    public ConstantResponsePathModeRule(@NotNull CryptoQueryMode mode) {
        super(1);
        this.mode = mode;
    }
}
