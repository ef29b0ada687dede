/*
 * Builds DiffComparators presets and identity-based comparators for list diffing, and also defines
 * trivial always and never predicates. Each identity builder pairs a KeyedComparator over
 * DefaultEquality, which compares keys extracted from each item, with a content check. That
 * content check is DefaultEquality, a wrapped Kotlin Function2, or a caller-supplied
 * EqualityCheck.
 */
package app.adapter2;

import app.binding.DefaultEquality;
import app.binding.EqualityCheck;

import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class DiffUtilsKt {
    @JvmField
    @NotNull
    public static final DiffComparators<Object> ALWAYS_EQUAL_COMPARATOR = new DiffComparators<>(new AlwaysEqualItemsComparator(0), new AlwaysEqualContentsComparator(0));
    @JvmField
    @NotNull
    public static final DiffComparators<Object> DEFAULT_COMPARATOR = new DiffComparators<>(new NeverEqualItemsComparator(0), new NeverEqualContentsComparator(0));

    @NotNull
    public static final <T> DiffComparators<T> byIdentity(@NotNull Function1<? super T, ? extends Object> identity) {
        // Items with equal keys count as the same item, and their contents are then compared as
        // whole objects with DefaultEquality.
        return new DiffComparators<>(new KeyedComparator<>(new DefaultEquality(), identity), new DefaultEquality());
    }

    @NotNull
    public static final <T> DiffComparators<T> byIdentityAndContent(@NotNull Function1<? super T, ? extends Object> identity, @NotNull Function2<? super T, ? super T, Boolean> content) {
        EqualityCheck contentCheck = new EqualityCheck() {
            @Override
            public final boolean areEqual(Object first, Object second) {
                // Adapts the Kotlin Function2 to EqualityCheck by unboxing the Boolean it returns.
                return (Boolean) ((Function2) content).invoke(first, second);
            }
        };
        return new DiffComparators<>(new KeyedComparator<>(new DefaultEquality(), identity), contentCheck);
    }

    /**
     * Unboxes the Boolean returned by the given function; alwaysEqualComparator routes its content
     * lambda through this method.
     */
    public static final boolean byIdentityAndContent$lambda$0(Function2 function, Object first, Object second) {
        return (Boolean) function.invoke(first, second);
    }

    @NotNull
    public static final <T> DiffComparators<T> byIdentityWith(@NotNull Function1<? super T, ? extends Object> identity, @NotNull EqualityCheck<? super T> content) {
        return new DiffComparators<>(new KeyedComparator<>(new DefaultEquality(), identity), content);
    }

    public static boolean isNeverSame(Object first, Object second) {
        return false;
    }

    public static boolean isNeverSameContent(Object first, Object second) {
        return false;
    }

    public static boolean isAlwaysSame(Object first, Object second) {
        return true;
    }

    public static boolean isAlwaysSameContent(Object first, Object second) {
        return true;
    }

    @NotNull
    public static final <T> DiffComparators<T> alwaysEqualComparator() {
        Function2 alwaysTrue = AlwaysTrueLambda.INSTANCE;
        // Item identity uses DefaultEquality on whole items, while contents are always reported
        // equal through AlwaysTrueLambda.
        return new DiffComparators<>(new DefaultEquality(), (first, second) -> byIdentityAndContent$lambda$0(alwaysTrue, first, second));
    }

    public static final <T> boolean isDefaultComparator(@NotNull DiffComparators<? super T> diffComparators) {
        // DiffComparators declares no equals, so this is reference equality. Only the
        // DEFAULT_COMPARATOR instance itself matches, not a newly built pair of never-equal
        // checks.
        return diffComparators.equals(DEFAULT_COMPARATOR);
    }

    public static final boolean neverEqualItems(Object first, Object second) {
        return false;
    }

    public static final boolean neverEqualContents(Object first, Object second) {
        return false;
    }

    public static final boolean alwaysEqualItems(Object first, Object second) {
        return true;
    }

    public static final boolean alwaysEqualContents(Object first, Object second) {
        return true;
    }
}
