/*
 * Schema node that builds its Element from a SwitchIndexer and exposes child encodables.
 */
package app.oer;

import org.bouncycastle.asn1.ASN1Encodable;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.SwitchIndexer;

public interface SchemaNode {

    Element buildSchema(SwitchIndexer ruleInfo);
    ASN1Encodable[] getChildren();
}
