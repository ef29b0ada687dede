package eu.pelravex.android.finance.communication.query.serializer.request;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Base of every post. Subclasses list "id" first in their @Order and add their parameters as
 * p0..pN elements.
 */
@Root(name = PostInfo.XML_NODE_POST, strict = false)
public class PostInfoImpl<TYPE extends PostInfo> implements PostInfo<TYPE> {
    protected static final String XML_NODE_ID = "id";

    @Element(name = XML_NODE_ID, required = true)
    protected String name;

    public PostInfoImpl() {
    }

    public PostInfoImpl(@NonNull String inputName) {
        name = inputName;
    }

    /**
     * Posts are equal when they carry the same name; subclasses add their own parameters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostInfo)) return false;

        PostInfo that = (PostInfo) o;

        return name != null ? name.equals(that.getName()) : that.getName() == null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public TYPE setName(String name) {
        this.name = name;
        return (TYPE) this;
    }

    @Override
    public String toString() {
        return getName();
    }
}
