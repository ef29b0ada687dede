/*
 * Shared identity function on CharSequence, used by textMapperById as the extractor when the bound
 * value already is the text to show.
 */
package app.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdentityExtractor extends Lambda<CharSequence> implements Function1<CharSequence, CharSequence> {
    public static final IdentityExtractor INSTANCE;

    static {
        IdentityExtractor identityExtractor = new IdentityExtractor();
        INSTANCE = identityExtractor;
    }

    public IdentityExtractor() {
        super(1);
    }

    @Override
    @Nullable
    public CharSequence invoke(@NotNull CharSequence it) {
        // Null input is rejected here even though the return type is marked nullable.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
