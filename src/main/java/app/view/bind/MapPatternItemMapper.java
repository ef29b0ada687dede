/*
 * Chooses a filler by the runtime type of each value. register records a type-to-creator pair in
 * strategies. createFiller builds a TypeExtractorMap for one view and registers, under each
 * recorded type, a function that returns that type's filler. It returns a Consumer that looks up
 * each incoming value and passes the value to the filler it finds. Each createFiller call gets its
 * own map and asks the creators afresh.
 */
package app.view.bind;

import app.binding.Consumer;
import app.codec.LazyKt;
import app.codec.TypeExtractorMap;
import app.mapping.TypeStrategies;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MapPatternItemMapper<BaseType, V> implements FillerCreator<BaseType, V> {

    /**
     * createFiller reads these pairs when it is called, so types registered later only affect
     * fillers created afterwards.
     */
    @NotNull
    public final Strategies<V, BaseType> strategies = new Strategies<>();

    public MapPatternItemMapper() {
    }

    public final void bindType(final V view, final TypeExtractorMap<BaseType, Consumer<?>> multiTypesExtractor, Class<? extends BaseType> type, final FillerCreator<? extends BaseType, ? super V> creator) {
        // The filler for this type is only created on first use
        final kotlin.Lazy lazy = LazyKt.lazyNone(new kotlin.jvm.functions.Function0() {
            @Override
            public Consumer invoke() {
                return creator.createFiller(view);
            }
        });
        multiTypesExtractor.register(type, new kotlin.jvm.functions.Function1() {
            @Override
            public Consumer invoke(Object it) {
                // The looked-up value is only null-checked; the filler returned does not depend on
                // it.
                Intrinsics.checkNotNullParameter(it, "it");
                Object value = lazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                return (Consumer) value;
            }
        });
    }

    public static final void bindExtracted(TypeExtractorMap $multiTypesExtractor, Object value) {
        Intrinsics.checkNotNullParameter($multiTypesExtractor, "$multiTypesExtractor");
        // A null value throws here, before any lookup.
        Intrinsics.checkNotNull(value);
        Object extracted = $multiTypesExtractor.invoke(value);
        // When the lookup yields anything but a Consumer, including null, the value is dropped
        // without error.
        Consumer consumer = extracted instanceof Consumer ? (Consumer) extracted : null;
        if (consumer != null) {
            consumer.accept(value);
        }
    }

    @Override
    @NotNull
    public Consumer<? super BaseType> createFiller(V view) {
        final TypeExtractorMap<BaseType, Consumer<?>> multiTypesExtractor = new TypeExtractorMap<>();
        // Makes one registration per recorded type, all sharing the same view and the new map.
        for (Map.Entry<Class<? extends BaseType>, FillerCreator<? extends BaseType, ? super V>> entry : strategies.getStrategies().entrySet()) {
            bindType(view, multiTypesExtractor, entry.getKey(), entry.getValue());
        }
        return new Consumer<BaseType>() {
            @Override
            public void accept(BaseType value) {
                bindExtracted(multiTypesExtractor, value);
            }
        };
    }

    public static void dispatch(TypeExtractorMap extractor, Object item) {
        bindExtracted(extractor, item);
    }

    public final <E extends BaseType> MapPatternItemMapper<BaseType, V> addFiller(FillerCreator<? super E, ? super V> creator) {
        Intrinsics.checkNotNullParameter(creator, "fillerCreator");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public final <E extends BaseType> MapPatternItemMapper<BaseType, V> withFiller(FillerCreator<? super E, ? super V> creator) {
        Intrinsics.checkNotNullParameter(creator, "fillerCreator");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public final <E extends BaseType> MapPatternItemMapper<BaseType, V> register(@NotNull Class<E> typeClass, @NotNull FillerCreator<? super E, ? super V> fillerCreator) {
        Intrinsics.checkNotNullParameter(typeClass, "typeClass");
        Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
        // The cast erases the creator's type; only the map key ties it to type E.
        strategies.put(typeClass, (FillerCreator) fillerCreator);
        return this;
    }

    public static final class Strategies<V, BaseType> extends TypeStrategies<BaseType, FillerCreator<? extends BaseType, ? super V>> {
        @Override
        @NotNull
        public Map<Class<? extends BaseType>, FillerCreator<? extends BaseType, ? super V>> getStrategies() {
            // Returns the inherited map itself, not a copy, so callers that change it change the
            // registrations.
            Map<Class<? extends BaseType>, FillerCreator<? extends BaseType, ? super V>> strategies = this.strategies;
            Intrinsics.checkNotNullExpressionValue(strategies, "getStrategies(...)");
            return strategies;
        }
    }
}
