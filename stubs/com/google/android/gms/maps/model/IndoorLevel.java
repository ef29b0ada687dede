// Stand-in for com.google.android.gms.maps.model.IndoorLevel of com.google.android.gms:play-services-maps (not served
// by the registry): one level of an IndoorBuilding, with its name ("Level 1") and short name ("1"). Like the
// building, it can be built directly here.
package com.google.android.gms.maps.model;

public final class IndoorLevel {

    private final String name;
    private final String shortName;
    IndoorBuilding building;

    public IndoorLevel(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    /** Makes this level the active level of its building. */
    public void activate() {
        if (building != null) {
            building.activate(this);
        }
    }

    @Override
    public String toString() {
        return "IndoorLevel{name=" + name + ", shortName=" + shortName + "}";
    }
}
