/*
 * Singleton identity function from Context to Context. LayoutItemFactory.create$default uses it
 * when bit 8 of the mask marks the extractor as omitted. It behaves the same as
 * ContextExtractorIdentity.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

// Default context extractor: returns the given context unchanged.
public final class ContextExtractorPassthrough extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ContextExtractorPassthrough INSTANCE = new ContextExtractorPassthrough();

    public ContextExtractorPassthrough() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Context argument throws ClassCastException at this cast, and null fails the check
        // below.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        return context;
    }

    @NotNull
    public final Context identity(@NotNull Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
