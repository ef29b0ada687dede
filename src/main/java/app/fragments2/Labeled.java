/*
 * Supplies a text label through getLabel2.
 */
package app.fragments2;

public interface Labeled {
	String getLabel2();
}
