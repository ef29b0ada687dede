/*
 * Carries one search request (template id, dynamic form id, a three-state "show list first" flag
 * and a dictionary) and can be written to and rebuilt from an Android Parcel. UseSearchControl
 * creates one in applyDictionary or refreshAction and passes it to the action provider's execute.
 * The answer comes back as a UseSearchResult, the type parameter of Action2. equals and hashCode
 * cover all four fields, so two requests with the same contents count as equal.
 */
package com.dorrebex.welnono.actions.usesearch;

import app.action.Action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Dictionary;

public class UseSearchAction implements Action2<UseSearchResult>, Parcelable {
    public String templateId;
    public String dynamicFormId;
    public Boolean showListFirst;
    public Dictionary dictionary;

    public UseSearchAction(String templateId, String dynamicFormId, Boolean showListFirst, Dictionary dictionary) {
        this.templateId = templateId;
        this.dynamicFormId = dynamicFormId;
        this.showListFirst = showListFirst;
        this.dictionary = dictionary;
    }

    public String getDynamicFormId() {
        return dynamicFormId;
    }

    public Dictionary getDictionary() {
        return dictionary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getShowListFirst() {
        return showListFirst;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UseSearchAction that = (UseSearchAction) o;

        // Each field test treats two nulls as equal and a null against a non-null as unequal;
        // dictionary equality is left to Dictionary.equals.
        if (templateId != null ? !templateId.equals(that.templateId) : that.templateId != null)
            return false;
        if (dynamicFormId != null ? !dynamicFormId.equals(that.dynamicFormId) : that.dynamicFormId != null)
            return false;
        if (showListFirst != null ? !showListFirst.equals(that.showListFirst) : that.showListFirst != null)
            return false;
        return dictionary != null ? dictionary.equals(that.dictionary) : that.dictionary == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold, with 0 for each null field, so objects that equals
        // accepts produce the same hash.
        int result = templateId != null ? templateId.hashCode() : 0;
        result = 31 * result + (dynamicFormId != null ? dynamicFormId.hashCode() : 0);
        result = 31 * result + (showListFirst != null ? showListFirst.hashCode() : 0);
        result = 31 * result + (dictionary != null ? dictionary.hashCode() : 0);
        return result;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.templateId);
        dest.writeString(this.dynamicFormId);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (showListFirst == null ? 0 : showListFirst ? 1 : 2));
        // The dictionary goes last, and the Parcel constructor reads it last.
        dest.writeParcelable(this.dictionary, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later read onto the wrong value.
     */
    public UseSearchAction(Parcel in) {
        this.templateId = in.readString();
        this.dynamicFormId = in.readString();
        byte tmpShowListFirst = in.readByte();
        // 0 restores null and 1 restores true. Any other byte, including the 2 written for false,
        // fails the "== 1" test and becomes false.
        this.showListFirst = tmpShowListFirst == 0 ? null : tmpShowListFirst == 1;
        // Passes Dictionary's class loader so readParcelable can find the Dictionary class when
        // rebuilding it.
        this.dictionary = in.readParcelable(Dictionary.class.getClassLoader());
    }

    public static final Parcelable.Creator<UseSearchAction> CREATOR = new Parcelable.Creator<UseSearchAction>() {
        @Override
        public UseSearchAction createFromParcel(Parcel source) {
            return new UseSearchAction(source);
        }

        @Override
        public UseSearchAction[] newArray(int size) {
            return new UseSearchAction[size];
        }
    };
}
