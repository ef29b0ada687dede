package app.oer;

import app.asn1.AsnEncodable;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.SwitchIndexer;

/**
 * Builds its OER schema Element from the given SwitchIndexer and exposes its child encodables.
 */
public interface SchemaNode {

    Element buildSchema(SwitchIndexer ruleInfo);
    AsnEncodable[] getChildren();
}
