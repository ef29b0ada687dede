/*
 * Bundles a list of elements with one grouping value so both travel as a single object and can be
 * sent through a Parcel. writeToParcel writes the list first and the group second. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two sequences
 * must change together.
 */
package com.dorrebex.android.toolkit.model;

import common.model.Countable;
import common.model.GroupedItems;
import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.parcel.ParcelEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SimpleGroupedItems<Element, Grouper> implements GroupedItems<Element, Grouper>, Countable, Parcelable {
    @NotNull
    public List<? extends Element> items;
    public Grouper group;

    @NotNull
    @Override
    public List<Element> getData() {
        // Returns the stored list itself under an unchecked cast from the wildcard type; no copy
        // is made, so callers see later changes to items.
        return (List<Element>) items;
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    @Override
    public Grouper getGroup() {
        return this.group;
    }

    public SimpleGroupedItems(@NotNull List<? extends Element> items, Grouper group) {
        this.items = items;
        this.group = group;
    }

    @Override
    public int getCount() {
        // The count is the list size, so an empty list gives 0.
        return items.size();
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Write order is list then group; the Parcel constructor reads in exactly this order.
        ParcelIo.writeList(items, dest);
        ParcelEntry.writeObject(group, dest);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public SimpleGroupedItems(@NotNull Parcel source) {
        // Java evaluates arguments left to right, so readItems consumes the list from the parcel
        // before readObject reads the group.
        this(readItems(source),
             (Grouper) ParcelEntry.readObject(source));
    }

    // The items are read before the group, in the order they were written.
    private static <T> ArrayList<T> readItems(@NotNull Parcel source) {
        ArrayList<T> list = new ArrayList<>();
        // Elements go into a new ArrayList, so a restored instance always holds an ArrayList
        // whatever list type was written.
        ParcelIo.readList(list, source, ParcelTypeInfo.ELEMENT_TYPE);
        return list;
    }

    @JvmField
    @NotNull
    public static final Parcelable.Creator<SimpleGroupedItems<Object, Object>> CREATOR = new Parcelable.Creator<SimpleGroupedItems<Object, Object>>() {

        @NotNull
        @Override
        public SimpleGroupedItems<Object, Object> createFromParcel(@NotNull Parcel source) {
            return new SimpleGroupedItems<>(source);
        }

        @NotNull
        @Override
        public SimpleGroupedItems<Object, Object>[] newArray(int size) {
            // The array has the requested size with every slot null.
            return new SimpleGroupedItems[size];
        }
    };

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
