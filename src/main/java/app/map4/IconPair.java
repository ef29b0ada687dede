/*
 * Holds the two cached marker descriptors for one drawable, one for the selected state and one for
 * the normal state; either slot stays null until a descriptor is set.
 */
package app.map4;

import app.map.BitmapDescriptor2;

public class IconPair {

    public BitmapDescriptor2 selectedIcon;
    public BitmapDescriptor2 normalIcon;

    public BitmapDescriptor2 getSelectedIcon() {
        return selectedIcon;
    }

    public BitmapDescriptor2 getNormalIcon() {
        return normalIcon;
    }

    public void setSelectedIcon(BitmapDescriptor2 selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setNormalIcon(BitmapDescriptor2 normalIcon) {
        this.normalIcon = normalIcon;
    }
}
