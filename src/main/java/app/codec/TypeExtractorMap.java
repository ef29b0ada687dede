/*
 * Picks a function by the runtime class of a value and applies it. extractors maps classes to
 * one-argument functions, register and registerMapper add entries and return this for chaining,
 * and invoke looks up value.getClass() in that TypeMap. TypeMap decides how a lookup falls back to
 * superclasses or to the default.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.mapping.KeyExtractor;
import app.util.TypeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeExtractorMap<MainType, To> implements Function1<MainType, To> {
    @NotNull
    public final TypeMap<Object, Function1<?, To>> extractors;

    public TypeExtractorMap() {
        this.extractors = new TypeMap<>();
    }

    public TypeExtractorMap(@NotNull Function1<? super MainType, ? extends To> defaultExtractor) {
        Intrinsics.checkNotNullParameter(defaultExtractor, "defaultExtractor");
        this.extractors = new TypeMap<>();
        // This constructor assigns defaultValue directly, whereas setDefaultExtractor goes through
        // TypeMap.setDefault.
        this.extractors.defaultValue = defaultExtractor;
    }

    @Override
    @Nullable
    public To invoke(@NotNull MainType value) {
        Intrinsics.checkNotNullParameter(value, "p1");
        Object found = this.extractors.get(value.getClass());
        Function1 extractor;
        // A lookup result that is not a one-argument function, including null, leaves extractor
        // null, and invoke then returns null instead of throwing.
        if (TypeIntrinsics.isFunctionOfArity(found, 1)) {
            extractor = (Function1) found;
        } else {
            extractor = null;
        }
        if (extractor == null) {
            return null;
        }
        return (To) extractor.invoke(value);
    }

    public final void setDefaultExtractor(@NotNull Function1<? super MainType, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        this.extractors.setDefault(extractor);
    }

    // Reified: only usable when inlined at a Kotlin call site.
    public final <What extends MainType> TypeExtractorMap<MainType, To> addExtractor(Function1<? super What, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public final <E extends MainType> TypeExtractorMap<MainType, To> register(@NotNull Class<E> type, @NotNull Function1<? super E, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // Returning this lets calls chain, as in register(A.class, f).register(B.class, g).
        this.extractors.put(type, extractor);
        return this;
    }

    @NotNull
    public final <E extends MainType> TypeExtractorMap<MainType, To> registerMapper(@NotNull Class<E> type, @NotNull KeyExtractor<? super E, ? extends To> extractor) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // The KeyExtractor is wrapped in Adapter2 so it is stored as a Function1 and passes the
        // arity check in invoke.
        register(type, new Adapter2(extractor));
        return this;
    }

    @NotNull
    public final TypeMap<Object, Function1<?, To>> getExtractors() {
        return this.extractors;
    }
}
