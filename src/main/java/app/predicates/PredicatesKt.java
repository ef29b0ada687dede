package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import app.binding.DefaultEquality;
import app.binding.EqualityCheck;
import app.binding.ReadableValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Functional modifiers of predicates
 */
public final class PredicatesKt {

    /**
     * Negation of the predicate
     *
     * @param [E]                   type of predicate
     */
    @NotNull
    public static final <E> Function1<E, Boolean> not(@NotNull Function1<? super E, Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        final class NotPredicateLocal extends Lambda<Boolean> implements Function1<E, Boolean> {
            public NotPredicateLocal() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                // The wrapped predicate is consulted on every call, so the negation tracks its
                // current answer; a null result fails on unboxing.
                return !receiver.invoke(item);
            }
        }
        return new NotPredicateLocal();
    }

    /**
     * Or-operation for two predicates
     *
     * @param [E]                   type of predicate
     */
    @NotNull
    public static final <E> Function1<E, Boolean> or(@NotNull Function1<? super E, Boolean> receiver, @NotNull Function1<? super E, Boolean> another) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(another, "another");
        final class OrPredicate extends Lambda<Boolean> implements Function1<E, Boolean> {
            public OrPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                // Short-circuits: another is not invoked when receiver already returns true.
                return receiver.invoke(item) || another.invoke(item);
            }
        }
        return new OrPredicate();
    }

    /**
     * And-operation for two predicates
     *
     * @param [E]                   type of predicate
     */
    @NotNull
    public static final <E> Function1<E, Boolean> and(@NotNull Function1<? super E, Boolean> receiver, @NotNull Function1<? super E, Boolean> another) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(another, "another");
        final class AndPredicate extends Lambda<Boolean> implements Function1<E, Boolean> {
            public AndPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                // Short-circuits: another is not invoked when receiver returns false, so side
                // effects in it may be skipped.
                return receiver.invoke(item) && another.invoke(item);
            }
        }
        return new AndPredicate();
    }

    /**
     * Predicate for comparison of value from data source (event data for example)
     *
     * @param [E]                   type of predicate
     */
    @NotNull
    public static final <E> Function1<E, Boolean> compareWith(@NotNull final ReadableValue<? extends E> valueProvider, @NotNull final EqualityCheck<? super E> comparator) {
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        final class ComparePredicate extends Lambda<Boolean> implements Function1<E, Boolean> {
            public ComparePredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                // The source is read on each call, not at creation; its value goes to the
                // comparator first and the tested item second, which matters for asymmetric
                // checks.
                return comparator.areEqual(valueProvider.getValue(), item);
            }
        }
        return new ComparePredicate();
    }

    public static Function1 compareWith$default(ReadableValue readableValue, EqualityCheck equalityCheck, int i, Object obj) {
        // Mask bit 2 marks the comparator as omitted; it is then replaced by a new
        // DefaultEquality(0).
        if ((i & 2) != 0) {
            equalityCheck = new DefaultEquality();
        }
        return compareWith(readableValue, equalityCheck);
    }

    /**
     * Predicate with fixed value for comparison. Uses default equality check
     */
    @NotNull
    public static final <E> Function1<E, Boolean> equalTo(final E value) {
        // One comparator is made per predicate and shared by all its calls; the fixed value is
        // passed first.
        final EqualityCheck<E> comparator = new DefaultEquality();
        final class EqualToPredicate extends Lambda<Boolean> implements Function1<E, Boolean> {
            public EqualToPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                return comparator.areEqual(value, item);
            }
        }
        return new EqualToPredicate();
    }

    /**
     * Predicate with fixed value for comparison - returns true, when value doesn't match.Uses default equality check
     */
    @NotNull
    public static final <E> Function1<E, Boolean> notEqualTo(E value) {
        // Same comparison as equalTo with the result inverted through NotPredicate.
        return new NotPredicate(equalTo(value));
    }

    /**
     * Predicate without constraints
     *
     * @param [T]                   type of predicate
     */
    @NotNull
    public static final <T> Function1<T, Boolean> alwaysTrue() {
        // One shared instance serves every type argument, which holds because it never looks at
        // its input.
        return AlwaysTrue.INSTANCE;
    }

    /**
     * Predicate that fails all values
     *
     * @param [T]                   type of predicate
     */
    @NotNull
    public static final <T> Function1<T, Boolean> alwaysFalse() {
        // Shared for all type arguments, as it ignores its input.
        return AlwaysFalse.INSTANCE;
    }

    /**
     * Predicate which tests the value for null
     *
     * @param [T]                   type of predicate
     */
    @NotNull
    public static final <T> Function1<T, Boolean> isNull(@Nullable final Object value) {
        final class IsNullPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public IsNullPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                // Only the value captured at creation is tested; every item gets the same answer.
                return value == null;
            }
        }
        return new IsNullPredicate();
    }

    /**
     * Predicate which tests the value for non-null
     */
    @NotNull
    public static final <T> Function1<T, Boolean> isNotNull(@Nullable final Object value) {
        final class IsNotNullPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public IsNotNullPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                // Fixed at creation from the captured value, independent of the item.
                return value != null;
            }
        }
        return new IsNotNullPredicate();
    }

    /**
     * Predicate which tests the value for any of specified in list
     */
    @NotNull
    public static final <E> Function1<E, Boolean> anyOf(@NotNull final E... events) {
        Intrinsics.checkNotNullParameter(events, "events");
        final class AnyOfPredicate extends Lambda<Boolean> implements Function1<E, Boolean> {
            public AnyOfPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                // The events array is held by reference, so an array passed directly rather than
                // as separate arguments, and later changed, alters the result.
                return ArraysKt.contains(events, item);
            }
        }
        return new AnyOfPredicate();
    }

    /**
     * Predicate which tests the value for none of specified in list
     */
    @NotNull
    public static final <E> Function1<E, Boolean> noneOf(@NotNull final E... events) {
        Intrinsics.checkNotNullParameter(events, "events");
        final class NoneOfPredicate extends Lambda<Boolean> implements Function1<E, Boolean> {
            public NoneOfPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(E item) {
                // Exact inverse of anyOf over the same array.
                return !ArraysKt.contains(events, item);
            }
        }
        return new NoneOfPredicate();
    }

    /**
     * Predicate which tests the value from value source for null. This predicate is not related to actual values
     *
     * @param valueToCheck The value to check with value source
     */
    @NotNull
    public static final <T> Function1<T, Boolean> valueIsNull(@NotNull final ReadableValue<?> valueToCheck) {
        Intrinsics.checkNotNullParameter(valueToCheck, "valueToCheck");
        final class ValueIsNullPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public ValueIsNullPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                // Reads the source on each call, so the result can change between calls while
                // ignoring the item.
                return valueToCheck.getValue() == null;
            }
        }
        return new ValueIsNullPredicate();
    }

    /**
     * Predicate which tests the value from value source for non-null. This predicate is not related to actual values
     *
     * @param valueToCheck The value to check with value source
     */
    @NotNull
    public static final <T> Function1<T, Boolean> valueIsNotNull(@NotNull final ReadableValue<?> valueToCheck) {
        Intrinsics.checkNotNullParameter(valueToCheck, "valueToCheck");
        final class ValueIsNotNullPredicate extends Lambda<Boolean> implements Function1<T, Boolean> {
            public ValueIsNotNullPredicate() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T item) {
                // Re-reads the source each call; the item does not affect the answer.
                return valueToCheck.getValue() != null;
            }
        }
        return new ValueIsNotNullPredicate();
    }

    /**
     * Negate provided predicate
     */
    @NotNull
    public static final <T> Function1<T, Boolean> negate(@NotNull Function1<? super T, Boolean> negatedFilter) {
        Intrinsics.checkNotNullParameter(negatedFilter, "negatedFilter");
        // Same as not, but returns the shared NotPredicate class instead of a local one.
        return new NotPredicate(negatedFilter);
    }

    /**
     * Predicate without base filter which throws an exception in case if used
     */
    public static final <E> Function1<Object, Boolean> unsupported(Function1<? super E, Boolean> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.throwUndefinedForReified();
        // Never returns normally: if the call above returns, throw null raises a
        // NullPointerException.
        throw null;
    }
}
