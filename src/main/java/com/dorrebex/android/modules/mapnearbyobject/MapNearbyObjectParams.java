/*
 * Builds the request for the map objects nearest to a point: the chained setters fill six optional
 * fields, and the XML writer emits them as elements p0 to p5 in the order that the Order
 * annotation fixes. The package name passed to the base constructor ties the request to the ML
 * package that parses the reply. equals and hashCode compare all six fields and then the base
 * request, so two requests built with the same settings compare equal.
 */
package com.dorrebex.android.modules.mapnearbyobject;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Request for the "ML" map objects nearest to a point: the selected categories, an optional name
 * to search, the open-only flag, the services mask and the point's coordinates.
 */
@Order(elements = {"p0", "p1", "p2", "p3", "p4", "p5"})
public class MapNearbyObjectParams extends PackageInfoImpl<MapNearbyObjectParams> {

    // Because required = false, any of the six fields can be left null and is then not written;
    // the Order annotation still fixes where each one appears when it is set.
    @Element(name = "p0", required = false)
    protected String categories;

    @Element(name = "p1", required = false)
    protected String pointName;

    // This is a Boolean rather than a boolean, so the flag can stay unset (null) instead of
    // defaulting to false.
    @Element(name = "p2", required = false)
    protected Boolean onlyOpen;

    @Element(name = "p3", required = false)
    protected Hex services;

    // Latitude and longitude are BigDecimal, so the coordinates are sent with exactly the decimal
    // digits they were given.
    @Element(name = "p4", required = false)
    protected BigDecimal latitude;

    @Element(name = "p5", required = false)
    protected BigDecimal longitude;

    public MapNearbyObjectParams() {
        // Only the package name is passed, with no index, unlike the map details request, which
        // sends an object id.
        super(MapNearbyObjectPackage.NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MapNearbyObjectParams that = (MapNearbyObjectParams) obj;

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
        // BigDecimal equality includes scale, so a latitude of 50.1 and one of 50.10 make two
        // requests unequal.
        if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) {
            return false;
        }
        if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + (pointName != null ? pointName.hashCode() : 0);
        result = 31 * result + (onlyOpen != null ? onlyOpen.hashCode() : 0);
        result = 31 * result + (services != null ? services.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        return result;
    }

    // Every setter returns this, so a request can be built in one chained expression.
    public MapNearbyObjectParams setCategories(String categories) {
        this.categories = categories;
        return this;
    }

    public MapNearbyObjectParams setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public MapNearbyObjectParams setOnlyOpen(Boolean onlyOpen) {
        this.onlyOpen = onlyOpen;
        return this;
    }

    public MapNearbyObjectParams setServices(Hex services) {
        this.services = services;
        return this;
    }

    public MapNearbyObjectParams setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
        return this;
    }

    public MapNearbyObjectParams setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
        return this;
    }
}
