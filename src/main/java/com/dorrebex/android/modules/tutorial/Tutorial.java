/*
 * Holds one tutorial entry: an image id and URL, an FString title and text, a checksum string, a
 * title, a campaign id and an exit title. Simple XML fills them from the optional elements C1 to
 * C8. Equality and hash code cover all eight fields plus the base entity. writeToParcel writes the
 * base first and then the fields in declaration order: strings directly, and the two FString
 * values as parcelables. The private constructor reads them back in that same order.
 */
package com.dorrebex.android.modules.tutorial;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.FString;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, elements in the response that have no matching field are skipped
 * rather than failing the parse.
 */
@Root(strict = false)
public class Tutorial extends BaseEntity implements Parcelable {

    @Element(name = "C1", required = false)
    protected String imageID;
    @Element(name = "C2", required = false)
    protected FString textTitle;
    @Element(name = "C3", required = false)
    protected FString text;
    @Element(name = "C4", required = false)
    protected String imageUrl;
    @Element(name = "C5", required = false)
    protected String checksumm;
    @Element(name = "C6", required = false)
    protected String title;
    @Element(name = "C7", required = false)
    protected String campaignId;
    @Element(name = "C8", required = false)
    protected String exitTitle;

    public Tutorial() {
    }

    public String getImageID() {
        return imageID;
    }

    public FString getTextTitle() {
        return textTitle;
    }

    public FString getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getChecksumm() {
        return checksumm;
    }

    public String getTitle() {
        return title;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getExitTitle() {
        return exitTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Tutorial tutorial = (Tutorial) o;

        // Fields are compared null-safely in declaration order, and the method returns false at
        // the first mismatch.
        if (imageID != null ? !imageID.equals(tutorial.imageID) : tutorial.imageID != null) {
            return false;
        }
        if (textTitle != null ? !textTitle.equals(tutorial.textTitle) : tutorial.textTitle != null) {
            return false;
        }
        if (text != null ? !text.equals(tutorial.text) : tutorial.text != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(tutorial.imageUrl) : tutorial.imageUrl != null) {
            return false;
        }
        if (checksumm != null ? !checksumm.equals(tutorial.checksumm) : tutorial.checksumm != null) {
            return false;
        }
        if (title != null ? !title.equals(tutorial.title) : tutorial.title != null) {
            return false;
        }
        if (campaignId != null ? !campaignId.equals(tutorial.campaignId) : tutorial.campaignId != null) {
            return false;
        }
        if (exitTitle != null ? !exitTitle.equals(tutorial.exitTitle) : tutorial.exitTitle != null) {
            return false;
        }
        // The base entity's state is compared only after all eight fields match.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with each field using the 31 multiplier, with null counting as 0.
        // With every field null, the result is super.hashCode() multiplied by 31 eight times, and
        // int overflow wraps silently. It uses the same fields as equals, so equal objects get
        // equal hashes.
        int result = super.hashCode();
        result = 31 * result + (imageID != null ? imageID.hashCode() : 0);
        result = 31 * result + (textTitle != null ? textTitle.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (checksumm != null ? checksumm.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (campaignId != null ? campaignId.hashCode() : 0);
        result = 31 * result + (exitTitle != null ? exitTitle.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(imageID);
        // writeParcelable records the concrete class before the data, so readParcelable can
        // rebuild the right FString. A null value is written as null and read back as null.
        dest.writeParcelable(textTitle, flags);
        dest.writeParcelable(text, flags);
        dest.writeString(imageUrl);
        dest.writeString(checksumm);
        dest.writeString(title);
        dest.writeString(campaignId);
        dest.writeString(exitTitle);
    }

    public static final Parcelable.Creator<Tutorial> CREATOR = new Parcelable.Creator<Tutorial>() {
        @Override
        public Tutorial createFromParcel(Parcel inParcel) {
            return new Tutorial(inParcel);
        }

        @Override
        public Tutorial[] newArray(int size) {
            return new Tutorial[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly. Any mismatch would shift each later value
     * into the wrong field.
     */
    private Tutorial(Parcel inParcel) {
        super(inParcel);

        imageID = inParcel.readString();
        // The shared class loader from ValueHelpers is used to find the FString class when it is
        // rebuilt.
        textTitle = (FString) inParcel.readParcelable(ValueHelpers.CLASS_LOADER);
        text = (FString) inParcel.readParcelable(ValueHelpers.CLASS_LOADER);
        imageUrl = inParcel.readString();
        checksumm = inParcel.readString();
        title = inParcel.readString();
        campaignId = inParcel.readString();
        exitTitle = inParcel.readString();
    }
}
