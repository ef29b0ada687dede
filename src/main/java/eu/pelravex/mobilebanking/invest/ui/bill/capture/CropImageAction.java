/*
 * Parcelable holder for a crop step: the Uri to write the result to, the Action2 that supplies the
 * source image, and an optional source id. The annotation names CropAction as its default
 * resolver, and CREATOR rebuilds instances through the Parcel constructor.
 */
package eu.pelravex.mobilebanking.invest.ui.bill.capture;

import app.capture.CropAction;
import app.action.Action2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(CropAction.class)
public class CropImageAction implements Action2<Uri>, Parcelable {
    public Uri destinationUri;
    public Action2<Uri> imageProvider;
    public String sourceId;

    /**
     * sourceObjectId may be null, while the provider and Uri are marked non-null.
     */
    public CropImageAction(@Nullable String sourceObjectId, @NonNull Action2<Uri> imageProviderAction, @NonNull final Uri uri) {
        this.destinationUri = uri;
        this.imageProvider = imageProviderAction;
        this.sourceId = sourceObjectId;
    }

    public Uri getDestinationUri() {
        return destinationUri;
    }

    public Action2<Uri> getImageProvider() {
        return imageProvider;
    }

    public int describeContents() {
        return 0;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(destinationUri, i);
        // The cast requires the provider to also implement Serializable, otherwise parcelling
        // throws ClassCastException.
        parcel.writeSerializable((java.io.Serializable) imageProvider);
        parcel.writeString(sourceId);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them (Uri, serialized provider, string),
     * so changing one side alone misaligns the Parcel.
     */
    public CropImageAction(Parcel parcel) {
        destinationUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        imageProvider = (Action2<Uri>)parcel.readSerializable();
        sourceId = parcel.readString();
    }

    public static final Creator<CropImageAction> CREATOR = new Creator<CropImageAction>() {
        public CropImageAction createFromParcel(Parcel parcel) {
            return new CropImageAction(parcel);
        }

        public CropImageAction[] newArray(int i) {
            return new CropImageAction[i];
        }
    };
}
