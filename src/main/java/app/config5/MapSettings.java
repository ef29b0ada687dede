/*
 * Immutable-by-convention bundle of map screen settings, filled only by the five-argument
 * constructor.
 */
package app.config5;

public class MapSettings {

    /**
     * Public fields are not copied, so changes to the referenced MapObjectTypes or DetailFlags by
     * other code show through the getters.
     */
    public MapObjectTypes mapObjectTypes;
    /**
     * The bits are read through DetailFlags.hasFlag; a null value here is stored as given and
     * would reach callers unchanged.
     */
    public DetailFlags detailsOptionMenu;
    public boolean isFindRouteVisible;
    /**
     * Read through isMondayIsFirstWeekDay, which returns this field directly.
     */
    public boolean mondayIsFirstWeekDay;
    public boolean isQuestionAboutPermission;   

    /**
     * No defaults and no checks: every value, including nulls, is stored exactly as passed.
     */
    public MapSettings(MapObjectTypes mapObjectTypes, DetailFlags detailsOptionMenu, boolean isFindRouteVisible, boolean mondayIsFirstWeekDay, boolean isQuestionAboutPermission) {
        this.mapObjectTypes = mapObjectTypes;
        this.detailsOptionMenu = detailsOptionMenu;
        this.isFindRouteVisible = isFindRouteVisible;
        this.mondayIsFirstWeekDay = mondayIsFirstWeekDay;
        this.isQuestionAboutPermission = isQuestionAboutPermission;
    }

    public DetailFlags getDetailsOptionMenu() {
        return detailsOptionMenu;
    }

    public boolean isQuestionAboutPermission() {
        return isQuestionAboutPermission;
    }

    public MapObjectTypes getMapObjectTypes() {
        return mapObjectTypes;
    }

    public boolean isMondayIsFirstWeekDay() {
        return mondayIsFirstWeekDay;
    }

    public boolean isFindRouteVisible() {
        return isFindRouteVisible;
    }
}
