/*
 * Receives validate, reset and refresh actions for items.
 */
package app.to;

public interface ItemActionHandler
{
	public void onValidate();

	public void onReset();

	public void onRefresh();
}
