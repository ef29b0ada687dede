/*
 * Contract for one named package request, mapped to a "get" XML element, with an optional index,
 * token and single-object id. Each setter returns TYPE, so implementations can chain calls and
 * hand back their own type.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import app.query.builder.Nameable;

import java.io.Serializable;

import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = PackageInfo.XML_NODE_GET)
@Path(value = PackageInfo.XML_NODE_GET)
public interface PackageInfo<TYPE> extends Serializable, Nameable {

    final String XML_NODE_GET = "get";

    String getIndex();

    PackageKey getKey();

    String getPackageToken();

    String getSingleObjectId();

    boolean isSingleObject();

    TYPE setIndex(String index);

    TYPE setName(String name);

    TYPE setPackageToken(String token);

    TYPE setSingleObjectId(String singleObjectId);
}
