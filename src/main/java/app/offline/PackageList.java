/*
 * Contract for a named, serializable list of BaseObject elements that merges with another list of
 * its kind through update and offers lookups by element and criteria, plus lists derived by index.
 */
package app.offline;

import app.store.Mergeable;

import eu.pelravex.mobilebanking.data.BaseObject;

import java.io.Serializable;
import java.util.List;

public interface PackageList<E extends BaseObject> extends List<E>, Serializable, Mergeable<PackageList<E>> {

    @Override
    PackageList<E> update(PackageList<E> source);

    boolean hasElement(Object elem);

    E getFirst();

    @Deprecated
    List<E> toList();

    String getName();

    @Deprecated
    PackageList<E> withoutIndex(int index);

    PackageList<E> atIndex(int index);

    E findMatch(Object criteria);
}
