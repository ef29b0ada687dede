package app.mapping;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps each class to the strategy used for values of that class.
 */
public class TypeStrategies<BaseType, S> {
    public final Map<Class<? extends BaseType>, S> strategies = new LinkedHashMap<>();

    public Map<Class<? extends BaseType>, S> getStrategies() {
        return strategies;
    }

    public void put(Class<? extends BaseType> type, S strategy) {
        strategies.put(type, strategy);
    }
}
