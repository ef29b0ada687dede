package eu.pelravex.android.finance.communication.query.serializer.request;

import app.query.builder.Nameable;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * Serialized under a "post" element. The name is written as its "id" child, followed by the
 * p0..pN parameters of the concrete post.
 */
@Root(name = PostInfo.XML_NODE_POST)
public interface PostInfo<TYPE extends PostInfo> extends Serializable, Nameable {

    final String XML_NODE_POST = "post";

    TYPE setName(String name);
}
