/*
 * Shows a labelled dropdown form field with plain-text option labels, lets single options be
 * hidden from the dropdown, and validates the chosen position. The constructor builds
 * SpinnerAdapter2 first, then initViews wires it and a selection listener into the eSpinner from
 * the item layout. Hidden positions are kept in the adapter's hiddenIndices list and drawn as
 * zero-height rows, while the options stay in the adapter so that positions don't shift. The
 * adapter's unselected flag makes the closed view show unselectedText, makes getSelectedPosition
 * and getText report that nothing is chosen, and makes the required validator report an error.
 */
package app.to;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.widget.eSpinner;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerItem<E> extends FormItem {

	public interface SpinnerValidator {
		public eValidationError validate(int aNewValue, int formItemId);
	}

	/**
	 * Ignores the position and returns an error built from FORM_ITEM_EMPTY_ERROR and the label
	 * when isMandatory is false, which happens only while the adapter's unselected flag is set.
	 */
	public class RequiredValidator implements SpinnerValidator {

		@Override
		public eValidationError validate(int aPositionID, int aFormItemId) {
			if (!isMandatory()) {
				String errorTemplate = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
				return new eValidationError(errorTemplate, SpinnerItem.this);
			}
			else
				return null;
		}
	}

	public class SpinnerAdapter2 extends ArrayAdapter<ChoiceOption<E>> {

		public LayoutInflater inflater;
		/**
		 * Holds adapter positions, not options, so clearing or adding options leaves these
		 * positions unchanged.
		 */
		public List<Integer> hiddenIndices;
		public boolean unselected = false;

		public SpinnerAdapter2(Context context) {
			super(context, getLabelLayoutOf(SpinnerItem.this));
			// This resource is what super.getDropDownView inflates for visible rows.
			setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			hiddenIndices = new ArrayList<Integer>();
		}

		/**
		 * Duplicate positions are ignored. If the position is currently selected, the selection is
		 * first moved to -1; for example, hiding 2 while 2 is selected calls setSelectedIndex(-1)
		 * and then records 2.
		 */
		public void hideItem(final int aItemIndex){
			if (!hiddenIndices.contains(aItemIndex)){
				if (getSelectedPosition() == aItemIndex){
					setSelectedIndex(-1);
				}
				hiddenIndices.add(aItemIndex);
			}
		}

		public boolean isUnselected() {
			return unselected;
		}

		@Override
		public View getDropDownView(final int aPosition, View aView, ViewGroup aParent) {

			// Hidden items are shown as invisible zero-height rows
			if (hiddenIndices.contains(aPosition)){
				TextView tv = new TextView(getContext());
				tv.setHeight(0);
				tv.setVisibility(View.GONE);
				return tv;
			}
			else {
				// Passes null rather than aView, so a zero-height placeholder from a hidden row is
				// never reused for a visible one.
				final View viewToRet = super.getDropDownView(aPosition, null, aParent);
				if (viewToRet instanceof TextView){
					((TextView) viewToRet).post(new Runnable() {
						public void run() {
							((TextView) viewToRet).setSingleLine(false);
						}
					});
				}
				return viewToRet;
			}
		}

		@Override
		public View getView(int aPosition, View aView, ViewGroup aParent) {
			// Inflates a new label view on each call. While the unselected flag is set,
			// unselectedText replaces the option's text.
			TextView tv = (TextView) inflater.inflate(getLabelLayoutOf(SpinnerItem.this), aParent, false);
			Object item = getItem(aPosition);
			if (unselected) {
				tv.setText(unselectedText);
			} else if (item instanceof CharSequence) {
				tv.setText((CharSequence) item);
			} else {
				tv.setText(item.toString());
			}
			tv.setEnabled(SpinnerItem.this.isEnabled());
			return tv;
		}

		/**
		 * notifyDataSetChanged makes the spinner call getView again so the new flag shows, and
		 * requestLayout and invalidate redraw the closed spinner.
		 */
		public void setUnselected(boolean aUnselected) {
			this.unselected = aUnselected;
			notifyDataSetChanged();
			spinnerOf(SpinnerItem.this).requestLayout();
			spinner.invalidate();
		}

		public void showItem(final int aItemIndex){
			if (hiddenIndices.contains(aItemIndex)){
				// Looks up the index and then uses remove(int), because passing the int position
				// straight to remove would remove by list index. For example, with [5, 2], showing
				// 2 finds index 1 and removes it, whereas remove(2) would throw.
				int index = hiddenIndices.indexOf(aItemIndex);
				hiddenIndices.remove(index);
			}
		}

	}

	public SpinnerAdapter2 adapter;

	public TextView rightTextView;

	public String unselectedText;

	public eSpinner spinner;

	public AdapterView.OnItemSelectedListener onItemSelectedListener;

	public List<SpinnerValidator> validators;

	public RequiredValidator requiredValidator = new RequiredValidator();

	public final ChoiceOption<E> placeholderItem = new ChoiceOption<E>("", null);

	/**
	 * Only setSelectedIndex and reset update it; user selections don't. It is used for the help
	 * check and for revalidation.
	 */
	public int selectedIndex;

	public SpinnerItem(ActivityController aContext, int aLabelRes, int aItemID) {
		// itemLayout is static so that it can be evaluated inside this(...), before the object
		// exists.
		this(aContext, aContext.getContext().getString(aLabelRes), aItemID, itemLayout());
	}

	public SpinnerItem(ActivityController aContext, String aLabelText, int aItemID) {
		this(aContext, aLabelText, aItemID, itemLayout());
	}

	public SpinnerItem(ActivityController aContext, String aLabelText, int aItemID, int aLayout) {
		super(aContext, aLabelText, aItemID, aLayout);


		// The adapter must exist before initViews attaches it to the spinner, and label is read
		// inside initViews.
		adapter = new SpinnerAdapter2(aContext.getContext());

		label = aLabelText;
		selectedIndex = 0;
		initViews();
	}

	public static int selectedIndexOf(SpinnerItem item) {
		return item.selectedIndex;
	}

	public static AdapterView.OnItemSelectedListener onItemSelectedListenerOf(SpinnerItem item) {
		return item.onItemSelectedListener;
	}

	/**
	 * These static accessors let the inner adapter reach members of its enclosing item.
	 */
	public static int getLabelLayoutOf(SpinnerItem item) {
		return item.labelLayout();
	}

	public static eSpinner spinnerOf(SpinnerItem item) {
		return item.spinner;
	}

	public static String getUnselectedTextOf(SpinnerItem item) {
		return item.unselectedText;
	}

	private static int itemLayout() {
		ConfigAccess.getConfigByClass(TextSettings.class);
		return R.layout.pelravex_item_spinner;
	}

	public final int labelLayout() {
		ConfigAccess.getConfigByClass(TextSettings.class);
		return R.layout.pelravex_spinner_label;
	}

	public void addOption(int aLabelRes, E aValue) {
		adapter.add(new ChoiceOption<E>(activity.getContext().getString(aLabelRes), aValue));
	}

	public void addOptionItem(ChoiceOption<E> anItem) {
		adapter.add(anItem);
	}

	public void addValueOption(String aLabel, E aValue) {
		adapter.add(new ChoiceOption<E>(aLabel, aValue));
	}

	/**
	 * Returns true when the validator is already present, without adding it again.
	 */
	public boolean addValidator(SpinnerValidator aValidator) {
		if (validators == null)
			validators = new ArrayList<SpinnerValidator>();
		if (validators.contains(aValidator))
			return true;
		return validators.add(aValidator);
	}

	@Override
	public void addMandatoryValidator() {
		// Index 0 makes the required check run first, and revalidation runs even when the
		// validator was already present.
		insertValidator(0, requiredValidator);
		validationError = validate(selectedIndex);
	}

	public void clear() {
		adapter.clear();
	}

	@Override
	public void refresh() {
		spinner.requestFocus();
	}

	public SpinnerAdapter2 getAdapter() {
		return adapter;
	}

	public int getCount(){
		return adapter.getCount();
	}

	public ChoiceOption<E> getOption(int position) {
		return adapter.getItem(position);
	}

	@Override
	public eFormItemType getFormItemType() {
		return eFormItemType.FormItem_Spinner;
	}

	public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
		return onItemSelectedListener;
	}

	public E getSelectedItemValue() {
		// Returns null while unselected (position -1), when the position is past the end, or when
		// the option is null.
		int selectedPosition = getSelectedPosition();
		if (selectedPosition != -1 && selectedPosition < adapter.getCount()) {
			ChoiceOption<E> option = adapter.getItem(selectedPosition);
			if (option != null) {
				return option.getValue();
			}
		}
		return null;
	}

	public int getSelectedPosition() {
		if (adapter.isUnselected()) {
			return -1;
		}
		return spinner.getSelectedItemPosition();
	}

	public eSpinner getSpinner() {
		return spinner;
	}

	@Override
	public String getText() {
		// Returns null while the adapter is unselected. Otherwise it returns the label through
		// toString, with no HTML parsing.
		if (getSelectedPosition() != -1) {
			Object item = spinner.getSelectedItem();
			return (item != null ? ((ChoiceOption<E>) item).getLabel().toString() : null);
		} else {
			return null;
		}
	}

	@Override
	public Object getValue() {
		// Returns the selected ChoiceOption object, not its value.
		return spinner.getSelectedItem();
	}

	private void initViews() {
		// Depends on view and dynamicFormConfig set up by the FormItem constructor. The spinner
		// takes itemId as its view id.
		labelView = (TextView) view.findViewById(R.id.item_spinner_text_view);
		dynamicFormConfig.setHintText(labelView);
		setLabel(label);
		spinner = (eSpinner) view.findViewById(R.id.item_spinner_spinner);
		spinner.setId(itemId);
		if (label != null && label.length() > 0)
			spinner.setPrompt(label);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> aAdapterView, View aView, int aPosition, long aID) {
				// Help shows only when the position differs from the last one set in code and the
				// adapter is not in unselected state.
				if (aPosition != selectedIndexOf(SpinnerItem.this) && !getAdapter().isUnselected())
					showHelp();
				// The caller's listener runs before validation, so it still sees the previous
				// validationError.
				if (onItemSelectedListener != null)
					onItemSelectedListener.onItemSelected(aAdapterView, aView, aPosition, aID);
				validationError = validate(aPosition);
			}

			@Override
			public void onNothingSelected(AdapterView<?> aAdapterView) {
				if (onItemSelectedListenerOf(SpinnerItem.this) != null)
					onItemSelectedListener.onNothingSelected(aAdapterView);
			}
		});
	}

	public boolean isEmpty() {
		return adapter.isEmpty();
	}

	@Override
	public boolean isMandatory() {
		// Returns the negation of the unselected flag, and RequiredValidator reads this value.
		return !getAdapter().isUnselected();
	}

	@Override
	public boolean isEnabled() {
		return spinner.isEnabled();
	}

	@Override
	public void removeMandatoryValidator() {
		removeValidator(requiredValidator);
		// Revalidates at the stored selectedIndex, not at the spinner's current position.
		validationError = validate(selectedIndex);
	}

	public void removeValidatorAt(int aIndex) {
		if (validators == null)
			return;
		// Removes by list position and throws IndexOutOfBoundsException when the index is out of
		// range.
		validators.remove(aIndex);
	}

	public boolean removeValidator(SpinnerValidator aValidator) {
		if (validators == null)
			return false;
		return validators.remove(aValidator);
	}

	@Override
	public void reset() {
		// Moves to position 0 and sets selectedIndex to 0. The adapter's unselected flag is left
		// as it is.
		setSelectedIndex(0);
	}

	@Override
	public void setEnabled(boolean aEnable) {
		spinner.setEnabled(aEnable);
	}

	public void setOnItemClickAction(final Runnable aRun) {
		spinner.setAcionOnItemClick(aRun);
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener aOnItemSelectedListener) {
		onItemSelectedListener = aOnItemSelectedListener;
	}

	public void setRightText(String aText) {
		rightTextView = (TextView) view.findViewById(R.id.item_spinner_right_text_view);
		rightTextView.setVisibility(View.VISIBLE);
		// Set as plain text, unlike the labels in the dropdown, which are not parsed either.
		rightTextView.setText(aText);
	}

	public void setSelectedIndex(int aPosition) {
		// The spinner moves first, then the stored index is updated to match.
		spinner.setSelection(aPosition);
		selectedIndex = aPosition;
	}

	public void setSingleOption(String aText) {
		// Replaces all options with a single one whose value is null.
		adapter.clear();
		adapter.add(new ChoiceOption<E>(aText, null));
	}

	public void setUnselectedTextRes(int aText) {
		unselectedText = activity.getContext().getString(aText);
	}

	public void setUnselectedText(String aUnselectedText) {
		this.unselectedText = aUnselectedText;
	}

	/**
	 * Does nothing on a duplicate. aIndex must lie between 0 and the current size.
	 */
	public void insertValidator(int aIndex, SpinnerValidator aValidator) {
		if (validators == null) {
			validators = new ArrayList<SpinnerValidator>();
		}
		if (validators.contains(aValidator))
			return;
		validators.add(aIndex, aValidator);
	}

	// A priority 0 error ends the check at once; otherwise the first priority 1 error is kept.
	public eValidationError validate(int aOption) {
		// For example, with validators returning priority 1 e1, priority 1 e2, priority 0 e3, and
		// then a fourth: e1 is kept, e3 replaces it, and the fourth is never called. Errors of
		// other priorities are dropped.
		eValidationError validationError = null;
		if (validators != null) {
			for (SpinnerValidator ValidatorIt : validators) {
				eValidationError candidate = ValidatorIt.validate(aOption, itemId);
				if (candidate != null) {

					switch (candidate.priority) {
						case 0:
							validationError = candidate;
							break;
						case 1:
							if (validationError == null) {
								validationError = candidate;
							}
							break;
					}
				}
				if (validationError != null && validationError.priority == 0)
					break;
			}

			// Skipped when no validator list exists, so the shown error is left unchanged.
			applyValidationError(validationError);
		}
		return validationError;
	}
}
