/*
 * Gets a callback with the index of a chosen position.
 */
package app.to;

public interface IndexListener
{
	public void onPositionSelected(int aIndex);
}
