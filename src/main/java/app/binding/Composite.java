/*
 * Keeps an ordered, mutable ArrayList of elements and passes a dispatched value to each of them
 * through the subclass's notifyElement. Subclasses decide what notifying means. Constructors that
 * take elements copy them into a new list, so later changes to the source collection or array do
 * not show here.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * A collection of elements that a value can be dispatched to
 */
public abstract class Composite<M, P> implements Iterable<M>, KMappedMarker {

    @NotNull
    public final ArrayList<M> elements;

    public Composite() {
        elements = new ArrayList<>();
    }

    public Composite(@org.jetbrains.annotations.NotNull Collection<? extends M> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = new ArrayList<>();
        this.elements.addAll(elements);
    }

    @SafeVarargs
    public Composite(@org.jetbrains.annotations.NotNull M... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = new ArrayList<>();
        CollectionsKt.addAll(this.elements, elements);
    }

    public abstract void notifyElement(M m, P p);


    public final boolean isEmpty() {
        return elements.isEmpty();
    }

    /**
     * Notifies every element with the given value
     */
    public final void dispatch(P value) {
        // Elements are notified in list order. The for-each uses the ArrayList iterator, so an
        // element that adds to or removes from this composite while it is being notified causes
        // ConcurrentModificationException.
        for (M m : elements) {
            notifyElement(m, value);
        }
    }

    /**
     * Removes an element from the composite
     */
    public final void removeElement(M element) {
        // Removes only the first element equal to the argument. Because add allows duplicates, an
        // element added twice needs two removals.
        elements.remove(element);
    }

    /**
     * Adds an element to the composite
     */
    public final void add(M element) {
        elements.add(element);
    }

    @Override
    @NotNull
    public Iterator<M> iterator() {
        Iterator<M> it = elements.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        return it;
    }

}
