/*
 * Identifies a repository by its params class, its result class and an optional tag. Equality and
 * hashing compare all three fields, so keys work as HashMap keys, and toString gives a readable
 * string that RepositoryManagerImpl.register uses as the registration tag.
 */
package app.repository;

import java.io.Serializable;

public class RepositoryKey implements Serializable {
    public Class paramsClass;
    public Class resultClass;
    public String tag;

    public RepositoryKey(Class paramsClass, Class resultClass, String tag) {
        this.paramsClass = paramsClass;
        this.resultClass = resultClass;
        this.tag = tag;
    }

    /**
     * Leaves tag null, so this key equals only other untagged keys with the same two classes.
     */
    public RepositoryKey(Class paramsClass, Class resultClass) {
        this(paramsClass, resultClass, null);
    }

    public Class getParamsClass() {
        return paramsClass;
    }

    public Class getResultClass() {
        return resultClass;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Changing any field of a key already stored in a HashMap changes its hash, and a lookup with
     * an equal key can then miss the stored entry.
     */
    public void setParamsClass(Class paramsClass) {
        this.paramsClass = paramsClass;
    }

    public void setResultClass(Class resultClass) {
        this.resultClass = resultClass;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RepositoryKey)) return false;

        RepositoryKey that = (RepositoryKey) o;

        // Each field comparison is null-safe: two null fields count as equal, and a null and a
        // non-null field do not.
        if (paramsClass != null ? !paramsClass.equals(that.paramsClass) : that.paramsClass != null) return false;
        if (resultClass != null ? !resultClass.equals(that.resultClass) : that.resultClass != null) return false;
        return !(tag != null ? !tag.equals(that.tag) : that.tag != null);

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with null counting as 0, so equal
        // keys always have equal hashes.
        int result = paramsClass != null ? paramsClass.hashCode() : 0;
        result = 31 * result + (resultClass != null ? resultClass.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Two equal keys give the same string, so registering both under this text makes the
        // second replace the first.
        return "RepositoryKey{" +
                "paramsClass=" + paramsClass +
                ", resultClass=" + resultClass +
                ", tag='" + tag + '\'' +
                '}';
    }
}
