/*
 * Maps one information page row, with a headline, a plain text and an HTML text taken from
 * elements C0 to C2, and carries it as a Parcelable. Any element may be missing and then stays
 * null, so a page can carry one text form, both or neither. The Parcel side writes and reads the
 * base entity part first and then the three strings in a fixed order.
 */
package com.dorrebex.android.modules.information;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One information page of the NF package (table NFI): a headline with a plain or HTML body.
 */
@Root(strict = false)
public class Information extends BaseEntity implements Parcelable {

    public static final Creator<Information> CREATOR = new Creator<Information>() {

        @Override
        public Information createFromParcel(Parcel source) {
            return new Information(source);
        }

        @Override
        public Information[] newArray(int size) {
            return new Information[size];
        }
    };

    /**
     * The column names, not the field names, decide which XML element fills each field, so
     * swapping C1 and C2 would swap the plain and HTML texts.
     */
    @Element(name = "C0", required = false)
    protected String headline;
    @Element(name = "C1", required = false)
    protected String text;
    @Element(name = "C2", required = false)
    protected String textHTML;

    public Information() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private Information(Parcel in) {
        super(in);
        headline = in.readString();
        text = in.readString();
        textHTML = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact class match counts, so a subclass of Information is never equal to an
        // Information.
        if (o == null || getClass() != o.getClass()) return false;

        Information that = (Information) o;

        if (headline != null ? !headline.equals(that.headline) : that.headline != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (textHTML != null ? !textHTML.equals(that.textHTML) : that.textHTML != null) return false;

        return super.equals(o);
    }

    public String getHeadline() {
        return headline;
    }

    public String getText() {
        return text;
    }

    public String getTextHTML() {
        return textHTML;
    }

    @Override
    public int hashCode() {
        // Over base hash h, all three fields null give h times 29791, wrapping on overflow; these
        // are the same fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + (headline != null ? headline.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (textHTML != null ? textHTML.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(headline);
        dest.writeString(text);
        dest.writeString(textHTML);
    }
}
