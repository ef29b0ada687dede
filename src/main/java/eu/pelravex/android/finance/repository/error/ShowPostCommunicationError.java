/*
 * Subclass of ShowCommunicationError with the same parcel layout; the second constructor argument
 * is stored as the message.
 */
package eu.pelravex.android.finance.repository.error;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowPostCommunicationError extends ShowCommunicationError {

	public ShowPostCommunicationError(Exception exception, String key) {
		super(exception, key);
	}

	public ShowPostCommunicationError(Parcel source) {
		super(source);
	}

	/**
	 * Declaring CREATOR here makes Parcel rebuild this subclass; the inherited field would return
	 * a plain ShowCommunicationError.
	 */
	public static final Parcelable.Creator<ShowPostCommunicationError> CREATOR = new Parcelable.Creator<ShowPostCommunicationError>() {
		@Override
		public ShowPostCommunicationError createFromParcel(Parcel source) {
			return new ShowPostCommunicationError(source);
		}

		@Override
		public ShowPostCommunicationError[] newArray(int size) {
			return new ShowPostCommunicationError[size];
		}
	};
}
