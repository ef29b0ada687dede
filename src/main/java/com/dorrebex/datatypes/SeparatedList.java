/*
 * Keeps a list of strings with a separator and converts it to and from a text form: one digit for
 * the separator length, the separator, then each item preceded by the separator. The String
 * constructor parses that form with split. toString builds it through buildPrefix, Appender and
 * BuilderFactory. add asks SeparatorPicker for a new separator when an item contains the current
 * one. An empty list prints as "0", and "0", null or empty text parses to an empty list.
 */
package com.dorrebex.datatypes;

import app.format.MessageFormat;
import app.text.Appender;
import app.parcel.SeparatorPicker;
import app.builder.BuilderFactory;
import app.lists.ListUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeparatedList implements Iterable<String>, Serializable, Parcelable {

    public static final int VERSION = 1;

    public static final long serialVersionUID = 1L;

    public static final String DEFAULT_SEPARATOR = ";";

    /**
     * The deprecated constructor stores this as given; add and the other non-parcel constructors
     * derive it from the separator or the parsed digit, and it stays 0 when parsing returns early.
     */
    public int separatorLength;
    public String separator;
    private List<String> items = new ArrayList<String>();

    public SeparatedList() {
        this(DEFAULT_SEPARATOR, new ArrayList<String>());
    }

    public static String buildPrefix(String separator, int separatorLength) {
        return MessageFormat.concat("", separator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds item to the list. If item contains separator, new separator is picked and updated.
     */
    public void add(String item) {
        // The item is added before the check so SeparatorPicker sees it; the null test covers
        // lists parsed from "0", whose separator was never set.
        items.add(item);
        if (separator == null || item.contains(separator)) {
            separator = SeparatorPicker.instance.pickSeparator(this.items);
            separatorLength = separator.length();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so a subclass instance never equals a plain
        // SeparatedList.
        if (o == null || getClass() != o.getClass()) return false;

        SeparatedList that = (SeparatedList) o;

        if (separatorLength != that.separatorLength) return false;
        if (separator != null ? !separator.equals(that.separator) : that.separator != null) return false;
        return items != null ? items.equals(that.items) : that.items == null;
    }

    public String get(int index) {
        return items.get(index);
    }

    @Override
    public int hashCode() {
        int result = separatorLength;
        result = 31 * result + (separator != null ? separator.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public Iterator<String> iterator() {
        return items.iterator();
    }

    /**
     * Uses no instance state and drops any text before the first separator; ";a;b" with ";" finds
     * index 0, takes "a" up to index 2, then "b" to the end, and ";" alone gives one empty item.
     */
    public List<String> split(String separator, String withLead) {

        ArrayList<String> gatherer = new ArrayList<String>();

        int index = withLead.indexOf(separator);
        while(index != -1) {

            int next = withLead.indexOf(separator, separator.length()+index);
            int end = next == -1 ? withLead.length() : next;
            gatherer.add(withLead.substring(separator.length()+index, end));

            index = next;
        }
        return gatherer;
    }

    /**
     * Returns the live list, so changes through it bypass the separator check in add.
     */
    public List<String> getItems() {
        return this.items;
    }

    public int size() {
        return items.size();
    }

    @Override
    public String toString() {
        // separatorLength is tested first, so a list parsed from "0", whose separator is null,
        // returns before separator.compareTo runs.
        if (separatorLength == 0 || separator.compareTo("0") == 0 || items == null || items.size() == 0) {
            return "0";
        }
        String prefix = buildPrefix(separator, separatorLength);
        String result = Integer.toString(separatorLength) + prefix;
        // Items 0 to size-2 go through Appender with the prefix; the item from
        // ListUtils.getFromEnd is added after the loop.
        for(int i=0;i<items.size()-1;i++) {
            result = Appender.append(BuilderFactory.create(result), items.get(i), prefix);
        }
        return BuilderFactory.create(result).append(ListUtils.getFromEnd(items, 1)).toString();
    }

    @Deprecated
    public String asString() {
        return toString();
    }

    public SeparatedList(List<String> items) {
        this(SeparatorPicker.instance.pickSeparator(items), items);
    }

    @Deprecated
    public SeparatedList(String separator, int separatorLength, List<String> items) {
        this.separator = separator;
        this.separatorLength = separatorLength;
        this.items = items;
    }

    public SeparatedList(String separator, List<String> items) {
        this.separator = separator;
        // Throws NullPointerException for a null separator; the list is stored as passed, not
        // copied.
        this.separatorLength = separator.length();
        this.items = items;
    }

    public SeparatedList(String asString) {

        // These early returns leave separator null, separatorLength 0 and the field's empty
        // ArrayList.
        if(asString == null || asString.length() == 0 || asString.compareTo("0") == 0) {
            return;
        }

        char sepLenChr = asString.charAt(0);
        if(sepLenChr == '0') {
            return;
        }
        if(!Character.isDigit(sepLenChr)) {
            throw new IllegalArgumentException(String.format("can't create separated list from: %s", asString));
        }

        // decode separator length
        this.separatorLength = Character.digit(sepLenChr, 10);

        // decode separator
        this.separator = asString.substring(1, 1 + separatorLength);
        String withLead = asString.substring(1 + separatorLength);

        // nothing after the separator: a single empty item
        if(withLead.length() == 0) {
            items.add("");
            return;
        }

        // the rest, led by the separator, holds the items
        this.items = split(separator, asString.substring(1));
    }

    public static final Creator<SeparatedList> CREATOR = new Creator<SeparatedList>() {
        @Override
        public SeparatedList createFromParcel(Parcel source) {
            return new SeparatedList(source);
        }

        @Override
        public SeparatedList[] newArray(int size) {
            return new SeparatedList[size];
        }
    };

        @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order, building a fresh ArrayList
        // with createStringArrayList.
        dest.writeInt(separatorLength);
        dest.writeString(separator);
        dest.writeStringList(items);
    }

    public SeparatedList(Parcel in) {
        this.separatorLength = in.readInt();
        this.separator = in.readString();
        this.items = in.createStringArrayList();
    }
}
