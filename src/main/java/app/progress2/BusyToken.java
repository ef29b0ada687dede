/*
 * Combines acquire and release into one token for marking busy periods.
 */
package app.progress2;

public interface BusyToken extends Acquirable, Releasable {}
