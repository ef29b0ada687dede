/*
 * Keeps string keys in a TreeMap, so iteration and the XML, Parcel and Bundle output all follow
 * sorted key order. For XML through Simple XML, persist copies the entries into DictionaryEntry
 * objects before writing, and commit moves them back into the map after reading. Each entry keeps
 * a nested Dictionary, a nested CommunicationList or a plain value in a separate field. Parceling
 * writes the entry count followed by key and value pairs, and the Parcel constructor reads them
 * back in the same order. toBundle and fillBundle copy the entries into an Android Bundle.
 */
package com.dorrebex.datatypes;

import app.parcel.XmlWriter;
import app.builder.BuilderFactory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.core.Persist;

/**
 * Dictionary is simple map implementation, that can be send and received from
 * the server. It's implemented over TreeMap.
 * 
 */

public class Dictionary implements Serializable, Parcelable {
    /**
     * Public, and the single source of truth for the contents. A TreeMap with natural ordering
     * rejects null keys, so put(null, ...) throws NullPointerException.
     */
    public final SortedMap<String, Object> entries = new TreeMap<String, Object>();

    @ElementList(name = "dic", required = false, entry = "o")
    private transient List<DictionaryEntry> internalElements = new ArrayList<Dictionary.DictionaryEntry>();

    /**
     * Creates new instance of dictionary
     */
    public Dictionary() {
    }

    @Commit
    private void commit() {
        for (DictionaryEntry entry : internalElements) {
            // Goes through put, so when the XML holds a duplicate key, the last value read wins.
            this.put(entry.getKey(), entry.getValue());
        }
        // Cleared so the staging list no longer holds references to the values it read.
        internalElements.clear();
    }

    @Persist
    private void persist() {
        // Replaced rather than appended to, so repeated writes do not duplicate entries.
        internalElements = new ArrayList<DictionaryEntry>();
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            internalElements.add(new DictionaryEntry(entry.getKey(), entry.getValue()));
        }
    }

    /**
     * Puts value to dictionary under given key
     */
    public void put(String key, Object value) {
        this.entries.put(key, value);
    }

    /**
     * Puts entries from second dictionary into this one
     */
    public void putAll(Dictionary dictionary) {
        if (dictionary != null) {
            // Copies key by key, so keys already present take the other dictionary's value, and a
            // null argument changes nothing.
            for (String key : dictionary.entries.keySet()) {
                this.put(key, dictionary.get(key));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Retrieve object from map by key
     */
    public Object get(String key) {
        return this.entries.get(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Dictionary))
            return false;

        Dictionary that = (Dictionary) o;

        // Compares only the entries, so equality does not depend on the XML staging list.
        return entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    /**
     * Converts dictionary to bundle. Throws IllegalStateException for a non-null value
     * that is neither Parcelable nor Serializable.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        for (String key : this.entries.keySet()) {
            Object value = this.entries.get(key);
            // Parcelable is checked first, so a value that is both Parcelable and Serializable,
            // such as a Dictionary, goes in as a Parcelable. Null values are skipped entirely.
            if (value instanceof Parcelable)
                bundle.putParcelable(key, (Parcelable) value);
            else if (value instanceof Serializable)
                bundle.putSerializable(key, (Serializable) value);
            else if (value != null)
                throw new IllegalStateException(String.format(
                        "Object: %s for key %s must implement Serializable or parcelable interface", value,
                        key));
        }

        return bundle;
    }

    public Set<String> keys() {
        return entries.keySet();
    }

    /**
     * Converts dictionary's contents into the bundle.
     * 
     */
    public void fillBundle(Bundle bundle) {
        for (String key : entries.keySet()) {
            // Each value must be Serializable or null, otherwise the cast throws
            // ClassCastException.
            bundle.putSerializable(key, (Serializable) entries.get(key));
        }
    }

    @Override
    public String toString() {
        StringBuilder buffer = BuilderFactory.create("<dic>");
        for (String key : entries.keySet()) {
            buffer.append("<o>");
            buffer.append("<key>").append(key).append("</key>");
            // Each entry becomes an o element that holds its key, followed by the value as
            // rendered by XmlWriter.
            XmlWriter.appendValue(buffer, entries.get(key));
            buffer.append("</o>");
        }
        return buffer.append("</dic>").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first so that the Parcel constructor knows how many key and value pairs
        // to read.
        dest.writeInt(this.entries.size());
        for (Map.Entry<String, Object> entry : this.entries.entrySet()) {
            dest.writeString(entry.getKey());
            // writeValue tags each value with its type, which lets readValue below recover it
            // without a schema for each entry.
            dest.writeValue(entry.getValue());
        }
    }

    public Dictionary(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            // Dictionary's loader is used to resolve Parcelable or Serializable values, including
            // nested Dictionary and CommunicationList instances.
            Object value = in.readValue(Dictionary.class.getClassLoader());
            this.entries.put(key, value);
        }
    }

    public static final Creator<Dictionary> CREATOR = new Creator<Dictionary>() {
        @Override
        public Dictionary createFromParcel(Parcel source) {
            return new Dictionary(source);
        }

        @Override
        public Dictionary[] newArray(int size) {
            return new Dictionary[size];
        }
    };

    public static class DictionaryEntry {

        @Element(name = "key")
        String key;
        /**
         * Plain values are written under "val" as strings.
         */
        @Element(name = "val", required = false, type = String.class)
        Object value;

        @Element(name = "dicVal", required = false)
        Dictionary dicValue;

        @Element(name = "listVal", required = false)
        CommunicationList listValue;

        public DictionaryEntry() {
        }

        public DictionaryEntry(String key, Object value) {
            this.key = key;
            // Nested containers go into their own fields, so Simple XML writes them in their
            // structured form instead of as strings.
            if (value instanceof Dictionary)
                dicValue = (Dictionary) value;
            else if (value instanceof CommunicationList)
                listValue = (CommunicationList) value;
            else
                this.value = value;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            // Returns whichever field was filled, checking the plain value first. For an entry
            // built by the two-argument constructor, only one of the fields is set.
            if (value != null)
                return value;
            else if (dicValue != null)
                return dicValue;
            else
                return listValue;

        }

    }
}
