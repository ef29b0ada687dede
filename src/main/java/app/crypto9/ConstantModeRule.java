/*
 * Maps every request to one fixed CryptoQueryMode. addRequestFilter pairs it with a filter inside
 * a ConditionalRequestRule, so matching requests get this mode.
 */
package app.crypto9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class ConstantModeRule extends Lambda<CryptoQueryMode> implements Function1<Request, CryptoQueryMode> {
    @NotNull
    public final CryptoQueryMode mode;
    @Override
    @NotNull
    public final CryptoQueryMode invoke(@NotNull Request it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The request is only null-checked; the result never depends on it.
        return this.mode;
    }

    public ConstantModeRule(@NotNull CryptoQueryMode mode) {
        super(1);
        this.mode = mode;
    }
}
