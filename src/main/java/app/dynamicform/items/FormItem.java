package app.dynamicform.items;

import android.text.TextUtils;
import android.view.View;

import app.crypto8.TextCipher;
import app.dynamicform.items2.DynamicFormButton;
import app.dynamicform.items2.DynamicFormFindField;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.BoolValue;
import app.dynamicform5.DynamicFormField;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.DynamicMenuActionHandler;
import app.error2.ErrorHandler;
import app.form2.PropertyMap;
import app.format.DateFormats;
import app.util2.DateUtils2;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.mobilebanking.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bazowa klasa dla kontrolek na panelu formularza.
 * 
 */
public abstract class FormItem implements app.dynamicform.items.DynamicFormField
{
	/**
	 * Items that have a view apply readonly, visibility and allow-empty to it. A composite whose
	 * getView() returns null passes them on to its child items instead.
	 */
	public String objId;
	public int encryption = 0;
	public String value;

	public TextCipher cryptoModule = null;

	public String readonlyParam;
	public String visibleParam;
	public String allowEmptyParam;

	public boolean readonly;
	public boolean allowEmpty = false;
	public DynamicFormButton refreshAction;
	public DynamicFormFindField searchAction;
	public String infoText;
	public int visibility;

	public DynamicFormItemList items = new DynamicFormItemList();

	public FormItem(final DynamicFormElementWithParams aDynamicElement)
	{
		objId = aDynamicElement.getElement().getObjID();
	}

	public static String getInfoTextOf(FormItem aItem)
	{
		return aItem.infoText;
	}

	/**
	 * Metoda sprawdzajaca czy parametr jest niezerowy
	 */
	public static boolean isParamEnabled(final DynamicFormParameter aParam)
	{
		// Anything other than exactly "0" counts as enabled, so "", "false" and "00" all give
		// true. A null value throws NullPointerException.
		return aParam.getValue().compareTo("0") != 0;
	}

	/**
	 * Metoda pobierająca wartość parametru w postaci typu byte
	 */
	public static byte getByteParam(final DynamicFormParameter aParam)
	{
		// Accepts only -128 to 127. Anything else, including an empty value, throws
		// NumberFormatException.
		return Byte.parseByte(aParam.getValue());
	}

	/**
	 * Metoda pobierająca wartość parametru jako datę
	 */
	public static Date getDateParam(final DynamicFormParameter aParam)
	{
		// A fixed locale keeps parsing independent of the device language.
		return DateFormats.parseDateTime(aParam.getValue(), Locale.UK);
	}

	/**
	 * Metoda pobierająca wartosc parametru jako tablice dat
	 */
	public static Date[] getDateParams(final DynamicFormParameter aParam)
	{
		String[] dateStrings = getStringParams(aParam);
		Date[] dates = new Date[dateStrings.length];
		for (int i = 0; i < dateStrings.length; i++)
		{
			dates[i] = DateUtils2.parseDateTime(dateStrings[i], Locale.UK);
		}

		return dates;
	}

	/**
	 * Metoda pobierająca wartość parametru jako liczbę.
	 * 
	 * @param aParam
	 *            parametr
	 * @return liczba
	 */
	public static Double getDoubleParam(final DynamicFormParameter aParam)
	{
		// Null or empty gives NaN instead of throwing; test it with Double.isNaN, since NaN never
		// equals itself. Non-numeric text still throws NumberFormatException.
		if (!TextUtils.isEmpty(aParam.getValue()))
		{
			return Double.parseDouble(aParam.getValue());
		}
		else
		{
			return Double.NaN;
		}
	}

	/**
	 * Metoda pobierająca wartość parametru jako liczbę całkowitą.
	 * 
	 * @param aParam
	 *            parametr
	 * @return liczba całkowita
	 */
	public static Integer getIntegerParam(final DynamicFormParameter aParam)
	{
		// Unlike getDoubleParam, an empty value throws NumberFormatException here.
		return Integer.parseInt(aParam.getValue());
	}

	/**
	 * Metoda pobierająca wartossc parametru jako tablice stringów
	 */
	public static String[] getStringParams(final DynamicFormParameter aParam)
	{
		SeparatedList list = new SeparatedList(aParam.getValue());
		return list.getItems().toArray(new String[list.size()]);
	}

	public abstract app.to.FormItem getView();

	/**
	 * Sprawdza, czy dane pole jest widoczne.
	 * 
	 * @return true, jeżeli pole jest widoczne; w przeciwnym wypadku - false
	 */
	public boolean isVisible()
	{
		return this.visibility == View.VISIBLE;
	}

	public void setAllowEmpty(final boolean aAllowEmpty)
	{
		allowEmpty = aAllowEmpty;
	}

	public void setAllowEmptyForItems(final boolean allowEmpty)
	{
		DynamicFormItemList itemList = getItems();

		if (itemList != null)
		{
			for (FormItem item : itemList.getItems())
			{
				item.setAllowEmpty(allowEmpty);
			}
		}
	}

	public void applyAllowEmpty(final PropertyMap aFieldBase, final boolean aFirstSetValue)
	{
		DynamicFormField allowEmptyProperty = aFieldBase.getProperty("ALLOW_EMPTY");

		if (allowEmptyProperty != null)
		{
			Formula allEmptyFormula = allowEmptyProperty.getFormula();

			if (allEmptyFormula != null)
			{
				Object allowEmptyValue = allEmptyFormula.getResult();

				// The formula must yield a BoolValue; any other result throws ClassCastException.
				// The same holds for the READONLY and VISIBLE formulas.
				boolean allowEmpty = ((BoolValue) allowEmptyValue).getValue();

				// An item with a view keeps the flag itself. A composite without one passes it to
				// its children and leaves its own flag unchanged.
				if (getView() != null)
				{
					this.allowEmpty = allowEmpty;
				}
				else
				{
					setAllowEmptyForItems(allowEmpty);
				}
			}
		}
	}

	public void applyReadonlyToItems(final boolean aReadonly)
	{
		List<FormItem> items = getItems().getItems();

		if (items != null)
		{
			for (FormItem item : items)
			{
				// Every child must have a view here. Only the views change, not the children's
				// readonly fields.
				item.getView().setEnabled(!aReadonly);
			}
		}
	}

	/**
	 * Metoda do przypisania modułu szyfrującego.
	 * 
	 * @param aCryptoModule
	 *            moduł szyfrujący
	 */
	public void setCryptoModule(final TextCipher aCryptoModule)
	{
		cryptoModule = aCryptoModule;
	}

	/**
	 * Order is readonly, then visible, then allow-empty. Subclasses call this first and only then
	 * apply their VALUE formula.
	 */
	public void applyProperties(final PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception
	{
		applyReadonly(aFieldBase, aFirstSetValue);
		applyVisible(aFieldBase, aFirstSetValue);
		applyAllowEmpty(aFieldBase, aFirstSetValue);
	}

	/**
	 * Wykonuje zablokowanie wszystkich obiektów wchodzących w skład obecnego obiektu.
	 * 
	 * @param aReadonly
	 *            true, jeżeli obiekty mają być zablokowane; false w przeciwnym wypadku
	 */
	public void setReadonly(final boolean aReadonly)
	{
		// Unlike applyReadonly, this also records the flag, so isReadonly() follows it.
		this.readonly = aReadonly;
		applyReadonlyToItems(aReadonly);

		app.to.FormItem view = getView();

		if (view != null)
		{
			view.setEnabled(!aReadonly);
		}
	}

	public void setReadonlyForItems(final boolean readonly)
	{
		DynamicFormItemList itemList = getItems();

		if (itemList != null)
		{
			for (FormItem item : itemList.getItems())
			{
				item.setReadonly(readonly);
			}
		}
	}

	/**
	 * Stosuje formułę READONLY do kontrolki
	 */
	public void applyReadonly(final PropertyMap aFieldBase, final boolean aFirstSetValue)
	{
		DynamicFormField readonlyProperty = aFieldBase.getProperty("READONLY");

		if (readonlyProperty != null)
		{
			Formula readonlyFormula = readonlyProperty.getFormula();

			if (readonlyFormula != null)
			{
				Object readonlyValue = readonlyFormula.getResult();

				boolean readonly = ((BoolValue) readonlyValue).getValue();

				// Only the view's enabled state changes here. The readonly field keeps the value
				// read from the parameters, so isReadonly() does not follow the formula.
				app.to.FormItem view = getView();

				if (view != null)
				{
					view.setEnabled(!readonly);
				}
				else
				{
					setReadonlyForItems(readonly);
				}
			}
		}
	}

	/**
	 * Metoda służąca do przypisania akcji wywoływanej przez przycisk odświeżania.
	 * 
	 * @param aRefreshAction
	 *            akcja
	 */
	public void setRefreshAction(final DynamicFormButton aRefreshAction)
	{
		this.refreshAction = aRefreshAction;
	}

	/**
	 * Metoda służąca do przypisania akcji wywoływanej przez przycisk wyszukiwania.
	 * 
	 * @param aSearchAction
	 *            akcja
	 */
	public void setSearchAction(final DynamicFormFindField aSearchAction)
	{
		this.searchAction = aSearchAction;
	}

	/**
	 * Copies this.visibility, so that field must be set before this is called.
	 */
	public void applyVisibilityToItems()
	{
		DynamicFormItemList itemList = getItems();

		if (itemList != null)
		{
			for (FormItem item : itemList.getItems())
			{
				item.setVisibility(visibility);
			}
		}
	}

	/**
	 * Stosuje formułę VISIBLE do kontrolki
	 */
	public void applyVisible(final PropertyMap fieldBaseMap, final boolean aFirstSetValue)
	{
		DynamicFormField visibleProperty = fieldBaseMap.getProperty("VISIBLE");

		if (visibleProperty != null)
		{
			Formula visibleFormula = visibleProperty.getFormula();

			if (visibleFormula != null)
			{
				Object visibleValue = visibleFormula.getResult();

				BoolValue boolValue = (BoolValue) visibleValue;

				if (boolValue.getValue())
				{
					visibility = View.VISIBLE;
				}
				else
				{
					// GONE rather than INVISIBLE, so a hidden field takes no layout space.
					visibility = View.GONE;
				}

				app.to.FormItem view = getView();

				if (view != null)
				{
					view.setVisibility(visibility);
				}
				else
				{
					applyVisibilityToItems();
				}

				// The refresh and search controls follow the field's visibility.
				if (refreshAction != null)
				{
					refreshAction.setVisibility(visibility);
				}

				if (searchAction != null)
				{
					app.to.FormItem searchFieldView = searchAction.getView();

					if (searchFieldView != null)
					{

						searchFieldView.setVisibility(visibility);
					}
				}
			}
		}
	}

	/**
	 * Children get only their views updated, not their own visibility field, and grandchildren are
	 * not reached.
	 */
	public void setVisibility(final int aVisibility)
	{
		this.visibility = aVisibility;

		List<FormItem> items = getItems().getItems();

		if (items != null)
		{
			for (FormItem item : items)
			{
				item.getView().setVisibility(aVisibility);
			}
		}

		app.to.FormItem view = getView();

		if (view != null)
		{
			view.setVisibility(aVisibility);
		}
	}

	public void setVisible(final boolean aVisible)
	{
		if (aVisible)
		{
			setVisibility(View.VISIBLE);
		}
		else
		{
			setVisibility(View.GONE);
		}
	}

	@Override
	public String getId()
	{
		return objId;
	}

	/**
	 * Metoda do dodawania podkontrolek do kontrolki.
	 * 
	 * @param aItem
	 *            podkontrolka
	 */
	public void addItem(final FormItem aItem)
	{
		items.addItem(aItem);
	}

	/**
	 * Ustawia akcję wywoływaną po kliknięciu na wskaźnik pola.
	 */
	public void setupUseAction(final ActivityController controller, final DynamicMenuItem useAction)
	{
		// info text should never be set for action fields
		if (infoText != null && useAction != null)
		{
			// Both the info text and the use action install the indicator click listener, so
			// allowing both would let one silently replace the other.
			throw new IllegalArgumentException("Cannot combine INFO_TEXT and USE_ACTION:HELP");
		}

		// automatically set up info text
		if (infoText != null)
		{
			setupInfoText(controller);
		}

		// set up default action
		if (useAction != null)
		{
			app.to.FormItem item = getView();
			item.showInstruction("");
			item.setIndicatorClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(final View v)
					{
						try
						{
							new DynamicMenuActionHandler().dispatchAction(useAction.createMenuAction(),
									controller.getController());
						}
						catch (Exception aE)
						{
							((ErrorHandler) null).show(aE, 5225);
						}
					}
				});
		}
	}

	/**
	 * Ustawia akcję wywoływaną po kliknięciu na ikonę "Info" pod polem.
	 */
	public void setupInfoText(final ActivityController controller)
	{
		app.to.FormItem item = getView();
		item.setIcon(0, R.attr.form_item_info_text_selector);
		item.setIndicatorClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(final View v)
				{
					// infoText is read on each click, so a later change shows without setting the
					// listener again.
					controller.getDialogs().showMessage(
							controller.getContext().getResources().getString(R.string.INFORMATION_TITLE), infoText);
				}
			});
	}

	/**
	 * Metoda do pobierania parametrów dla danej kontrolki.
	 * 
	 * @param aDynamicElement
	 *            element dynamicznej listy parametrów
	 * 
	 * @throws Exception
	 */
	public void readParams(final DynamicFormElementWithParams aDynamicElement) throws Exception
	{
		// An absent parameter leaves its field at the current value, so defaults set before this
		// call survive.
		DynamicFormParameter param;

		param = aDynamicElement.getParameter(eDynamicParamCode.F_VALUE);
		if (param != null)
		{
			value = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.F_READONLY);
		if (param != null)
		{
			readonlyParam = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.F_VISIBLE);
		if (param != null)
		{
			visibleParam = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.F_ALLOW_EMPTY);
		if (param != null)
		{
			allowEmptyParam = param.getValue();
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.READONLY);

		if (param != null)
		{
			readonly = isParamEnabled(param);
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.ENCRYPTION);
		if (param != null)
		{
			// Non-numeric text throws NumberFormatException and ends reading, so INFO_TEXT is then
			// never read.
			encryption = Integer.parseInt(param.getValue());
		}

		param = aDynamicElement.getParameter(eDynamicParamCode.INFO_TEXT);
		if (param != null)
		{
			infoText = param.getValue();
		}
	}

	/**
	 * Metoda zwracająca tryb szyfrowania wartości kontrolki.
	 * 
	 * @return tryb szyfrowania
	 */
	public int getEncryption()
	{
		return encryption;
	}

	/**
	 * Metoda zwracająca kolekcję podkontrolek dla kontrolki.
	 * 
	 * @return kolekcja podkontrolek.
	 */
	public DynamicFormItemList getItems()
	{
		return items;
	}

	/**
	 * Czyta wartosc boolean
	 * 
	 * @param aDynamicElement
	 * @param aCode
	 * @param aDefaultValue
	 * @return wartosc parametru
	 */
	public boolean getBooleanParam(final DynamicFormElementWithParams aDynamicElement, final eDynamicParamCode aCode,
			final boolean aDefaultValue)
	{
		DynamicFormParameter param = aDynamicElement.getParameter(aCode);

		if (param != null)
		{
			// A present parameter with an empty value returns true, not aDefaultValue.
			return isParamEnabled(param);
		}

		return aDefaultValue;
	}

	/**
	 * Czyta wartosc double
	 * 
	 * @param aDynamicElement
	 * @param aCode
	 * @param aDefaultValue
	 * @return wartosc parametru
	 */
	public double getDoubleParam(final DynamicFormElementWithParams aDynamicElement, final eDynamicParamCode aCode,
			final double aDefaultValue)
	{
		DynamicFormParameter param = aDynamicElement.getParameter(aCode);

		if (param != null)
		{
			// Delegates to the static overload, so a parameter that is present but empty yields
			// NaN, not aDefaultValue. The default covers only a missing parameter.
			return getDoubleParam(param);
		}

		return aDefaultValue;
	}

	/**
	 * Czyta wartosc Int
	 * 
	 * @param aDynamicElement
	 * @param aCode
	 * @param aDefaultValue
	 * @return wartosc parametru
	 */
	public Integer getIntegerParam(final DynamicFormElementWithParams aDynamicElement, final eDynamicParamCode aCode,
			final Integer aDefaultValue)
	{
		DynamicFormParameter param = aDynamicElement.getParameter(aCode);

		if (param != null)
		{
			// An empty or non-numeric value throws NumberFormatException rather than falling back
			// to aDefaultValue.
			return Integer.parseInt(param.getValue());
		}

		return aDefaultValue;
	}

	/**
	 * Czyta wartosc String
	 * 
	 * @param aDynamicElement
	 * @param aCode
	 * @param aDefaultValue
	 * @return wartosc parametru
	 */
	public String getStringParam(final DynamicFormElementWithParams aDynamicElement, final eDynamicParamCode aCode,
			final String aDefaultValue)

	{
		DynamicFormParameter param = aDynamicElement.getParameter(aCode);

		if (param != null)
		{
			return param.getValue();
		}

		return aDefaultValue;
	}

	/**
	 * Zwraca akcję do odświeżania formularza dla danego elementu.
	 * 
	 * @return akcja do odświeżania
	 */
	public DynamicFormButton getRefreshAction()
	{
		return refreshAction;
	}



	/**
	 * A leaf returns its display value, encrypted when a cipher is set. A composite returns a
	 * Dictionary keyed by child id, built recursively, and never uses its own cipher; each child
	 * applies its own.
	 */
	public Object getItemValue()
	{
		if (items.getItems().isEmpty())
		{
			String displayValue = getDisplayValue();
			// Zastosowanie szyfrowania, jeżeli widok powinien być szyfrowany.
			if (cryptoModule != null)
			{
				return cryptoModule.encrypt(displayValue);
			}

			return displayValue;
		}
		else
		{
			Dictionary itemsDic = new Dictionary();

			for (FormItem item : items.getItems())
			{
				itemsDic.put(item.getId(), item.getItemValue());
			}

			return itemsDic;
		}
	}

	public static String DIC = "dic";
	public static String DIC_VAL = "dicVal";
	public static String KEY = "key";
	public static String VAL = "val";
	public static String O_KEY = "o";

	public int getVisibility()
	{
		return visibility;
	}

	public boolean isAllowEmpty()
	{
		return allowEmpty;
	}

	public boolean isReadonly()
	{
		return readonly;
	}
}
