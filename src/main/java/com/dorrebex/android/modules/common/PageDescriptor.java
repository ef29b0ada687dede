/*
 * Holds paging counts, a grouping tag, title and subtitle FString values, filter settings, an
 * empty text and a modification date, all of them nullable. Instances are filled either by Simple
 * XML from the elements C0 through C9 or rebuilt from a Parcel through CREATOR and the private
 * constructor. writeToParcel must write the fields in the same order that the constructor reads
 * them. equals and hashCode both cover every field plus the BaseEntity state, which keeps them
 * consistent.
 */
package com.dorrebex.android.modules.common;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.FString;

import eu.pelravex.model.data.BaseEntity;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets Simple XML skip input elements that have no matching field instead of failing.
 */
@Root(strict=false)
public class PageDescriptor extends BaseEntity implements OfflineCapable, Parcelable {

    /**
     * Android looks up this public static field to rebuild instances from a Parcel; newArray
     * returns an array of nulls of the requested length.
     */
    public static final Creator<PageDescriptor> CREATOR = new Creator<PageDescriptor>() {
        
        @Override
        public PageDescriptor createFromParcel(Parcel source) {
            return new PageDescriptor(source);
        }
        
        @Override
        public PageDescriptor[] newArray(int size) {
            return new PageDescriptor[size];
        }
    };

    /**
     * Every element is optional, so a document missing any of C0 to C9 leaves that field null. The
     * wrapper types keep absence distinct from 0 or false.
     */
    @Element(name = "C0", required = false)
    protected Integer pageNo;
    @Element(name = "C1", required = false)
    protected Integer numberOfPages;
    @Element(name = "C2", required = false)
    protected String groupingColumnTag;
    @Element(name = "C3", required = false)
    protected FString windowTitle;
    @Element(name = "C4", required = false)
    protected String filterID;
    @Element(name = "C5", required = false)
    protected Integer filterTemplateID;
    @Element(name = "C6", required = false)
    protected Boolean isFilterBeforeList;
    @Element(name = "C7", required = false)
    protected FString windowSubTitle;
    @Element(name = "C8", required = false)
    protected FString emptyText;
    @Element(name = "C9", required = false)
    protected Date modificationDate;

    /**
     * Leaves every field null; the XML deserializer populates the fields after construction.
     */
    public PageDescriptor() {
    }

    public FString getEmptyText() {
        return emptyText;
    }

    public String getFilterID() {
        return filterID;
    }

    public Integer getFilterTemplateID() {
        return filterTemplateID;
    }

    public String getGroupingColumnTag() {
        return groupingColumnTag;
    }

    public Boolean getIsFilterBeforeList() {
        return isFilterBeforeList;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public Integer getNumberOfPages() {
        return numberOfPages;
    }

    public Integer getPageNo() {
        return pageNo;
    }
    
    public FString getWindowSubTitle() {
        return windowSubTitle;
    }

    public FString getWindowTitle() {
        return windowTitle;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // PageDescriptor, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        PageDescriptor that = (PageDescriptor) o;
        // Each field is compared null-safely: two nulls match, and null against a value does not.
        // BaseEntity's equals is reached last, and only after all ten fields agree.
        return ((((((((((((pageNo != null)?(pageNo .equals(that.pageNo)):(that.pageNo == null))&&((numberOfPages != null)?(numberOfPages .equals(that.numberOfPages)):(that.numberOfPages == null)))&&((groupingColumnTag != null)?(groupingColumnTag .equals(that.groupingColumnTag)):(that.groupingColumnTag == null)))&&((windowTitle != null)?(windowTitle .equals(that.windowTitle)):(that.windowTitle == null)))&&((filterID != null)?(filterID .equals(that.filterID)):(that.filterID == null)))&&((filterTemplateID != null)?(filterTemplateID .equals(that.filterTemplateID)):(that.filterTemplateID == null)))&&((isFilterBeforeList != null)?(isFilterBeforeList .equals(that.isFilterBeforeList)):(that.isFilterBeforeList == null)))&&((windowSubTitle != null)?(windowSubTitle .equals(that.windowSubTitle)):(that.windowSubTitle == null)))&&((emptyText != null)?(emptyText .equals(that.emptyText)):(that.emptyText == null)))&&((modificationDate != null)?(modificationDate .equals(that.modificationDate)):(that.modificationDate == null)))&&super.equals(o));
    }

    @Override
    public int hashCode() {
        // Starts from the BaseEntity hash and folds in each field with the multiplier 31, with a
        // null field adding 0. For example, with a super hash of 0, pageNo 2 and everything else
        // null, result is 2 after pageNo and 62 after numberOfPages.
        int result = super.hashCode();
        result = ((31* result)+((pageNo!= null)? pageNo .hashCode(): 0));
        result = ((31* result)+((numberOfPages!= null)? numberOfPages .hashCode(): 0));
        result = ((31* result)+((groupingColumnTag!= null)? groupingColumnTag .hashCode(): 0));
        result = ((31* result)+((windowTitle!= null)? windowTitle .hashCode(): 0));
        result = ((31* result)+((filterID!= null)? filterID .hashCode(): 0));
        result = ((31* result)+((filterTemplateID!= null)? filterTemplateID .hashCode(): 0));
        result = ((31* result)+((isFilterBeforeList!= null)? isFilterBeforeList .hashCode(): 0));
        result = ((31* result)+((windowSubTitle!= null)? windowSubTitle .hashCode(): 0));
        result = ((31* result)+((emptyText!= null)? emptyText .hashCode(): 0));
        result = ((31* result)+((modificationDate!= null)? modificationDate .hashCode(): 0));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first because the private constructor calls super(in) before reading
        // anything else; any change in the order below misaligns every later read.
        super.writeToParcel(dest, flags);
        // writeValue writes a type tag before the value, so null Integer and Boolean fields
        // survive the round trip.
        dest.writeValue(pageNo);
        dest.writeValue(numberOfPages);
        dest.writeString(groupingColumnTag);
        dest.writeParcelable(windowTitle, flags);
        dest.writeString(filterID);
        dest.writeValue(filterTemplateID);
        dest.writeValue(isFilterBeforeList);
        dest.writeParcelable(windowSubTitle, flags);
        dest.writeParcelable(emptyText, flags);
        // Date has no dedicated Parcel type, so writeValue falls back to Java serialization for
        // it.
        dest.writeValue(modificationDate);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, using ValueHelpers.classLoader to resolve
     * classes; a mismatched layout surfaces as a ClassCastException on the casts.
     */
    private PageDescriptor(Parcel in) {
        super(in);
        pageNo = ((Integer) in.readValue(ValueHelpers.classLoader));
        numberOfPages = ((Integer) in.readValue(ValueHelpers.classLoader));
        groupingColumnTag = in.readString();
        windowTitle = in.readParcelable(ValueHelpers.classLoader);
        filterID = in.readString();
        filterTemplateID = ((Integer) in.readValue(ValueHelpers.classLoader));
        isFilterBeforeList = ((Boolean) in.readValue(ValueHelpers.classLoader));
        windowSubTitle = in.readParcelable(ValueHelpers.classLoader);
        emptyText = in.readParcelable(ValueHelpers.classLoader);
        modificationDate = ((Date) in.readValue(ValueHelpers.classLoader));
    }

}
