/*
 * Carries the request parameters for the tutorial package. The base holds the package name TU and
 * an optional index, and this class adds an optional width and height serialized as p0 and p1. The
 * setters return this so calls can be chained, for example new
 * TutorialParams("1").setWidth(320).setHeight(480).
 */
package com.dorrebex.android.modules.tutorial;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class TutorialParams extends PackageInfoImpl<TutorialParams> {

    /**
     * Height maps to p1 and width to p0, the reverse of their declaration order.
     */
    @Element(name = "p1", required = false)
    protected Integer height;

    @Element(name = "p0", required = false)
    protected Integer width;

    public TutorialParams() {
        super(TutorialPackage.NAME);
    }

    public TutorialParams(String index) {
        super(TutorialPackage.NAME);
        // The index is stored through the base class, not in a field here.
        setIndex(index);
    }

    public TutorialParams setHeight(Integer height) {
        this.height = height;
        return this;
    }

    public TutorialParams setWidth(Integer width) {
        this.width = width;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TutorialParams that = (TutorialParams) o;

        // Both dimensions are compared null-safely before the base state is compared.
        if (width != null ? !width.equals(that.width) : that.width != null) {
            return false;
        }
        if (height != null ? !height.equals(that.height) : that.height != null) {
            return false;
        }
        return super.equals(o);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same two fields as equals, so equal params give equal hashes.
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        return result;
    }
}
