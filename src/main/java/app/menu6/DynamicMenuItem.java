package app.menu6;

import com.dorrebex.android.modules.common.Capability;

import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

/**
 * Interfejs dla elementów menu.
 */
public interface DynamicMenuItem {

	/**
	 * @return etykieta menu
	 */
	String getLabel();

	/**
	 * @return akcja menu
	 */
	DynamicMenuItemActionType getActionType();

	/**
	 * @return URL ikony
	 */
	String getIcon();

	/**
	 * @return pozycja menu
	 */
	int getPosition();

	/**
	 * @return opis menu
	 */
	String getActionParameter();

	/**
	 * @see Capability
	 * @param capability CP strony menu
	 * @return czy element będzie dostępny z oile posiada
	 *         wskazaną capę
	 */
	boolean isAvailableFor(Capability capability);
}
