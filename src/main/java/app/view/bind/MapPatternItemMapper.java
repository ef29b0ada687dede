package app.view.bind;

import app.binding.Consumer;
import app.codec.Lazies;
import app.codec.TypeExtractorMap;
import app.mapping.TypeStrategies;
import a.py.m0;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Builds one filler per view that hands each value to the filler creator registered for that
 * value's class.
 */
public final class MapPatternItemMapper<BaseType, V> implements FillerCreator<BaseType, V> {

    @NotNull
    public final Strategies<V, BaseType> strategies = new Strategies<>();

    public MapPatternItemMapper() {
    }

    /**
     * Each call makes its own lazy holder, so fillers are never shared between views or between
     * registered classes.
     */
    public final void bindType(final V view, final TypeExtractorMap<BaseType, Consumer<?>> multiTypesExtractor, Class<? extends BaseType> type, final FillerCreator<? extends BaseType, ? super V> creator) {
        // The filler for this type is only created on first use
        final a.px.v lazy = Lazies.lazyNone(new a.oy.a_2() {
            @Override
            public Consumer n() {
                return creator.createFiller(view);
            }
        });
        multiTypesExtractor.register(type, new a.oy.l() {
            @Override
            public Consumer C(Object it) {
                m0.p(it, "it");
                // The argument is not used beyond the check: every value of this class gets the
                // same filler.
                Object value = lazy.getValue();
                m0.o(value, "<get-value>(...)");
                return (Consumer) value;
            }
        });
    }

    /**
     * If the lookup does not yield a Consumer, the value is skipped without an error.
     */
    public static final void bindExtracted(TypeExtractorMap $multiTypesExtractor, Object value) {
        m0.p($multiTypesExtractor, "$multiTypesExtractor");
        m0.m(value);
        Object obj = $multiTypesExtractor.C(value);
        Consumer consumer = obj instanceof Consumer ? (Consumer) obj : null;
        if (consumer != null) {
            consumer.accept(value);
        }
    }

    @Override
    @NotNull
    public Consumer<? super BaseType> createFiller(V view) {
        // A fresh map per call, so each view owns its fillers, and classes registered after this
        // call do not reach fillers already created.
        final TypeExtractorMap<BaseType, Consumer<?>> multiTypesExtractor = new TypeExtractorMap<>();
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
        m0.p(creator, "fillerCreator");
        m0.P();
        throw null;
    }

    public final <E extends BaseType> MapPatternItemMapper<BaseType, V> withFiller(FillerCreator<? super E, ? super V> creator) {
        m0.p(creator, "fillerCreator");
        m0.P();
        throw null;
    }

    @NotNull
    public final <E extends BaseType> MapPatternItemMapper<BaseType, V> register(@NotNull Class<E> typeClass, @NotNull FillerCreator<? super E, ? super V> fillerCreator) {
        m0.p(typeClass, "typeClass");
        m0.p(fillerCreator, "fillerCreator");
        strategies.put(typeClass, fillerCreator);
        return this;
    }

    /**
     * Maps each class to the filler creator used for values of that class.
     */
    public static final class Strategies<V, BaseType> extends TypeStrategies<BaseType, FillerCreator<? extends BaseType, ? super V>> {
        @Override
        @NotNull
        public Map<Class<? extends BaseType>, FillerCreator<? extends BaseType, ? super V>> getStrategies() {
            Map<Class<? extends BaseType>, FillerCreator<? extends BaseType, ? super V>> strategies = this.strategies;
            m0.o(strategies, "getStrategies(...)");
            return strategies;
        }
    }
}
