/*
 * Builds a form for choosing the app theme from a radio group. buildForm creates a list holding a
 * RadioGroupItem filled from a ThemeMapper, preselects the current theme and adds an accept button
 * wired to AcceptClickListener. getSelectedIndex compares ThemeManager's current theme with each
 * mapper entry. saveTheme maps a selected radio button's label back to a theme name and code and
 * commits both to PreferencesStore. Back navigates to a fixed window and consumes the event.
 */
package eu.pelravex.mobilebanking.invest.ui.skin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import injection.ServiceLocator;
import preferences.PreferencesStore;
import preferences.ThemeManager;
import security.SecurityChecker;
import themes.ThemeService;
import com.dorrebex.modules.menu.logic.TypeMenu;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.form.FormFieldOptions;
import eu.pelravex.base.mobilebanking.ui.base.form.eFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.mobilebanking.ui.base.form.items.RadioGroupItem;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

import java.util.Map;

import javax.inject.Inject;

public class ChangeAppearanceFormFragment extends eFormFragment
{
	@Inject protected SecurityChecker preferenceSource;
	/**
	 * Both fields are replaced on every buildForm, so fillMenu and the save helpers need buildForm
	 * to have run first and always use the latest build.
	 */
	RadioGroupItem<TypeMenu> menuItems;
	ThemeMapper themeMapper;
	/**
	 * Key selected when the current theme matches no entry, so the option keyed 0 is chosen.
	 */
	private static final int NO_SELECTION = 0;

	@Override
	protected final void setupView(eBuildMode mode)
	{
		super.setupView(mode);
		setTitleRes(R.string.SETTINGS_CHANGE_APPEARANCE_TITLE);
	}

	@Override
	protected final ActivityController createModel(Bundle bundle)
	{
		return new AppearanceModel();
	}

	@Override
	protected final void buildForm(boolean clear)
	{
		super.buildForm(clear);
		FormFieldOptions options = new FormFieldOptions();
		FormItemList list = new FormItemList(this, options.getParams());
		menuItems = new RadioGroupItem<>(this, null, options.getParams());
		// The mapper must exist before fillMenu reads its themes.
		themeMapper = new ThemeMapper();

		Button b = new Button(getContext());

		AcceptClickListener onClickListener = new AcceptClickListener(this);

		addItem(list);
		// The group joins the list before it is filled, and fillMenu clears it first, so refilling
		// does not duplicate options.
		list.add(menuItems);
		fillMenu();
		addButton(ResourceUtils.getText(getContext(), R.string.CHANGE_PASSWORD_ACCEPT), onClickListener);

	}

	private void saveTheme(RadioButton rbSelectedTheme)
	{
		String rbThemeText = rbSelectedTheme.getText().toString();
		// Name and code are both looked up from the button's visible text, so the label the user
		// saw is mapped back to its entry.
		String theme = themeMapper.findByLabel(rbThemeText).getName();
		String themeCode = themeMapper.findByLabel(rbThemeText).getCode();

		new ThemeManager();
		// Name and code go through separate editors, each committed synchronously, and the name is
		// written before the code.
		SharedPreferences.Editor editor1 = PreferencesStore.getInstance().edit();
		editor1.putString("jadhjdshdfjdfrtyaghueyeidgtenbaoeiurwhabdlfjhg", theme);
		editor1.commit();

		SharedPreferences.Editor editor2 = PreferencesStore.getInstance().edit();
		editor2.putString("ywevfxyeqadtoiqpfjlayrbdwebsgkrtagheopweihbgsoid", themeCode);
		editor2.commit();
	}

	private String getThemeName(String rbThemeText)
	{
		return themeMapper.findByLabel(rbThemeText).getName();
	}

	private void fillMenu()
	{
		// Clearing first lets fillMenu run again without leaving old options behind.
		menuItems.clear();
		for (Map.Entry<Integer, ThemeEntry> mapEntry : themeMapper.getThemes().entrySet())
		{
			Integer key = mapEntry.getKey();
			ThemeEntry value = mapEntry.getValue();
			// Each option carries its map key, and getSelectedIndex returns such a key.
			menuItems.addOption(value.getLabel(), key, null);
		}
		menuItems.select(getSelectedIndex());
	}

	private int getSelectedIndex()
	{
		ServiceLocator.get(ThemeService.class);
		ThemeManager manager = new ThemeManager();
		// The first entry in map iteration order that matches the current theme supplies the key
		// to select, otherwise NO_SELECTION is used.
		String theme = manager.getCurrentTheme();
		for (Map.Entry<Integer, ThemeEntry> mapEntry : themeMapper.getThemes().entrySet())
		{
			if (mapEntry.getValue().matches(theme))
			{
				return mapEntry.getKey();
			}
		}
		return NO_SELECTION;

	}

	private String getThemeCode(String rbThemeText)
	{
		return themeMapper.findByLabel(rbThemeText).getCode();
	}

	private void openWindow()
	{
		getNavigator().show(eWindowManager.getWindowById(-6), 568);

	}

	@Override
	public final boolean onBackPressed()
	{
		getNavigator().show(eWindowManager.getWindowById(-6), 568);
		// Returning true consumes the back press after the navigation, the same navigation
		// openWindow performs.
		return true;
	}

	@Override
	public final int getWindowId()
	{
		return 283;
	}
}
