package app.map2;

import a.py.m0;

import com.google.android.gms.maps.model.IndoorLevel;

import org.jetbrains.annotations.NotNull;

public final class IndoorLevelWrapKt {
    /**
     * There is no caching, so every call returns a new GoogleIndoorLevel.
     */
    @NotNull
    public static final GoogleIndoorLevel toIndoorLevel(@NotNull IndoorLevel indoorLevel) {
        m0.p(indoorLevel, "<this>");
        return new GoogleIndoorLevel(indoorLevel);
    }
}
