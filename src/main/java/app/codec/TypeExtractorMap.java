package app.codec;

import a.oy.l;
import a.py.m0;
import a.py.s1;
import app.types.KeyExtractor;
import app.types.TypeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chooses an extractor by the runtime class of the input and applies it, so the map is itself a
 * function from MainType to To.
 */
public final class TypeExtractorMap<MainType, To> implements l<MainType, To> {
    @NotNull
    public final TypeMap<Object, l<?, To>> extractors;

    public TypeExtractorMap() {
        this.extractors = new TypeMap<>();
    }

    public TypeExtractorMap(@NotNull l<? super MainType, ? extends To> defaultExtractor) {
        m0.p(defaultExtractor, "defaultExtractor");
        this.extractors = new TypeMap<>();
        this.extractors.defaultValue = defaultExtractor;
    }

    @Override
    @Nullable
    public To C(@NotNull MainType value) {
        m0.p(value, "p1");
        // The lookup uses the exact runtime class, and whether a subclass or the default matches
        // depends on TypeMap.get.
        Object found = this.extractors.get(value.getClass());
        l extractor;
        // If the found entry fails this check, it counts as no extractor, so the result is null.
        if (s1.B(found, 1)) {
            extractor = (l) found;
        } else {
            extractor = null;
        }
        if (extractor == null) {
            return null;
        }
        return (To) extractor.C(value);
    }

    public final void setDefaultExtractor(@NotNull l<? super MainType, ? extends To> extractor) {
        m0.p(extractor, "extractor");
        this.extractors.setDefault(extractor);
    }

    // Reified: only usable when inlined at a Kotlin call site.
    public final <What extends MainType> TypeExtractorMap<MainType, To> addExtractor(l<? super What, ? extends To> extractor) {
        m0.p(extractor, "extractor");
        m0.P();
        throw null;
    }

    @NotNull
    public final <E extends MainType> TypeExtractorMap<MainType, To> register(@NotNull Class<E> type, @NotNull l<? super E, ? extends To> extractor) {
        m0.p(type, "type");
        m0.p(extractor, "extractor");
        this.extractors.put(type, extractor);
        // Returns this so that registrations can be chained.
        return this;
    }

    @NotNull
    public final <E extends MainType> TypeExtractorMap<MainType, To> registerMapper(@NotNull Class<E> type, @NotNull KeyExtractor<? super E, ? extends To> extractor) {
        m0.p(type, "type");
        m0.p(extractor, "extractor");
        // The KeyExtractor is wrapped in Adapter2 so that it is stored as a one-argument function
        // like the other entries.
        register(type, new Adapter2(extractor));
        return this;
    }

    @NotNull
    public final TypeMap<Object, l<?, To>> getExtractors() {
        return this.extractors;
    }
}
