/*
 * Builds the body of an MM request. The caller sets only the filters it needs through chained
 * setters. Simple XML writes the fields as elements p0 to p8 in the sequence the Order annotation
 * fixes, under the package name MM passed to the base class. Every element is optional, so unset
 * fields stay null. equals and hashCode cover all nine fields plus the base state, so two requests
 * with the same filters compare equal.
 */
package com.dorrebex.android.modules.mapobject;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Request for the "MM" map objects inside an area: the selected categories (a separated list of
 * ids), an optional name to search, the open-only flag, the services mask, the joining radius and
 * the area bounds.
 */
@Order(elements = {"p0", "p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8"})
public class MapObjectParams extends PackageInfoImpl<MapObjectParams> {

    // Element names are positional codes. The Order list above must name each of them, and
    // reordering that list changes the sequence the elements are written in.
    @Element(name = "p0", required = false)
    protected String categories;

    @Element(name = "p1", required = false)
    protected String pointName;

    @Element(name = "p2", required = false)
    protected Boolean onlyOpen;

    // Services mask held as a Hex value; each service's index from the MSS table marks its bit.
    @Element(name = "p3", required = false)
    protected Hex services;

    // Joining radius, one of STICK100M up to STICK960KM, or NO_STICK.
    @Element(name = "p4", required = false)
    protected MapPointsStick mapPointsStick;

    // The four bounds give the area as a latitude range from p5 to p7 and a longitude range from
    // p6 to p8. The setters do not check that min is below max or that all four are set.
    @Element(name = "p5", required = false)
    protected BigDecimal minLatitude;

    @Element(name = "p6", required = false)
    protected BigDecimal minLongitude;

    @Element(name = "p7", required = false)
    protected BigDecimal maxLatitude;

    @Element(name = "p8", required = false)
    protected BigDecimal maxLongitude;

    public MapObjectParams() {
        // MapObjectPackage.NAME ties this request to the MM package whose response
        // MapObjectPackage parses.
        super(MapObjectPackage.NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MapObjectParams that = (MapObjectParams) obj;

        // Null-safe comparison: two null fields match, but a null field and a set field do not.
        if (categories != null ? !categories.equals(that.categories) : that.categories != null) {
            return false;
        }
        if (pointName != null ? !pointName.equals(that.pointName) : that.pointName != null) {
            return false;
        }
        if (onlyOpen != null ? !onlyOpen.equals(that.onlyOpen) : that.onlyOpen != null) {
            return false;
        }
        if (services != null ? !services.equals(that.services) : that.services != null) {
            return false;
        }
        if (mapPointsStick != null ? !mapPointsStick.equals(that.mapPointsStick) : that.mapPointsStick != null) {
            return false;
        }
        // BigDecimal.equals compares scale too, so a bound of 49.0 differs from 49.00 and the two
        // requests are not equal.
        if (minLatitude != null ? !minLatitude.equals(that.minLatitude) : that.minLatitude != null) {
            return false;
        }
        if (minLongitude != null ? !minLongitude.equals(that.minLongitude) : that.minLongitude != null) {
            return false;
        }
        if (maxLatitude != null ? !maxLatitude.equals(that.maxLatitude) : that.maxLatitude != null) {
            return false;
        }
        if (maxLongitude != null ? !maxLongitude.equals(that.maxLongitude) : that.maxLongitude != null) {
            return false;
        }
        // Finally defers to the base class for its own state.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds in the same nine fields as equals, each with multiplier 31 and with null counting
        // as 0.
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + (pointName != null ? pointName.hashCode() : 0);
        result = 31 * result + (onlyOpen != null ? onlyOpen.hashCode() : 0);
        result = 31 * result + (services != null ? services.hashCode() : 0);
        result = 31 * result + (mapPointsStick != null ? mapPointsStick.hashCode() : 0);
        result = 31 * result + (minLatitude != null ? minLatitude.hashCode() : 0);
        result = 31 * result + (minLongitude != null ? minLongitude.hashCode() : 0);
        result = 31 * result + (maxLatitude != null ? maxLatitude.hashCode() : 0);
        result = 31 * result + (maxLongitude != null ? maxLongitude.hashCode() : 0);
        return result;
    }

    // Every setter returns this, so a request can be built in one chained expression.
    public MapObjectParams setCategories(String categories) {
        this.categories = categories;
        return this;
    }

    public MapObjectParams setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public MapObjectParams setOnlyOpen(Boolean onlyOpen) {
        this.onlyOpen = onlyOpen;
        return this;
    }

    public MapObjectParams setServices(Hex services) {
        this.services = services;
        return this;
    }

    public MapObjectParams setMapPointsStick(MapPointsStick mapPointsStick) {
        this.mapPointsStick = mapPointsStick;
        return this;
    }

    public MapObjectParams setMinLatitude(BigDecimal minLatitude) {
        this.minLatitude = minLatitude;
        return this;
    }

    public MapObjectParams setMinLongitude(BigDecimal minLongitude) {
        this.minLongitude = minLongitude;
        return this;
    }

    public MapObjectParams setMaxLatitude(BigDecimal maxLatitude) {
        this.maxLatitude = maxLatitude;
        return this;
    }

    public MapObjectParams setMaxLongitude(BigDecimal maxLongitude) {
        this.maxLongitude = maxLongitude;
        return this;
    }
}
