/*
 * Describes one menu entry: its names, icon id, description, an action type with its parameters, a
 * position id and a badge flag. These are bound from the XML elements C2 to C10 and written to a
 * parcel in a fixed order. The actionType enum crosses the parcel as a string through
 * ValueHelpers.nameOf and is read back with ValueHelpers.enumValueOrNull. isPermitted uses a
 * Capability constant's ordinal as a bit index into the inherited capabilities field, so
 * reordering the Capability constants changes which bit each one tests.
 */
package com.dorrebex.android.modules.menu;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class MenuItem extends BaseEntity implements Parcelable {

	@Element(name = "C2", required = false)
	protected String name;

	@Element(name = "C3", required = false)
	protected String shortName;

	@Element(name = "C4", required = false)
	protected String iconID;

	@Element(name = "C5", required = false)
	protected String description;

	@Element(name = "C6", required = false)
	protected ActionType actionType;

	@Element(name = "C7", required = false)
	protected String actionParameter;

	@Element(name = "C8", required = false)
	protected String parameter;

	@Element(name = "C9", required = false)
	protected String positionInfoID;

	/**
	 * Boolean, unlike boolean, lets an absent element stay null, which is different from false.
	 */
	@Element(name = "C10", required = false)
	protected Boolean badgeEnabled;

	public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
		@Override
		public MenuItem createFromParcel(Parcel in) {
			return new MenuItem(in);
		}

		@Override
		public MenuItem[] newArray(int size) {
			return new MenuItem[size];
		}
	};

	public MenuItem() {
		super();
	}

	/**
	 * Fields must be read in exactly the order writeToParcel writes them: the base part first,
	 * then seven strings with the action type name in fifth place, then the badge flag.
	 */
	private MenuItem(Parcel in) {
		super(in);
		this.name = in.readString();
		this.shortName = in.readString();
		this.iconID = in.readString();
		this.description = in.readString();
		// The action type arrives as the string written by ValueHelpers.nameOf in writeToParcel
		// and is turned back into an ActionType here.
		this.actionType = ValueHelpers.enumValueOrNull(ActionType.class, in.readString());
		this.actionParameter = in.readString();
		this.parameter = in.readString();
		this.positionInfoID = in.readString();
		// readValue brings back the Boolean, including null, as it was written by writeValue.
		this.badgeEnabled = (Boolean) in.readValue(ValueHelpers.classLoader);
	}

	@Override
	public int hashCode() {
		// Fields are mixed in order with the multiplier 31 and nulls count as 0; for example, with
		// a base hash of 0 and only badgeEnabled set to TRUE, every step stays 0 until the last
		// one, which gives Boolean.TRUE's hash of 1231.
		int result = super.hashCode();
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
		result = 31 * result + (iconID != null ? iconID.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (actionType != null ? actionType.hashCode() : 0);
		result = 31 * result + (actionParameter != null ? actionParameter.hashCode() : 0);
		result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
		result = 31 * result + (positionInfoID != null ? positionInfoID.hashCode() : 0);
		result = 31 * result + (badgeEnabled != null ? badgeEnabled.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing classes means a subclass instance never equals a plain MenuItem.
		if (o == null || getClass() != o.getClass())
			return false;

		MenuItem menuItem = (MenuItem) o;

		if (name != null ? !name.equals(menuItem.name) : menuItem.name != null) {
			return false;
		}
		if (shortName != null ? !shortName.equals(menuItem.shortName) : menuItem.shortName != null) {
			return false;
		}
		if (iconID != null ? !iconID.equals(menuItem.iconID) : menuItem.iconID != null) {
			return false;
		}
		if (description != null ? !description.equals(menuItem.description) : menuItem.description != null) {
			return false;
		}
		if (actionType != null ? !actionType.equals(menuItem.actionType) : menuItem.actionType != null) {
			return false;
		}
		if (actionParameter != null ? !actionParameter.equals(menuItem.actionParameter) : menuItem.actionParameter != null) {
			return false;
		}
		if (parameter != null ? !parameter.equals(menuItem.parameter) : menuItem.parameter != null) {
			return false;
		}
		if (positionInfoID != null ? !positionInfoID.equals(menuItem.positionInfoID) : menuItem.positionInfoID != null) {
			return false;
		}
		if (badgeEnabled != null ? !badgeEnabled.equals(menuItem.badgeEnabled) : menuItem.badgeEnabled != null) {
			return false;
		}

		// The base entity's comparison runs only after all nine fields have matched.
		return super.equals(o);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.name);
		dest.writeString(this.shortName);
		dest.writeString(this.iconID);
		dest.writeString(this.description);
		// This string is what ValueHelpers.enumValueOrNull reads in the parcel constructor, so the
		// two calls must stay paired.
		dest.writeString(ValueHelpers.nameOf(this.actionType));
		dest.writeString(this.actionParameter);
		dest.writeString(this.parameter);
		dest.writeString(this.positionInfoID);
		dest.writeValue(this.badgeEnabled);
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public String getIconID() {
		return iconID;
	}

	public String getDescription() {
		return description;
	}

	public ActionType getActionType() {
		return actionType;
	}

	public String getActionParameter() {
		return actionParameter;
	}

	public String getParameter() {
		return parameter;
	}

	public String getPositionInfoID() {
		return positionInfoID;
	}

	public Boolean getBadgeEnabled() {
		return badgeEnabled;
	}

	/**
	 * checks if the given capability is granted
	 *
	 * @param capability <code>Capability</code> to be granted
	 * @return boolean if capability is granted
	 */
	public boolean isPermitted(Capability capability) {
		// The constant's ordinal is the bit index, so the third Capability constant tests bit 2; a
		// null capability throws NullPointerException when ordinal() is called.
		return capabilities.isBitSet(capability.ordinal());
	}

}
