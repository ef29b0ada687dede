/*
 * Single-method contract that produces a Bouncy Castle OER Element schema.
 */
package app.oer;

import org.bouncycastle.oer.Element;

public interface SchemaBuilder {
    Element build();
}
