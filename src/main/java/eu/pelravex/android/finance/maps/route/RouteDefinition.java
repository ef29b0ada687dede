/*
 * Carries a route's start and end points, plus an optional point path and bounds filled in later
 * through setters, and passes the route between Android components as a Parcelable. The parcel
 * holds the four fields in a fixed order, and the Parcel constructor reads them back in that same
 * sequence.
 */
package eu.pelravex.android.finance.maps.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class RouteDefinition implements Parcelable {

    public LatLng start;
    public LatLng end;
    public List<LatLng> path;
    public LatLngBounds bounds;

    /**
     * Path and bounds stay null until they are set.
     */
    public RouteDefinition(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public LatLng getEnd() {
        return end;
    }

    public List<LatLng> getPath() {
        return path;
    }

    public LatLng getStart() {
        return start;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public void setEnd(LatLng end) {
        this.end = end;
    }

    public void setPath(List<LatLng> path) {
        this.path = path;
    }

    public void setStart(LatLng start) {
        this.start = start;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order start, end, path, bounds must match the reading constructor. Swapping any two
        // fields misreads every later field.
        dest.writeParcelable(this.start, flags);
        dest.writeParcelable(this.end, flags);
        dest.writeList(this.path);
        dest.writeParcelable(this.bounds, flags);
    }

    public RouteDefinition(Parcel in) {
        this.start = in.readParcelable(LatLng.class.getClassLoader());
        this.end = in.readParcelable(LatLng.class.getClassLoader());
        // The path is read into a fresh ArrayList, so a route restored from a parcel always holds
        // a non-null list of its own.
        this.path = new ArrayList<LatLng>();
        in.readList(this.path, LatLng.class.getClassLoader());
        this.bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    public static final Parcelable.Creator<RouteDefinition> CREATOR = new Parcelable.Creator<RouteDefinition>() {
        @Override
        public RouteDefinition createFromParcel(Parcel source) {
            return new RouteDefinition(source);
        }

        @Override
        public RouteDefinition[] newArray(int size) {
            return new RouteDefinition[size];
        }
    };
}
