/*
 * Static helpers that filter, intersect, subtract, search, remove, group, sort and convert Java
 * collections, arrays, maps, LongSparseArray and Size values, mostly driven by Kotlin function
 * objects. Most take the receiver first, check their non-null arguments with Intrinsics before
 * doing any work, and return a new ArrayList or HashMap. A few change what they are given instead:
 * drainToList, removeFirstMatching, removeFirstMatch, removeWeakReference, replaceAll, copyAll,
 * putValue and the getOrPut methods. Several are built on others here: allPairsMatch on
 * allMatchIndexed, removeWeakReference on removeFirstMatch, removeAllEqual on dropLastIf,
 * containsIdentical on anyMatch, findFirstEqualOr on findFirstOr, sortedByLocale on
 * sortedWithCollator, and groupBySelector on groupAdjacent. The methods ending in Default read a
 * bit mask to fill an omitted argument, then call the plain method.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import androidx.collection.LongSparseArray;
import kotlin.ranges.IntRange;
import app.binding.EqualityCheck;
import app.codec.IntFlagsKt;
import app.codec.TextKt;
import app.model.Identifiable;

import android.util.Size;

import com.dorrebex.android.toolkit.model.SimpleGroupedItems;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtilsKt {
    /**
     * Lets a Function2 that returns Boolean be used where a primitive boolean is needed, with the
     * same failure rules as invokeBooleanFunction.
     */
    public static boolean testPair(Function2 predicate, Object first, Object second) {
        return invokeBooleanFunction(predicate, first, second);
    }

    /**
     * Same as invokeIntFunction. Any Number result is accepted and is truncated by intValue.
     */
    public static int comparePair(Function2 comparator, Object first, Object second) {
        return invokeIntFunction(comparator, first, second);
    }

    /**
     * Fails with a ClassCastException or NullPointerException if predicate returns null or
     * something other than a Boolean.
     */
    public static final boolean invokeBooleanFunction(
            Function2 predicate,
            Object first,
            Object second) {
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        return ((Boolean) predicate.invoke(first, second)).booleanValue();
    }

    /**
     * sortedWithCollator uses this to turn a Function2 into a Comparator. A null result throws
     * NullPointerException, and a result that is not a Number throws ClassCastException.
     */
    public static final int invokeIntFunction(Function2 comparator, Object first, Object second) {
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    /**
     * Keeps the elements whose extracted key is contained in collection, in iteration order, and
     * keeps duplicates. It makes one contains call per element, so a List argument makes the whole
     * call quadratic. Example: elements 1, 2, 3 with extractor x*10 and collection [20, 30] give
     * [2, 3].
     */
    @NotNull
    public static final <T, I> List<T> intersectBy(
            @NotNull Iterable<? extends T> iterable,
            @NotNull Collection<? extends I> collection,
            @NotNull Function1<? super T, ? extends I> extractor) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(collection, "anotherCollection");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        ArrayList<T> arrayList = new ArrayList<>();
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            T next = it.next();
            if (collection.contains(extractor.invoke(next))) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static final <T, E> boolean allPairsMatch(
            @NotNull List<? extends T> list,
            @NotNull List<? extends E> list2,
            @NotNull Function2<? super T, ? super E, Boolean> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(list2, "another");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // When the sizes differ this returns false at once, which keeps the list2.get lookup below
        // within range. Two empty lists give true. Example: [1, 2] and ["1", "2"] with a
        // comparator on toString give true.
        if (list.size() != list2.size()) {
            return false;
        }
        // Compares each element with the element at the same index of the other list.
        final class ElementAtIndexMatches extends Lambda implements Function2 {
            public ElementAtIndexMatches() {
                super(2);
            }

            @Override
            public Object invoke(Object element, Object index) {
                // allMatchIndexed passes the index boxed, so it is unboxed here before the lookup.
                return matches((T) element, ((Number) index).intValue());
            }

            @NotNull
            public final Boolean matches(T element, int index) {
                return comparator.invoke(element, list2.get(index));
            }
        }
        return allMatchIndexed(list, new ElementAtIndexMatches());
    }

    /**
     * Complement of intersectBy: it keeps the elements whose key is not in collection. Example: 1,
     * 2, 3 with extractor x*10 and collection [20] give [1, 3].
     */
    @NotNull
    public static final <T, I> List<T> subtractBy(
            @NotNull Iterable<? extends T> iterable,
            @NotNull Collection<? extends I> collection,
            @NotNull Function1<? super T, ? extends I> extractor) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(collection, "anotherCollection");
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        ArrayList<T> arrayList = new ArrayList<>();
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            T next = it.next();
            if (!collection.contains(extractor.invoke(next))) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Reports whether an element satisfies predicate. Because the result is tested as found !=
     * null, a null element that matches still gives false.
     */
    public static final <T> boolean containsMatch(
            @NotNull T[] array,
            @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "element");
        int length = array.length;
        int i = 0;
        T found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            found = array[i];
            if (predicate.invoke(found).booleanValue()) {
                break;
            }
            i++;
        }
        return found != null;
    }

    @NotNull
    public static final <T> ArrayList<T> copyToArrayList(@NotNull Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new ArrayList<>(collection);
    }

    @Nullable
    public static final <E> ArrayList<E> toArrayListOrNull(@Nullable Set<? extends E> set) {
        if (set != null) {
            return new ArrayList<>(set);
        }
        return null;
    }

    @NotNull
    public static final <K, V> Map<K, V> copyMap(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new HashMap<>(map);
    }

    @NotNull
    public static final <T> List<T> toListOrEmpty(@Nullable Collection<? extends T> collection) {
        return new ArrayList<>(collection == null ? Collections.emptyList() : collection);
    }

    @NotNull
    public static final byte[] toByteArray(@NotNull List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Each Integer is narrowed to its low 8 bits, so 255 becomes -1 and 256 becomes 0. A
            // null element throws NullPointerException on unboxing.
            bytes[i] = (byte) list.get(i).intValue();
        }
        return bytes;
    }

    @NotNull
    public static final <T> ArrayList<T> drainToList(@NotNull Collection<T> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // The copy comes before the clear, so the caller gets the contents and collection ends
        // empty. If clear throws, as it does for an unmodifiable collection, the elements stay
        // where they were.
        ArrayList<T> arrayList = new ArrayList<>(collection);
        collection.clear();
        return arrayList;
    }

    @Nullable
    public static final <T extends Identifiable> T findById(@NotNull Iterable<? extends T> iterable, @NotNull String str) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(str, "id");
        Iterator<? extends T> it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            T next = it.next();
            if (Intrinsics.areEqual(((Identifiable) next).getId(), str)) {
                return next;
            }
        }
    }

    @NotNull
    public static final <T> List<T> intersectWith(@NotNull Iterable<? extends T> iterable, @NotNull Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(collection, "anotherCollection");
        ArrayList<T> arrayList = new ArrayList<>();
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            T next = it.next();
            if (collection.contains(next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @NotNull
    public static final <V, E> List<E> flatMapIndexed(
            @NotNull LongSparseArray<V> sparseArray,
            @NotNull Function2<? super Long, ? super V, ? extends Iterable<? extends E>> mapper) {
        Intrinsics.checkNotNullParameter(sparseArray, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        ArrayList<E> arrayList = new ArrayList<>();
        int y = sparseArray.size();
        for (int i = 0; i < y; i++) {
            kotlin.collections.CollectionsKt.addAll(arrayList, mapper.invoke(Long.valueOf(sparseArray.keyAt(i)), sparseArray.valueAt(i)));
        }
        return arrayList;
    }

    @Nullable
    public static final <C extends Collection<? extends E>, E> C nullIfEmpty(@NotNull C c) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        if (c.isEmpty()) {
            return null;
        }
        return c;
    }

    @Nullable
    public static final <V> V nullIfEmptyContainer(V v) {
        if (v instanceof Collection && ((Collection<?>) v).isEmpty()) {
            return null;
        }
        if (v instanceof Map && ((Map<?, ?>) v).isEmpty()) {
            return null;
        }
        return v;
    }

    public static final <E> E getOrLast(@NotNull List<? extends E> list, int i) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Only an index from 0 to size - 1 is read directly; any other index goes to
        // CollectionsKt.last.
        if (i >= 0 && i < list.size()) {
            return list.get(i);
        }
        // An empty list throws NoSuchElementException from CollectionsKt.last. Example: [a, b, c]
        // with index 5 or -1 gives c.
        return CollectionsKt.last(list);
    }

    @Nullable
    public static final Size largestSize(@NotNull Collection<Size> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterator<Size> it = collection.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Size largest = it.next();
        if (it.hasNext()) {
            long area = (long) largest.getWidth() * largest.getHeight();
            do {
                Size candidate = it.next();
                long candidateArea = (long) candidate.getWidth() * candidate.getHeight();
                if (area < candidateArea) {
                    largest = candidate;
                    area = candidateArea;
                }
            } while (it.hasNext());
        }
        return largest;
    }

    @Nullable
    public static final Size smallestSize(@NotNull Collection<Size> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterator<Size> it = collection.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Size smallest = it.next();
        if (it.hasNext()) {
            long area = (long) smallest.getWidth() * smallest.getHeight();
            do {
                Size candidate = it.next();
                long candidateArea = (long) candidate.getWidth() * candidate.getHeight();
                if (area > candidateArea) {
                    smallest = candidate;
                    area = candidateArea;
                }
            } while (it.hasNext());
        }
        return smallest;
    }

    @NotNull
    public static final <E, G> List<SimpleGroupedItems<E, G>> groupBySelector(
            @NotNull List<? extends E> list,
            @NotNull Function1<? super E, ? extends G> field,
            @NotNull Function2<? super G, ? super G, Boolean> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // The Function2 is wrapped as an EqualityCheck through invokeBooleanFunction, so
        // comparator must return a non-null Boolean.
        return groupAdjacent(list, field, (first, second) -> invokeBooleanFunction(comparator, first, second));
    }

    @NotNull
    public static final <E, G> List<SimpleGroupedItems<E, G>> groupAdjacent(
            @NotNull List<? extends E> list,
            @NotNull Function1<? super E, ? extends G> field,
            @NotNull EqualityCheck<? super G> equalityCheck) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(equalityCheck, "comparator");
        // The list size is an upper bound on the number of groups.
        ArrayList arrayList = new ArrayList(list.size());
        ArrayList arrayList2 = new ArrayList();
        Iterator<? extends E> it = list.iterator();
        G currentKey = null;
        while (it.hasNext()) {
            E next = it.next();
            G key = field.invoke(next);
            // A new group starts whenever a non-null key differs from the current group's key.
            if (!(key == null || (currentKey != null && equalityCheck.areEqual(currentKey, key)))) {
                arrayList2 = new ArrayList();
                arrayList.add(new SimpleGroupedItems(arrayList2, key));
                currentKey = key;
            }
            // An element with a null key is added to whichever list is current. Example: keys A,
            // null, A, B give the groups A: [1, 2, 3] and B: [4].
            arrayList2.add(next);
        }
        return arrayList;
    }

    public static final <T> boolean disjointWith(
            @NotNull Collection<? extends T> collection,
            @NotNull Collection<? extends T> collection2) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(collection2, "another");
        return Collections.disjoint(collection, collection2);
    }

    @NotNull
    public static final <T> List<T> removeAt(@NotNull Iterable<? extends T> iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Works on a copy, so the receiver is never changed. An index out of range returns the
        // unchanged copy instead of throwing.
        List<T> mutableList = CollectionsKt.toMutableList(iterable);
        if (i >= 0 && i <= CollectionsKt.getLastIndex(mutableList)) {
            mutableList.remove(i);
        }
        return mutableList;
    }

    public static final <T> int requireEmpty(Iterable<?> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // An empty Collection, or an iterator with no elements, returns 0. Finding any element
        // leads to Intrinsics.throwUndefinedForReified, which throws.
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            Iterator<?> it = iterable.iterator();
            if (it.hasNext()) {
                it.next();
                Intrinsics.throwUndefinedForReified();
                throw null;
            }
        }
        return 0;
    }

    /**
     * Removes the first WeakReference whose referent is t by identity (==, not equals). Passing
     * null matches the first reference that has been cleared.
     */
    public static final <T> boolean removeWeakReference(@NotNull Collection<WeakReference<T>> collection, T t) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        final class ReferentIs extends Lambda<Boolean> implements Function1<WeakReference<T>, Boolean> {
            public ReferentIs() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull WeakReference<T> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.get() == t;
            }
        }
        return removeFirstMatch(collection, new ReferentIs());
    }

    /**
     * Every path ends in Intrinsics.throwUndefinedForReified, which throws, so no value is ever
     * returned. If there is an element, it is consumed first.
     */
    public static final <T> T requireSingle(Iterable<?> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator<?> it = iterable.iterator();
        if (it.hasNext()) {
            it.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final List<String> sortedByLocale(@NotNull List<String> list, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return sortedWithCollator(list, locale, IdentityStringFunction.INSTANCE);
    }

    @NotNull
    public static final String joinStrings(@NotNull Iterable<String> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Elements are joined with TextKt.lineSeparator between them.
        return CollectionsKt.joinToString(iterable, TextKt.lineSeparator(), "", "", -1, "...", null);
    }

    @NotNull
    public static final <T> List<T> dropLastIf(@NotNull List<? extends T> list, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        if (!list.isEmpty() && predicate.invoke(CollectionsKt.last(list)).booleanValue()) {
            return CollectionsKt.dropLast(list, 1);
        }
        return (List<T>) list;
    }

    /**
     * Returns the first element matching predicate and removes it, or returns null and leaves the
     * list unchanged. A null element that matches also gives null, and nothing is removed.
     */
    @Nullable
    public static final <E> E removeFirstMatching(@NotNull List<E> list, @NotNull Function1<? super E, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterator<E> it = list.iterator();
        E found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (predicate.invoke(found).booleanValue()) {
                break;
            }
        }
        if (found == null) {
            return null;
        }
        list.remove(found);
        return found;
    }

    /**
     * Removes the first element matching predicate and reports whether one was removed.
     */
    public static final <T> boolean removeFirstMatch(
            @NotNull Collection<T> collection,
            @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "element");
        Iterator<T> it = collection.iterator();
        while (it.hasNext()) {
            T next = it.next();
            if (predicate.invoke(next).booleanValue()) {
                // collection.remove(next) removes the first element equal to next, which may not
                // be the position that matched. Returning straight away means the iterator is
                // never used after the collection has changed.
                collection.remove(next);
                return true;
            }
        }
        return false;
    }

    @NotNull
    public static final List<String> nonEmptyStrings(@NotNull String... strings) {
        Intrinsics.checkNotNullParameter(strings, "elements");
        ArrayList<String> arrayList = new ArrayList<>();
        int length = strings.length;
        for (int i = 0; i < length; i++) {
            String str = strings[i];
            if (str.length() > 0) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    public static final <V> void putValue(@NotNull LongSparseArray<V> sparseArray, long key, V v) {
        Intrinsics.checkNotNullParameter(sparseArray, "<this>");
        // Replaces any value already stored for key.
        sparseArray.put(key, v);
    }

    /**
     * A stored null is treated as absent, so defaultValue runs and its result replaces the null.
     * defaultValue runs at most once per call.
     */
    public static final <V> V getOrPut(
            @NotNull LongSparseArray<V> sparseArray,
            long key,
            @NotNull Function0<? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(sparseArray, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        V value = sparseArray.get(key);
        if (value == null) {
            V created = defaultValue.invoke();
            sparseArray.put(key, created);
            return created;
        }
        return value;
    }

    /**
     * The inner HashMap is created on first use of k1 and stays in map even if defaultValue then
     * throws. A stored null value counts as missing and is replaced.
     */
    public static final <K1, K2, V> V getOrPutNested(
            @NotNull Map<K1, Map<K2, V>> map,
            K1 k1,
            K2 k2,
            @NotNull Function0<? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "put");
        Map<K2, V> inner = map.get(k1);
        if (inner == null) {
            inner = new HashMap<>();
            map.put(k1, inner);
        }
        V v = inner.get(k2);
        if (v == null) {
            v = defaultValue.invoke();
            inner.put(k2, v);
        }
        return v;
    }

    // Body of a reified inline function; it cannot run without inlining.
    public static final <T> int indexOfFirstMatch(
            Iterable<?> iterable,
            Function1<? super T, Boolean> predicate) {
        Iterator iterator = IterableChecks.checkedIterator(iterable, "<this>", predicate, "predicate");
        // An empty iterable returns -1. Reaching a first element leads to
        // Intrinsics.throwUndefinedForReified, which throws.
        if (iterator.hasNext()) {
            iterator.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        return -1;
    }

    @NotNull
    public static final <V, E> List<E> mapIndexed(
            @NotNull LongSparseArray<V> sparseArray,
            @NotNull Function2<? super Long, ? super V, ? extends E> mapper) {
        Intrinsics.checkNotNullParameter(sparseArray, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // For an empty array the range is 0..-1, which is empty, so the result is empty. Because
        // an IntRange is not a Collection, collectionSizeOrDefault gives the default capacity of
        // 10.
        Iterable<Integer> indices = new IntRange(0, sparseArray.size() - 1);
        ArrayList<E> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> it = indices.iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            arrayList.add(mapper.invoke(Long.valueOf(sparseArray.keyAt(index)), sparseArray.valueAt(index)));
        }
        return arrayList;
    }

    @NotNull
    public static final <T> List<T> removeAllEqual(@NotNull List<? extends T> list, T t) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        final class EqualsValue extends Lambda<Boolean> implements Function1<T, Boolean> {
            public EqualsValue() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T element) {
                return Intrinsics.areEqual(element, t);
            }
        }
        return dropLastIf(list, new EqualsValue());
    }

    public static final <T> void replaceAll(
            @NotNull Collection<T> collection,
            @NotNull Collection<? extends T> collection2) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(collection2, "newElements");
        collection.clear();
        collection.addAll(collection2);
    }

    public static final <T> boolean allMatchIndexed(
            @NotNull List<? extends T> list,
            @NotNull Function2<? super T, ? super Integer, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterable<? extends T> iterable = list;
        if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) {
            return true;
        }
        int index = 0;
        for (T element : iterable) {
            int nextIndex = index + 1;
            if (!predicate.invoke(element, index).booleanValue()) {
                return false;
            }
            index = nextIndex;
        }
        return true;
    }

    @NotNull
    public static final <FromKey, FromValue, ToKey, ToValue> Map<ToKey, ToValue> mapEntries(
            @NotNull Map<FromKey, ? extends FromValue> map,
            @NotNull Function1<? super FromKey, ? extends ToKey> key,
            @NotNull Function1<? super FromValue, ? extends ToValue> function12) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(function12, "value");
        Map<ToKey, ToValue> hashMap = new HashMap<>(map.size());
        for (Map.Entry<FromKey, ? extends FromValue> entry : map.entrySet()) {
            hashMap.put(key.invoke(entry.getKey()), function12.invoke(entry.getValue()));
        }
        return hashMap;
    }

    public static final <V> void forEachEntry(
            @NotNull LongSparseArray<V> sparseArray,
            @NotNull Function2<? super Long, ? super V, Unit> visitor) {
        Intrinsics.checkNotNullParameter(sparseArray, "<this>");
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        // Size is read once before the loop, so entries added during the visit are not reached.
        int y = sparseArray.size();
        for (int i = 0; i < y; i++) {
            visitor.invoke(Long.valueOf(sparseArray.keyAt(i)), sparseArray.valueAt(i));
        }
    }

    /**
     * A null collection counts as size zero.
     */
    public static final <T> int sizeOrZero(@Nullable Collection<? extends T> collection) {
        if (collection != null) {
            return collection.size();
        }
        return 0;
    }

    @NotNull
    public static final <T> List<T> sliceList(@NotNull List<? extends T> list, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return (List<T>) list.subList(fromIndex, toIndex);
    }

    public static final <T> int indexOfValue(@NotNull Iterable<? extends T> iterable, T t) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Integer index = CollectionsKt.indexOf(iterable, t);
        // CollectionsKt.indexOf compares with equals and gives -1 when t is absent. That case
        // reaches IntFlagsKt.orZero as null, and a found index is passed on as it is.
        return IntFlagsKt.orZero(index.intValue() > -1 ? index : null);
    }

    @NotNull
    public static final <T, F> ArrayList<F> placeholderList(@NotNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList<F> arrayList = new ArrayList<>();
        for (T t : iterable) {
            arrayList.add(null);
        }
        return arrayList;
    }

    /**
     * Finds the first element equal to t under Intrinsics.areEqual. When none is found, or when t
     * is null, orElse receives the whole iterable.
     */
    public static final <C extends Iterable<? extends T>, T> T findFirstEqualOr(@NotNull C iterable, @Nullable T t, @NotNull Function1<? super C, ? extends T> orElse) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(orElse, "orElse");
        final class EqualsTarget extends Lambda<Boolean> implements Function1<T, Boolean> {
            public EqualsTarget() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T element) {
                return Intrinsics.areEqual(t, element);
            }
        }
        return findFirstOr(iterable, new EqualsTarget(), orElse);
    }

    @NotNull
    public static final <T> List<T> sortedWithCollator(
            @NotNull List<? extends T> list,
            @NotNull Locale locale,
            @NotNull Function1<? super T, String> by) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(by, "by");
        // A new Collator is made on every call for the given locale. nullsFirst places null
        // selected strings before all others.
        Collator instance = Collator.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        Comparator comparator = ComparisonsKt.nullsFirst(instance);
        Iterable<? extends T> iterable = list;
        // Compares two elements by the collation order of their selected strings.
        final class CompareBySelector extends Lambda<Integer> implements Function2<T, T, Integer> {
            public CompareBySelector() {
                super(2);
            }

            @Override
            @NotNull
            public final Integer invoke(T first, T second) {
                // by runs on both sides of every comparison, so it can run many times for each
                // element.
                return comparator.compare(by.invoke(first), by.invoke(second));
            }
        }
        Function2 byCollator = new CompareBySelector();
        // The Function2 is adapted to a Comparator through invokeIntFunction. sortedWith returns a
        // new list and sorts stably, so elements with equal keys keep their original order.
        return CollectionsKt.sortedWith(iterable, new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                return invokeIntFunction(byCollator, o, o2);
            }
        });
    }

    /**
     * Returns true at the first matching element, so predicate may not run on every element.
     */
    public static final <T> boolean anyMatch(
            @NotNull Iterable<? extends T> iterable,
            @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "element");
        // This shortcut avoids creating an iterator for an empty Collection.
        if ((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty()) {
            return false;
        }
        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            T next = it.next();
            if (predicate.invoke(next).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The receiver's elements are added to dest, and whether duplicates are kept depends on dest.
     * Note the argument order: the source comes first and the destination second.
     */
    public static final <T> void copyAll(@NotNull Collection<? extends T> collection, @NotNull Collection<T> collection2) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(collection2, "dest");
        collection2.addAll(collection);
    }

    public static final <T> T requireFirstElement(Object[] array) {
        // Whether the array is empty or not, the call ends in Intrinsics.throwUndefinedForReified,
        // which throws. array[0] is read but never used.
        Intrinsics.checkNotNullParameter(array, "<this>");
        if (array.length > 0) {
            Object first = array[0];
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> T requireFirstMatch(Iterable<?> iterable, Function1<? super T, Boolean> predicate) {
        // Whether or not an element exists, the call ends in Intrinsics.throwUndefinedForReified,
        // which throws.
        Iterator iterator = IterableChecks.checkedIterator(iterable, "<this>", predicate, "predicate");
        if (iterator.hasNext()) {
            iterator.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Returns the first element matching toFind. A null match cannot be told apart from no
     * match, so both call function12 with the whole iterable.
     */
    public static final <C extends Iterable<? extends T>, T> T findFirstOr(@NotNull C iterable, @NotNull Function1<? super T, Boolean> toFind, @NotNull Function1<? super C, ? extends T> function12) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(toFind, "toFind");
        Intrinsics.checkNotNullParameter(function12, "orElse");
        Iterator<? extends T> it = iterable.iterator();
        T found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!toFind.invoke(found).booleanValue());
        if (found == null) {
            return function12.invoke(iterable);
        }
        return found;
    }

    public static List sliceListDefault(List list, int fromIndex, int toIndex, int mask, Object obj) {
        // Bit 2 of mask marks the end index as omitted, and it then becomes list.size().
        if ((mask & 2) != 0) {
            toIndex = list.size();
        }
        return sliceList(list, fromIndex, toIndex);
    }

    public static List sortedWithCollatorDefault(List list, Locale locale, Function1 function1, int i, Object obj) {
        // Bit 1 of i marks locale as omitted, and it is then replaced by Locale.getDefault() at
        // call time.
        if ((i & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return sortedWithCollator(list, locale, function1);
    }

    public static List sortedByLocaleDefault(List list, Locale locale, int i, Object obj) {
        // Uses the same default rule as sortedWithCollatorDefault.
        if ((i & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return sortedByLocale(list, locale);
    }

    public static final void invokeAll(@NotNull Iterable<? extends Function0<Unit>> iterable) {
        // Runs the actions in order, and an exception from one of them stops the rest.
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        for (Function0<Unit> action : iterable) {
            action.invoke();
        }
    }

    @NotNull
    public static final <E> Pair<E, E> toPair(@NotNull List<? extends E> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.size() == 2) {
            return new Pair<>(list.get(0), list.get(1));
        }
        throw new IndexOutOfBoundsException();
    }

    public static final <T> boolean containsIdentical(@NotNull Iterable<? extends T> iterable, T t) {
        // Tests by identity (==), not equals, through anyMatch, so an object that is equal but
        // distinct gives false.
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        final class SameInstance extends Lambda<Boolean> implements Function1<T, Boolean> {
            public SameInstance() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(T element) {
                return element == t;
            }
        }
        return anyMatch(iterable, new SameInstance());
    }

    @NotNull
    public static final <T> List<T> subtractWith(@NotNull Iterable<? extends T> iterable, @NotNull Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(collection, "anotherCollection");
        ArrayList<T> arrayList = new ArrayList<>();
        for (T t : iterable) {
            if (!collection.contains(t)) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }

    @NotNull
    public static final List<String> nonEmptyStringsOnly(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : list) {
            if (str.length() > 0) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    public static final <T> T requireSingleAny(Iterable<?> iterable) {
        // Every path ends in Intrinsics.throwUndefinedForReified, which throws, so no value is
        // ever returned.
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator<?> it = iterable.iterator();
        if (it.hasNext()) {
            it.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <E extends Enum<E>> List<String> enumNames(Collection<? extends E> collection) {
        // Maps each constant to its name(), in iteration order.
        Intrinsics.checkNotNullParameter(collection, "<this>");
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (E element : collection) {
            arrayList.add(element.name());
        }
        return arrayList;
    }

    public static final <E extends Enum<E>> List<E> parseEnumList(Collection<String> collection) {
        // An empty collection returns an empty list. The first name leads to
        // Intrinsics.throwUndefinedForReified, which throws.
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterable<String> iterable = collection;
        ArrayList<E> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<String> it = iterable.iterator();
        if (it.hasNext()) {
            String name = it.next();
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        return arrayList;
    }

    public static final <E extends Enum<E>> List<E> parseEnumListSafe(Collection<String> collection) {
        // Each name's throw is caught and turned into a failure Result that is not kept, so the
        // loop moves on to the next name.
        Intrinsics.checkNotNullParameter(collection, "<this>");
        ArrayList<E> arrayList = new ArrayList<>();
        for (String name : collection) {
            try {
                Result.Companion companion = Result.Companion;
                Intrinsics.throwUndefinedForReified();
                throw null;
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(th);
            }
        }
        return arrayList;
    }

    public static final <T> void applyAll(@NotNull Iterable<? extends Function1<? super T, Unit>> iterable, T t) {
        // Calls every action with the same t, in order, and an exception from one of them stops
        // the rest.
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        for (Function1<? super T, Unit> action : iterable) {
            action.invoke(t);
        }
    }
}
