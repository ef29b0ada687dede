/*
 * Single refresh operation, no arguments or result, for implementers.
 */
package app.capture;

public interface Refreshable {
	void refresh();
}
