/*
 * Callback for a change of a select field's chosen position.
 */
package app.dynamicform.field;

public interface OnItemSelectedListener {
	void onItemSelected(int position);
	
}
