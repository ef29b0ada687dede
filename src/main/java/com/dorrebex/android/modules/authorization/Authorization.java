/*
 * Describes one authorization step: its mode, prompt texts, input length limits and flags, a
 * digest, a help reference, extra parameters and a button label, each read from an optional XML
 * element C1 to C15. Instances are either created empty and filled by the XML reader or restored
 * from a Parcel, and the fields are exposed only through getters. The Parcel constructor and
 * writeToParcel keep one fixed field order after the BaseEntity part. equals and hashCode use all
 * fifteen fields plus the superclass state.
 */
package com.dorrebex.android.modules.authorization;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Authorization extends BaseEntity implements OfflineCapable, Parcelable {

	public static final Creator<Authorization> CREATOR = new Creator<Authorization>() {
		@Override
		public Authorization createFromParcel(Parcel source) {
			return new Authorization(source);
		}

		@Override
		public Authorization[] newArray(int size) {
			return new Authorization[size];
		}
	};
	/**
	 * The mode is an enum in XML but crosses the Parcel as a name string.
	 */
	@Element(name = "C1", required = false)
	protected AuthorizationMode authorizationType = null;
	@Element(name = "C2", required = false)
	protected String message = null;
	@Element(name = "C3", required = false)
	protected String title = null;
	/**
	 * Boxed types let an absent element stay null, distinct from 0 or false, so callers must check
	 * for null before unboxing.
	 */
	@Element(name = "C4", required = false)
	protected Integer minLength = null;
	@Element(name = "C5", required = false)
	protected Integer maxLength = null;
	@Element(name = "C6", required = false)
	protected Boolean isAlphanumeric = null;
	@Element(name = "C7", required = false)
	protected Boolean isMaskedPassword = null;
	@Element(name = "C8", required = false)
	protected String checkBoxText = null;
	@Element(name = "C9", required = false)
	protected String textBoxValidationMessage = null;
	/**
	 * Base64 and Dictionary values are written with writeParcelable and read with readParcelable.
	 */
	@Element(name = "C10", required = false)
	protected Base64 dataDigest = null;
	@Element(name = "C11", required = false)
	protected Boolean cancelAuth = null;
	@Element(name = "C12", required = false)
	protected String helpWindowID = null;
	@Element(name = "C13", required = false)
	protected String hint = null;
	@Element(name = "C14", required = false)
	protected Dictionary additionalParameters = null;
	@Element(name = "C15", required = false)
	protected String buttonLabel = null;
	private Authorization(Parcel source) {
		super(source);
		// The mode is rebuilt from the string written by ValueHelpers.nameOf, so both helpers must
		// agree on the encoding for the round trip to hold.
		authorizationType = ValueHelpers.enumValueOrNull(AuthorizationMode.class, source.readString());
		message = source.readString();
		title = source.readString();
		// The shared class loader resolves the Base64 and Dictionary classes when readParcelable
		// reaches them.
		ClassLoader classLoader = ValueHelpers.classLoader;
		// readValue restores the boxed values, including null, because writeValue records a null
		// marker. Each cast must match the type that was written at the same position.
		minLength = (Integer) source.readValue(classLoader);
		maxLength = (Integer) source.readValue(classLoader);
		isAlphanumeric = (Boolean) source.readValue(classLoader);
		isMaskedPassword = (Boolean) source.readValue(classLoader);
		checkBoxText = source.readString();
		textBoxValidationMessage = source.readString();
		dataDigest = source.readParcelable(classLoader);
		cancelAuth = (Boolean) source.readValue(classLoader);
		helpWindowID = source.readString();
		hint = source.readString();
		additionalParameters = source.readParcelable(classLoader);
		buttonLabel = source.readString();
	}

	public Authorization() {
	}

	/**
	 * Returns null when the C1 element was absent from the XML.
	 */
	public AuthorizationMode getAuthorizationType() {
		return authorizationType;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public Integer getMinLength() {
		return minLength;
	}

	public Integer getMaxLength() {
		return maxLength;
	}

	public Boolean getIsAlphanumeric() {
		return isAlphanumeric;
	}

	public Boolean getIsMaskedPassword() {
		return isMaskedPassword;
	}

	public String getCheckBoxText() {
		return checkBoxText;
	}

	public String getTextBoxValidationMessage() {
		return textBoxValidationMessage;
	}

	public Base64 getDataDigest() {
		return dataDigest;
	}

	public Boolean getCancelAuth() {
		return cancelAuth;
	}

	public String getHelpWindowID() {
		return helpWindowID;
	}

	public String getHint() {
		return hint;
	}

	public Dictionary getAdditionalParameters() {
		return additionalParameters;
	}

	public String getButtonLabel() {
		return buttonLabel;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Authorization that = (Authorization) o;

		// Each field is compared null-safely in declaration order, and the method returns false at
		// the first difference. Superclass equality is checked only after all fifteen fields
		// match.
		if (authorizationType != null ? !authorizationType.equals(that.authorizationType) : that.authorizationType != null) {
			return false;
		}
		if (message != null ? !message.equals(that.message) : that.message != null)
			return false;
		if (title != null ? !title.equals(that.title) : that.title != null)
			return false;
		if (minLength != null ? !minLength.equals(that.minLength) : that.minLength != null)
			return false;
		if (maxLength != null ? !maxLength.equals(that.maxLength) : that.maxLength != null)
			return false;
		if (isAlphanumeric != null ? !isAlphanumeric.equals(that.isAlphanumeric) : that.isAlphanumeric != null)
			return false;
		if (isMaskedPassword != null ? !isMaskedPassword.equals(that.isMaskedPassword) : that.isMaskedPassword != null)
			return false;
		if (checkBoxText != null ? !checkBoxText.equals(that.checkBoxText) : that.checkBoxText != null)
			return false;
		if (textBoxValidationMessage != null ? !textBoxValidationMessage.equals(that.textBoxValidationMessage) : that.textBoxValidationMessage != null)
			return false;
		if (dataDigest != null ? !dataDigest.equals(that.dataDigest) : that.dataDigest != null)
			return false;
		if (cancelAuth != null ? !cancelAuth.equals(that.cancelAuth) : that.cancelAuth != null)
			return false;
		if (helpWindowID != null ? !helpWindowID.equals(that.helpWindowID) : that.helpWindowID != null)
			return false;
		if (hint != null ? !hint.equals(that.hint) : that.hint != null)
			return false;
		if (additionalParameters != null ? !additionalParameters.equals(that.additionalParameters) : that.additionalParameters != null)
			return false;
		if (buttonLabel != null ? !buttonLabel.equals(that.buttonLabel) : that.buttonLabel != null)
			return false;

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// The hash chain covers the same fields as equals. For example, if only authorizationType
		// is set and super.hashCode() is 0, the result is that field's hash times 31 to the
		// fourteenth power, wrapped to int.
		result = 31 * result + (authorizationType != null ? authorizationType.hashCode() : 0);
		result = 31 * result + (message != null ? message.hashCode() : 0);
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (minLength != null ? minLength.hashCode() : 0);
		result = 31 * result + (maxLength != null ? maxLength.hashCode() : 0);
		result = 31 * result + (isAlphanumeric != null ? isAlphanumeric.hashCode() : 0);
		result = 31 * result + (isMaskedPassword != null ? isMaskedPassword.hashCode() : 0);
		result = 31 * result + (checkBoxText != null ? checkBoxText.hashCode() : 0);
		result = 31 * result + (textBoxValidationMessage != null ? textBoxValidationMessage.hashCode() : 0);
		result = 31 * result + (dataDigest != null ? dataDigest.hashCode() : 0);
		result = 31 * result + (cancelAuth != null ? cancelAuth.hashCode() : 0);
		result = 31 * result + (helpWindowID != null ? helpWindowID.hashCode() : 0);
		result = 31 * result + (hint != null ? hint.hashCode() : 0);
		result = 31 * result + (additionalParameters != null ? additionalParameters.hashCode() : 0);
		result = 31 * result + (buttonLabel != null ? buttonLabel.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is: BaseEntity state, mode name, message, title, the two length limits
		// and two flags, two strings, digest, cancel flag, help id, hint, parameters, label. The
		// constructor reads exactly this sequence, so adding a field means changing both places at
		// the same position.
		super.writeToParcel(dest, flags);
		dest.writeString(ValueHelpers.nameOf(authorizationType));
		dest.writeString(message);
		dest.writeString(title);
		// writeValue keeps nulls, so an unset limit or flag stays unset after the round trip.
		dest.writeValue(minLength);
		dest.writeValue(maxLength);
		dest.writeValue(isAlphanumeric);
		dest.writeValue(isMaskedPassword);
		dest.writeString(checkBoxText);
		dest.writeString(textBoxValidationMessage);
		dest.writeParcelable(dataDigest, flags);
		dest.writeValue(cancelAuth);
		dest.writeString(helpWindowID);
		dest.writeString(hint);
		dest.writeParcelable(additionalParameters, flags);
		dest.writeString(buttonLabel);
	}
}
