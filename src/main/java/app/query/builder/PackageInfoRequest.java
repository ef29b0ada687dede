/*
 * Mutable GET query holding an ordered list of PackageInfo elements. Every constructor and add
 * method appends to the same list, and the add methods return this for chaining. getElements
 * exposes that live list, not a copy. Equality and hash code follow the list, so order and
 * duplicates count.
 */
package app.query.builder;

import eu.pelravex.android.finance.communication.query.QueryType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@link QueryElements} implementation for a package GET query
 */
public class PackageInfoRequest implements QueryElements<PackageInfo> {

    public List<PackageInfo> packages = new ArrayList<>();

    public PackageInfoRequest(PackageInfo pkg) {
        addPackage(pkg);
    }

    /**
     * A single PackageInfo argument binds to the one-argument constructor instead, and both
     * produce the same one-element list.
     */
    public PackageInfoRequest(PackageInfo...packages) {
        addPackages(packages);
    }

    /**
     * Copies the elements; the caller's list is not kept, so later changes to it do not affect
     * this request.
     */
    public PackageInfoRequest(List<PackageInfo> packages) {
        this.packages.addAll(packages);
    }

    public PackageInfoRequest() {
    }

    public PackageInfoRequest addPackage(PackageInfo pkg) {
        packages.add(pkg);
        return this;
    }

    public PackageInfoRequest addPackageByName(String name, String accountNo) {
        packages.add(new PackageInfoImpl(name, accountNo));
        return this;
    }

    public PackageInfoRequest addAllPackages(List<? extends PackageInfo> list) {
        packages.addAll(list);
        return this;
    }

    public PackageInfoRequest addPackages(PackageInfo...packages) {
        this.packages.addAll(Arrays.asList(packages));
        return this;
    }

    @Override
    public List<PackageInfo> getElements() {
        return packages;
    }

    @Override
    public QueryType getType() {
        return QueryType.GET;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain
        // PackageInfoRequest. Example: [a, b] and [b, a] are unequal, because List.equals compares
        // in order.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PackageInfoRequest that = (PackageInfoRequest) o;
        return packages != null ? packages.equals(that.packages) : that.packages == null;
    }

    @Override
    public int hashCode() {
        return packages != null ? packages.hashCode() : 0;
    }
}
