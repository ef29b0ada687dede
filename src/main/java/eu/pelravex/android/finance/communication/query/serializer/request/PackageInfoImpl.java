/*
 * Base package request that holds name, index, single-object id and package token as Simple XML
 * elements and defines identity through equals and hashCode. Setters return this cast to TYPE for
 * chaining, and getKey builds a fresh PackageKey from name and index on each call.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.model.data.BankingPackage;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "get", strict = false)
public class PackageInfoImpl<TYPE> implements PackageInfo<TYPE> {
    protected static final String XML_NODE_ID = "id";
    protected static final String XML_NODE_INDEX = "ix";
    protected static final String XML_NODE_SINGLE_OBJECT_INDEX = "si";
    protected static final String XML_NODE_PACKAGE_TOKEN = "pt";

    @Element(required = false, name = XML_NODE_SINGLE_OBJECT_INDEX)
    protected String singleObjectId;

    /**
     * This is the only required element, so Simple rejects serialization of a request whose name
     * is null.
     */
    @Element(name = XML_NODE_ID, required = true)
    protected String name;

    @Element(name = XML_NODE_INDEX, required = false)
    protected String index;

    @Element(name = XML_NODE_PACKAGE_TOKEN, required = false)
    protected String packageToken;

    public PackageInfoImpl() {
    }

    public PackageInfoImpl(@NonNull String inputName) {
        this(inputName, null);
    }

    public PackageInfoImpl(@NonNull String inputName, @Nullable String inputIndex) {
        name = inputName;
        index = inputIndex;
    }

    /**
     * Compares index, name and single-object id against any PackageInfo through its getters. The
     * package token is not part of equality, so two requests that differ only in token are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackageInfo)) return false;

        PackageInfo that = (PackageInfo) o;

        if (index != null ? !index.equals(that.getIndex()) : that.getIndex() != null) return false;
        if (name != null ? !name.equals(that.getName()) : that.getName() != null) return false;
        return !(singleObjectId != null ? !singleObjectId.equals(that.getSingleObjectId()) : that.getSingleObjectId() != null);

    }

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public PackageKey getKey() {
        return new PackageKey(name, index);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPackageToken() {
        return packageToken;
    }

    @Override
    public String getSingleObjectId() {
        return singleObjectId;
    }

    /**
     * Hashes the same three fields that equals compares, so equal requests get equal hashes. With
     * name, index and id all null, the result is 0.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (singleObjectId != null ? singleObjectId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSingleObject() {
        // True only for a non-null, non-empty single-object id; an empty string counts as absent.
        return !TextUtils.isEmpty(getSingleObjectId());
    }

    /**
     * The cast is unchecked, so TYPE must be a type this object really has; otherwise the caller
     * gets a ClassCastException where it assigns the result.
     */
    @Override
    public TYPE setIndex(String index) {
        this.index = index;
        return (TYPE) this;
    }

    @Override
    public TYPE setName(String name) {
        this.name = name;
        return (TYPE) this;
    }

    @Override
    public TYPE setPackageToken(String packageToken) {
        this.packageToken = packageToken;
        return (TYPE) this;
    }

    @Override
    public TYPE setSingleObjectId(String singleObjectId) {
        this.singleObjectId = singleObjectId;
        return (TYPE) this;
    }

    @Override
    public String toString() {
        return BankingPackage.toKey(getName(), getIndex()).toString();
    }
}
