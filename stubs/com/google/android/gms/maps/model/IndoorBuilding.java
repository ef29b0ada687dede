// Stand-in for com.google.android.gms.maps.model.IndoorBuilding of com.google.android.gms:play-services-maps (not
// served by the registry): a building with floor plans and its levels, top level first. This stand-in has no
// buildings of its own (GoogleMap.getFocusedBuilding is always null), so, unlike the library's, it can be built
// directly; activating one of its levels makes that level the active one.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndoorBuilding {

    private final List<IndoorLevel> levels;
    private final int defaultLevelIndex;
    private final boolean underground;
    private int activeLevelIndex;

    public IndoorBuilding(List<IndoorLevel> levels, int defaultLevelIndex, boolean underground) {
        this.levels = Collections.unmodifiableList(new ArrayList<>(levels));
        this.defaultLevelIndex = defaultLevelIndex;
        this.underground = underground;
        this.activeLevelIndex = defaultLevelIndex;
        for (IndoorLevel level : this.levels) {
            level.building = this;
        }
    }

    public List<IndoorLevel> getLevels() {
        return levels;
    }

    public int getActiveLevelIndex() {
        return activeLevelIndex;
    }

    public int getDefaultLevelIndex() {
        return defaultLevelIndex;
    }

    public boolean isUnderground() {
        return underground;
    }

    void activate(IndoorLevel level) {
        int index = levels.indexOf(level);
        if (index >= 0) {
            activeLevelIndex = index;
        }
    }

    @Override
    public String toString() {
        return "IndoorBuilding{levels=" + levels + ", activeLevelIndex=" + activeLevelIndex + ", defaultLevelIndex="
                + defaultLevelIndex + ", underground=" + underground + "}";
    }
}
