/*
 * Makes an ArrayList that can travel in requests and responses, as XML through the Simple XML
 * framework and across processes as a Parcel. Before the XML is written, persist copies the items
 * into a transient ListWrapper, turning each plain item into a string through BundleBinder but
 * keeping nested lists and dictionaries as they are. After the XML is read, commit moves the
 * wrapper's elements into the list itself. toString builds its own XML-like text with XmlWriter.
 */
package com.dorrebex.datatypes;

import app.bundle.binding.BundleBinder;
import app.parcel.XmlWriter;
import app.builder.BuilderFactory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.core.Persist;

/**
 * CommunicationList is implementation of list that can be passed in requests and responses.
 * 
 */

public class CommunicationList<V> extends ArrayList<V> implements Parcelable {

    /**
     * Acts as a staging area only during XML conversion. Being transient keeps it out of Java
     * serialization, while the Element annotation lets Simple XML read and write it as the "list"
     * element.
     */
    @Element(name = "list", required = false)
    private transient ListWrapper elementList;

    /**
     * Creates new instance of CommunicationList
     */
    public CommunicationList() {
    }

    /**
     * Creates new instance of CommunicationList
     */
    public CommunicationList(@NonNull Collection<V> c) {
        super(c);
    }

    @SuppressWarnings("unchecked")
    @Commit
    private void commit() {
        if (elementList != null) {
            for (Object entry : elementList.getElements()) {
                // The cast is unchecked: whatever V is, items arrive as String, Dictionary or
                // CommunicationList, following the wrapper's union.
                add((V) entry);
            }
            // Emptying the wrapper after copying means that a second commit on the same wrapper
            // adds nothing.
            elementList.getElements().clear();
        }
    }

    @Persist
    private void persist() {
        // A fresh wrapper on each call keeps repeated persist calls from piling up items.
        ListWrapper elementList = new ListWrapper();
        this.elementList = elementList;
        for (V entry : this) {
            // Nested containers keep their own XML form through the union's dicItem and listItem
            // entries, and everything else has to fit the String item entry.
            if (entry instanceof CommunicationList || entry instanceof Dictionary) {
                elementList.getElements().add(entry);
            } else {
                elementList.getElements().add(BundleBinder.getInstance().serialize(entry));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CommunicationList))
            return false;

        CommunicationList<?> that = (CommunicationList<?>) o;

        // Only the elements are compared, and this side rejects any object that is not a
        // CommunicationList, even one with the same items.
        return super.equals(that);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder buffer = BuilderFactory.create("<list>");
        for (Object value : this) {
            XmlWriter.appendItem(buffer, value);
        }
        return buffer.append("</list>").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each item with writeValue, so every item must be a type that Parcel
        // can write.
        dest.writeList(this);
    }

    public CommunicationList(Parcel in) {
        // Items are read back in the order they were written, with this class's loader.
        in.readList(this, getClass().getClassLoader());
    }

    public static final Parcelable.Creator<CommunicationList> CREATOR = new Parcelable.Creator<CommunicationList>() {
        @Override
        public CommunicationList createFromParcel(Parcel source) {
            return new CommunicationList(source);
        }

        @Override
        public CommunicationList[] newArray(int size) {
            return new CommunicationList[size];
        }
    };

    public static class ListWrapper implements Serializable {
        /**
         * The union maps each element type to its own XML tag, and inline places the items
         * directly inside the list element without an extra wrapper element.
         */
        @ElementListUnion({
                @ElementList(entry = "item", type = String.class, inline = true, required = false),
                @ElementList(entry = "dicItem", type = Dictionary.class, inline = true, required = false),
                @ElementList(entry = "listItem", type = CommunicationList.class, inline = true, required = false) })
        private List elements;

        public ListWrapper() {
            elements = new ArrayList();
        }

        @SuppressWarnings("rawtypes")
        public List getElements() {
            return elements;
        }
    }
}
