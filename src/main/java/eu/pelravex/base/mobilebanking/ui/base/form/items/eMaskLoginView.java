package eu.pelravex.base.mobilebanking.ui.base.form.items;

import app.to.MaskedPasswordCell;
import app.util3.DeviceId;
import app.util3.ResourceUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Password field drawn as a grid of cells, one per position; only editable cells take typed
 * characters, and text index n maps to the n-th editable cell.
 */
public class eMaskLoginView extends EditText implements View.OnFocusChangeListener {

	public int cellWidth;
	public int cellHeight;
	public int cellSpacing; // the vertical and horizontal margin between cells.
	public int horizontalMargin; // the left and right margin of the cells.
	public int topMargin; // the topMargin from the main canvas/view
	public int bottomMargin; // the bottomMargin
	public int measuredWidth = -1; // the width of the view.
	public int rowCount; // the number of rows needed
	public List<MaskedPasswordCell> cells = new ArrayList<MaskedPasswordCell>(); // List of the login cells.
	public boolean[] editableChars; // the characters we can actually change
	public int minChars; // the minimum number of characters
	public CountDownTimer hideTimer; // hides the revealed character when it finishes
	public int passwordLength = 32; // the total number of cells that will be generated.
	public int cellsPerRow = -1; // the number of cells in one row.
	public int focusIndex = -1; // the position of the cell that is focused.
	public boolean hideNoneEditable = false;
	public boolean cellTextCentered = true; // The top text in a cell will be centered or not.

	/**
	 * Cells will be displayed centered within the view.
	 */
	public boolean centered = false;

	/**
	 * Use custom color for non-editable cells. This will set the bottom cell's
	 * color to the value defined by cellFillColor.
	 */
	public boolean customColor = false;
	/**
	 * Custom fill color for the cells bottom rectangles
	 */
	public int cellFillColor = 0xaa000000;

	public int showPasswordSetting = -1;

	/**
	 * Hides the cell numbers; set when there are at most 5 cells per row.
	 */
	public boolean hideCellNumbers = false;

	public Integer cellsRadius;

	public boolean revealing = false;

	public MaskTextWatcher textWatcher;

	public eMaskLoginView(Context context, float textsSize, int radius) {
		super(context);
		setGravity(Gravity.LEFT); // places the text from left to the right.

		setOnFocusChangeListener(this);
		// minChars is still 0 here; setCharacterEditable later sets the watcher's real limit.
		textWatcher = new MaskTextWatcher(this, minChars);
		addTextChangedListener(textWatcher);

		setCursorVisible(false);
		setLongClickable(false);
		setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-sets the same text so the watchers run again and the selection returns to the
				// end.
				setText(getText());
			}

		});

		cellsRadius = radius;
		cellWidth = (int) ResourceUtils.getDimension(R.dimen.masked_password_rect_width);
		cellHeight = (int) ResourceUtils.getDimension(R.dimen.masked_password_rect_height);
		cellSpacing = (int) ResourceUtils.getDimension(R.dimen.masked_password_between_cells_margin);
		horizontalMargin = (int) ResourceUtils.getDimension(R.dimen.masked_password_left_right_margin);
		topMargin = (int) ResourceUtils.getDimension(R.dimen.masked_password_top_margin);
		bottomMargin = (int) ResourceUtils.getDimension(R.dimen.masked_password_bottom_margin);
		readShowPasswordSetting();
	}

	public eMaskLoginView(Context context, float textsSize) {
		super(context);
		setGravity(Gravity.LEFT); // places the text from left to the right.

		setOnFocusChangeListener(this);
		textWatcher = new MaskTextWatcher(this, minChars);
		addTextChangedListener(textWatcher);

		setCursorVisible(false);
		setLongClickable(false);
		setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setText(getText());
			}

		});

		cellWidth = (int) ResourceUtils.getDimension(R.dimen.masked_password_rect_width);
		cellHeight = (int) ResourceUtils.getDimension(R.dimen.masked_password_rect_height);
		cellSpacing = (int) ResourceUtils.getDimension(R.dimen.masked_password_between_cells_margin);
		horizontalMargin = (int) ResourceUtils.getDimension(R.dimen.masked_password_left_right_margin);
		topMargin = (int) ResourceUtils.getDimension(R.dimen.masked_password_top_margin);
		bottomMargin = (int) ResourceUtils.getDimension(R.dimen.masked_password_bottom_margin);
		readShowPasswordSetting();
	}

	public eMaskLoginView(Context context, int cellsPerRow, boolean aCentered, boolean customColor, int cellFillColor, float textsSize) {
		super(context);
		setGravity(Gravity.LEFT); // places the text from left to the right.

		this.cellsPerRow = cellsPerRow;

		centered = aCentered;
		this.customColor = customColor;
		this.cellFillColor = cellFillColor;

		setOnFocusChangeListener(this);
		textWatcher = new MaskTextWatcher(this, minChars);
		addTextChangedListener(textWatcher);

		setCursorVisible(false);
		setLongClickable(false);
		setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setText(getText());
			}

		});

		// Sizes follow text size and margins follow display width: text size 20 gives 30x60 cells
		// spaced 10, and a 1080-pixel display gives margins 29, 22 and 45.
		int displayW = DeviceId.getDisplayWidth();

		// Set values for gaps, margins to be dynamic for different devices
		cellWidth = (int) (textsSize * 1.5);
		cellHeight = (int) (textsSize * 3);
		cellSpacing = (int) (textsSize * 0.5);
		horizontalMargin = ((int) (displayW * 0.025) + 2);
		topMargin = ((int) (displayW * 0.02083));
		bottomMargin = ((int) (displayW * 0.04167));

		readShowPasswordSetting();

		// decide if the numbering will be shown or not.

		hideCellNumbers = this.cellsPerRow > 5 ? false : true;
		// Applies when cellsPerRow is at most 5: spacing doubles and cells move up by the height
		// of the number text.
		if (hideCellNumbers) {
			cellSpacing *= 2;
			topMargin -= ResourceUtils.getDimension(R.dimen.masked_password_text_top_size);
		}
	}

	public final void readShowPasswordSetting() {
		try {
			// The system "show passwords" setting; onDraw shows a typed character only when it is
			// 1, and a missing setting counts as 1.
			showPasswordSetting = Settings.System.getInt(getContext().getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD);
		} catch (Settings.SettingNotFoundException e) {
			showPasswordSetting = 1;
		}
	}

	public boolean isHideNoneEditable() {
		return hideNoneEditable;
	}

	public Integer getCellsRadius() {
		return cellsRadius;
	}

	/**
	 * Computes the number of cells per row. The cellsPerRow has priority over
	 * this when that many cells fit.
	 */
	public final int computeCellsPerRow(int aCellWidth, int aMarginBetweenCells, int aLeftRightMarginWidth) {

		// Counts whole cells that fit between the side margins. Width 300, margin 20, cell 30, gap
		// 10 leaves 260 and gives 6 cells, since 7 would need 270. A cell ending exactly at the
		// edge is not counted, and 0 is returned when none fits.
		int cellCount = 0;
		// starting with the total number of pixels from this view in horizontal.
		int pixelCount = measuredWidth - 2 * aLeftRightMarginWidth;

		// decrementing the total number of pixels available with the number of
		// pixels one cell takes.
		while ((pixelCount -= aCellWidth) > 0) {
			cellCount++;
			// decrementing the number of pixels representing the gap/margin
			// between 2 cells
			pixelCount -= aMarginBetweenCells;
		}
		if (cellsPerRow > 0 && (cellCount >= cellsPerRow || cellCount == 0))
			return cellsPerRow; // explicitly mean this
		return cellCount;
	}

	public final void createCells(Context context) {
		int offset = 0;

		// Shifts the whole grid so a full row sits in the middle of the view.
		if (centered) {
			int canvasW = getMeasuredWidth();
			int rowW = (cellsPerRow * (cellWidth + cellSpacing));
			offset = (canvasW - rowW) / 2;
			offset -= cellSpacing;
		}

		int row = 0;
		int col = 0;

		for (int i = 0, position = 0; i < passwordLength; i++, position++) {
			// cellsPerRow must be positive here.
			row = position / cellsPerRow;
			col = position % cellsPerRow;

			int x = offset + horizontalMargin;
			int xPos = x + (col * (cellWidth + cellSpacing));
			int yPos = topMargin + row * (cellHeight + cellSpacing);

			// With hidden non-editable cells, the next cell reuses this grid slot, so editable
			// cells stay packed; editableChars needs at least passwordLength entries.
			if (hideNoneEditable && !editableChars[i]) {
				position--;
			}

			MaskedPasswordCell cell = new MaskedPasswordCell(context, new Point(xPos, yPos), cellWidth, cellHeight, cellTextCentered);
			cell.topText = hideCellNumbers ? "" : String.valueOf(i + 1);
			cells.add(cell);
		}

	}

	@Override
	public void onDraw(Canvas canvas) {

		// Focused: earlier editable cells are filled and the cell at focusIndex is marked.
		// Unfocused: as many editable cells are filled as there are characters.
		if (focusIndex != -1) {
			revealCharAt(focusIndex);
		} else {
			int len = getText().length();
			showCharsUpTo(len);
		}

		Paint p = new Paint();
		int revevaledCellIndex = indexOfCharCount(focusIndex);
		for (int i = 0; i < passwordLength; i++) {
			MaskedPasswordCell c = cells.get(i);

			if (cellsRadius != null) {
				c.setRadiusX(cellsRadius);
				c.setRadiusY(cellsRadius);
			}
			if ((hideNoneEditable && c.isEditable()) || !hideNoneEditable) {
				// The character is drawn only while the reveal timer runs and the system setting
				// allows it.
				if (revevaledCellIndex == i && revealing && hideTimer != null && showPasswordSetting == 1) {
					char val = getText().toString().charAt(toVisibleIndex(i));
					c.drawCellWithSymbol(canvas, new String(new char[] { val }));
				} else {
					if (customColor && !c.isEditable()) {
						p.setColor(cellFillColor);
						c.setBottomCellPaint(p);
					}
					c.drawCell(canvas);
				}
			}
		}
	}

	// returns the position where this char must really be placed.
	public final int toVisibleIndex(int i) {
		// Subtracts the non-editable cells before i: with cell 1 non-editable, cell 3 holds text
		// index 2.
		int result = i;
		for (int j = 0; j < i; j++) {
			if (!cells.get(j).isEditable())
				result--;
		}
		return result;
	}

	// Iterates through the list of cells and returns the cell at which focus is
	// set.
	public final int findFocusedIndex() {
		for (int i = 0; i < passwordLength; i++) {
			if (cells.get(i).isFocused())
				return i;
		}
		return -1;
	}

	/**
	 * 
	 * @param index
	 *           index defined as the n-th editable cell.
	 * @return the index within the entire cells list.
	 */
	public final int indexOfCharCount(int index) {
		// index counts from 1: editability [no, yes, yes] with index 2 gives 2. With no match the
		// result is cells.size(), so onDraw reveals no cell.
		int i = 0;
		for (MaskedPasswordCell cell : cells) {
			if (cell.isEditable()) {
				index--;
				if (index == 0)
					break;
			}
			i++;
		}

		return i;
	}

	/**
	 * Sets the given cells to be revealed and the other cells to be displayed
	 * with a full fill until the position of the cell is reached.
	 * 
	 * @param index
	 *           the index of the cell that needs to be revealed.
	 */
	public final void revealCharAt(int index) {
		clearCellFocus();
		clearRevealedCells();
		for (MaskedPasswordCell cell : cells) {
			if (cell.isEditable()) {
				// index counts from 0 among editable cells.
				if (index == 0) {
					cell.setFocused(true);
					break;
				}
				cell.setFullFill(true);
				--index;
			}
		}
	}

	public final void showCharsUpTo(int index) {
		clearCellFocus();
		for (MaskedPasswordCell cell : cells) {
			if (cell.isEditable()) {
				// Fills the first index editable cells and leaves the rest empty.
				if (index > 0)
					cell.setFullFill(true);
				--index;
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			CharSequence text2 = getText();
			// Focus goes to the next empty cell; setText runs the watchers again.
			focusIndex = text2.length();
			setText(text2);
		} else {
			// -1 makes onDraw fill cells by text length without marking a cell.
			focusIndex = -1;
			clearCellFocus();
		}
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measuredWidth = getMeasuredWidth(); // returns the width of the view.

		// Compute based on the number of pixels taken by one cell and the
		// spacing between cells how many cells per row this view will have.
		int computedCellsPerRow = computeCellsPerRow(cellWidth, cellSpacing, horizontalMargin);
		// if this computed value is smaller than the defined cellsPerRow or the
		// cellsPerRow was not defined at all, update the cellsPerRow

		if (cellsPerRow < 0 || computedCellsPerRow < cellsPerRow) {
			// An explicit cellsPerRow is kept only if that many cells fit.
			cellsPerRow = computedCellsPerRow;
		}

		// Rows are rounded up: 10 cells at 6 per row give 2 rows.
		if (hideNoneEditable) {
			rowCount = minChars / cellsPerRow;
		} else {
			rowCount = passwordLength / cellsPerRow;
		}

		// Check remainder.
		if (cellsPerRow * rowCount < (hideNoneEditable ? minChars : passwordLength))
			rowCount++;

		// Cells are rebuilt on every measure, so their positions follow the current width.
		cells.clear();

		createCells(this.getContext());

		// Needs editableChars from setCharacterEditable and must follow createCells, which fills
		// the list it indexes.
		applyEditableFlags();

		// set the height given the number of rows necessary for the cells.
		int totalHeight = topMargin + bottomMargin + cellHeight * rowCount;

		// add the spacing between the rows.
		totalHeight += (rowCount - 1) * cellSpacing;
		// Rows plus gaps between them: 2 rows of height 60 with spacing 10 and margins 22 and 45
		// give 197.
		measuredHeight = totalHeight;

		setMeasuredDimension(measuredWidth, totalHeight);
	}

	public int measuredHeight;

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The state must be the Bundle built by onSaveInstanceState, with the same keys.
		Bundle bundle = (Bundle) state;
		Parcelable superState = bundle.getParcelable("SuperState");
		super.onRestoreInstanceState(superState);

		focusIndex = bundle.getInt("FocusIndex");
		hideNoneEditable = bundle.getBoolean("HideNoneEditable");
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		Bundle bundle = new Bundle();
		bundle.putParcelable("SuperState", superState);
		bundle.putInt("FocusIndex", focusIndex);
		bundle.putBoolean("HideNoneEditable", hideNoneEditable);
		return bundle;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public final void clearCellFocus() {
		for (final MaskedPasswordCell cell : cells) {
			if (cell.isFocused()) {
				cell.setFocused(false);
				// Stops at the first match; revealCharAt marks at most one cell.
				break;
			}
		}
	}

	public final void clearRevealedCells() {
		for (MaskedPasswordCell cell : cells) {
			if (cell.isFullFill())
				cell.setFullFill(false);
		}
	}

	public final void startRevealTimer() {
		// Set before the old timer is cancelled, so a restart keeps the character showing. After 1
		// second onFinish hides it and redraws.
		revealing = true;
		cancelRevealTimer();
		hideTimer = new CountDownTimer(1000, 50) {

			@Override
			public void onTick(long millisUntilFinished) {// nothing to do here
			}

			@Override
			public void onFinish() {
				eMaskLoginView.this.revealing = false;
				eMaskLoginView.this.postInvalidate();
				eMaskLoginView.this.hideTimer = null;
			}
		};
		hideTimer.start();
	}

	public final void cancelRevealTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer = null;
		}
	}

	public final void applyEditableFlags() {
		for (int i = 0; i < this.editableChars.length; i++) {
			cells.get(i).setEditable(editableChars[i]);
		}
	}

	/**
	 * 
	 * @param cellTopTextCentered
	 *           if the top text of the cell will be centered or not.
	 */
	public void setCellTopTextCentered(boolean cellTopTextCentered) {
		cellTextCentered = cellTopTextCentered;
	}

	public void setCellsRadius(Integer cellsRadius) {
		this.cellsRadius = cellsRadius;
	}

	/**
	 * passwordLength is the total number of cells; minChars is the text length limit, which the
	 * watcher also enforces.
	 */
	public void setCharacterEditable(boolean[] aEditableChars, int aMinChars, int aPasswordLength) {
		passwordLength = aPasswordLength;
		editableChars = aEditableChars;
		minChars = aMinChars;
		textWatcher.maxLength = minChars;
	}

	public void setHideNoneEditable(boolean mHideNoneEditable) {
		hideNoneEditable = mHideNoneEditable;
	}

	public class MaskTextWatcher implements TextWatcher {

		public EditText editText;
		public int maxLength;
		public boolean ignorableChange = false;
		public int previousLength = 0;

		public MaskTextWatcher(EditText aValueEditText, int aNumberOfCharacters) {
			editText = aValueEditText;
			maxLength = aNumberOfCharacters;
		}

		@Override
		public void afterTextChanged(Editable texted) {
			Editable text = editText.getText();
			// Keeps the cursor at the end, so edits always add or remove the last character.
			Selection.setSelection(text, text.length());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			previousLength = s.length();
		}

		@Override
		public void onTextChanged(CharSequence paste, int start, int before, int count) {
			if (!ignorableChange) {
				String text = editText.getText().toString();
				int len = text.length();

				// Single-character changes within the limit: typing starts the reveal timer and
				// deleting cancels it. Changes of two or more characters fall through both
				// branches.
				if (count < 2 && len <= maxLength) {
					if (count != 0)
						startRevealTimer();
					else
						cancelRevealTimer();
					postInvalidate();
					int value = paste.length() > 0 ? paste.length() : -1;
					focusIndex = focusIndex == -1 ? value : len;
				} else if (count < 2 && len > maxLength) {
					String shorterText = text.substring(0, minChars);
					// Skips the watcher pass caused by the truncating setText below.
					ignorableChange = true;
					editText.setText(shorterText);
				}
			} else {
				ignorableChange = false;
			}
		}

	}

}
