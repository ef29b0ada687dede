/*
 * Deprecated EmptyResultAction subclass that adds no members or behavior of its own.
 */
package app.legacy;

import app.action4.EmptyResultAction;

@Deprecated
public class LegacyScreen extends EmptyResultAction {

}
