/*
 * Represents one sub-menu row read from XML elements C2 to C9 and moves it between Android
 * components as a Parcelable. Simple XML fills the fields through their annotations. The parcel
 * constructor and writeToParcel handle the base entity's part first, then these fields in the same
 * order, with the action type carried as its name string. equals and hashCode cover all eight
 * fields and then the base entity, and isPermitted reads the inherited capability bits.
 */
package com.dorrebex.android.modules.submenu;

import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One sub-menu entry of the SM package (table SMI). The columns follow the main menu entry
 * (MenuItem): C2 name to C9 position info.
 */
@Root(strict = false)
public class SubMenu extends BaseEntity implements Parcelable {

    /**
     * Android rebuilds a SubMenu from a parcel through this creator, which calls the private
     * parcel constructor.
     */
    public static final Creator<SubMenu> CREATOR = new Creator<SubMenu>() {

        @Override
        public SubMenu createFromParcel(Parcel source) {
            return new SubMenu(source);
        }

        @Override
        public SubMenu[] newArray(int size) {
            return new SubMenu[size];
        }
    };

    /**
     * Every element is optional, so a row that lacks one leaves that field null instead of failing
     * the parse.
     */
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

    public SubMenu() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private SubMenu(Parcel in) {
        // The base entity's part is read first because writeToParcel writes it first; any change
        // in order or count on one side shifts every later field on the other.
        super(in);
        name = in.readString();
        shortName = in.readString();
        iconID = in.readString();
        description = in.readString();
        // The enum travels as the string written by ValueHelpers.nameOf and is turned back into an
        // ActionType here.
        actionType = ValueHelpers.enumValueOrNull(ActionType.class, in.readString());
        actionParameter = in.readString();
        parameter = in.readString();
        positionInfoID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubMenu that = (SubMenu) o;

        // Each field is compared null-safely: two nulls match, but a null and a value do not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (shortName != null ? !shortName.equals(that.shortName) : that.shortName != null) return false;
        if (iconID != null ? !iconID.equals(that.iconID) : that.iconID != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (actionType != null ? !actionType.equals(that.actionType) : that.actionType != null) return false;
        if (actionParameter != null ? !actionParameter.equals(that.actionParameter) : that.actionParameter != null) return false;
        if (parameter != null ? !parameter.equals(that.parameter) : that.parameter != null) return false;
        if (positionInfoID != null ? !positionInfoID.equals(that.positionInfoID) : that.positionInfoID != null) return false;

        // The base entity is asked only when all eight fields here match, and it decides on the
        // fields it holds.
        return super.equals(o);
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getDescription() {
        return description;
    }

    public String getIconID() {
        return iconID;
    }

    public String getName() {
        return name;
    }

    public String getParameter() {
        return parameter;
    }

    public String getPositionInfoID() {
        return positionInfoID;
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in the fields in the same order as equals, with a
        // null adding 0; with a base hash of 1 and name "a" (hash 97), the first step gives 31 * 1
        // + 97 = 128.
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        result = 31 * result + (iconID != null ? iconID.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (actionType != null ? actionType.hashCode() : 0);
        result = 31 * result + (actionParameter != null ? actionParameter.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        result = 31 * result + (positionInfoID != null ? positionInfoID.hashCode() : 0);
        return result;
    }

    /**
     * Tests the capability bit at the constant's ordinal.
     */
    public boolean isPermitted(Capability permission) {
        // The bit index is the enum's ordinal, so a constant with ordinal 2 tests bit 2, and
        // reordering the Capability constants changes which bit each one reads.
        return capabilities.isSet(permission.ordinal());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the parcel constructor exactly; a new field needs a write here
        // and a read there at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(iconID);
        dest.writeString(description);
        dest.writeString(ValueHelpers.nameOf(actionType));
        dest.writeString(actionParameter);
        dest.writeString(parameter);
        dest.writeString(positionInfoID);
    }
}
