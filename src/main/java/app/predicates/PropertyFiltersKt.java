/*
 * Builds one-argument predicates that compare a tested item with the current value of a
 * ReadableValue, either whole or through a property selector, and lets an EqualityCheck decide
 * equality. The provider is read again on every invocation, so a predicate follows later changes
 * of its source. The $default variants put in a new DefaultEquality when the bitmask marks the
 * comparator as omitted. isTrue reads a Boolean source once and unboxes it.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.DefaultEquality;
import app.binding.EqualityCheck;
import app.binding.ReadableValue;

import org.jetbrains.annotations.NotNull;

/**
 * Property access predicates
 */
public final class PropertyFiltersKt {
    /**
     * Predicate based on two data properties comparison
     *
     * @param [F]                   type of values in receiver value provider
     * @param property              property select for the filter
     */
    @NotNull
    public static final <F, T> Function1<F, Boolean> propertyComparison(@NotNull final ReadableValue<? extends F> receiver, @NotNull final Function1<? super F, ? extends T> property, @NotNull final EqualityCheck<? super T> comparator) {
        // Each check throws on a null argument and names it in the message; the receiver is
        // reported as <this>.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        final class PropertyComparePredicate extends Lambda<Boolean> implements Function1<F, Boolean> {
            public PropertyComparePredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(F item) {
                // Applies the same selector to both sides. For example, with property =
                // String::length, a provider value "abc" and an item "xyz", the comparator
                // receives 3 and 3.
                return comparator.areEqual(property.invoke(receiver.getValue()), property.invoke(item));
            }
        }
        return new PropertyComparePredicate();
    }

    public static Function1 propertyComparison$default(ReadableValue readableValue, Function1 function1, EqualityCheck equalityCheck, int i, Object obj) {
        // Mask bit 2 marks the comparator as omitted and substitutes a new DefaultEquality().
        if ((i & 2) != 0) {
            equalityCheck = new DefaultEquality();
        }
        return propertyComparison(readableValue, function1, equalityCheck);
    }

    /**
     * Predicate based on value from value provider and the tested value
     *
     * @param [T]                   type of values in receiver value provider
     */
    @NotNull
    public static final <T> Function1<T, Boolean> compareValue(@NotNull final ReadableValue<? extends T> valueProvider, @NotNull final EqualityCheck<? super T> comparator) {
        Intrinsics.checkNotNullParameter(valueProvider, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        final class ValueComparePredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public ValueComparePredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                // Passes the provider value first and the tested item second, the same argument
                // order as propertyComparison.
                return comparator.areEqual(valueProvider.getValue(), item);
            }
        }
        return new ValueComparePredicate();
    }

    public static Function1 compareValue$default(ReadableValue readableValue, EqualityCheck equalityCheck, int i, Object obj) {
        // Here mask bit 1 marks the comparator as omitted, unlike propertyComparison$default,
        // which tests bit 2.
        if ((i & 1) != 0) {
            equalityCheck = new DefaultEquality();
        }
        return compareValue(readableValue, equalityCheck);
    }

    public static final boolean isTrue(@NotNull ReadableValue<Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Object value = receiver.getValue();
        // Throws if the source holds null, before any unboxing, and names getValue(...) in the
        // message.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return ((Boolean) value).booleanValue();
    }
}
