/*
 * Renders a password field as a grid of cells, one per password position, where only positions
 * flagged editable take typed characters; the EditText keeps the typed text, and onDraw paints the
 * cells instead of that text. Callers configure the positions with setCharacterEditable, after
 * which onMeasure lays out the grid and rebuilds the Cell list. onDraw then fills and selects
 * cells from focusIndex, the count of characters entered. MaskTextWatcher caps the text length,
 * updates focusIndex and starts a short timer during which the last character is drawn in clear,
 * when the system show-password setting is 1. Cell holds one cell's geometry and paints and draws
 * its box, its shape drawable or its character.
 */
package eu.pelravex.mobilebanking.invest.ui.form.item;

import app.account.KeyboardHelper;
import app.util3.DeviceId;
import app.util3.ResourceUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;

import java.util.ArrayList;
import java.util.List;

public class InvestMaskPasswordView extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * Compared with DeviceId.getScreenWidth() in Cell.initCell; at or above it the selection
     * stroke is 4 instead of 2.
     */
    public static final int largeScreenWidth = 480;
    /**
     * Margin in dp between cells and around the grid; both constructors convert it to pixels.
     */
    public static final float defaultMargin = 15f;

    public MaskTextWatcher textWatcher;
    public int cellWidth;
    public int cellHeight;
    /**
     * computeCellCount reads this width, so onMeasure stores the parent-measured width here before
     * counting how many cells fit.
     */
    public int measuredWidth = -1;
    public int measuredHeight;
    public int cellMargin;
    public int sideMargin;
    public int topMargin;
    public int bottomMargin;
    /**
     * Rebuilt on every onMeasure with one Cell per password position, in position order; the index
     * helpers rely on index i being position i.
     */
    public List<Cell> cells = new ArrayList<Cell>();
    /**
     * Total number of positions, editable or not; replaced by setCharacterEditable.
     */
    public int passwordLength = 4;
    /**
     * Per-position editable flags; applyEditableFlags reads the whole array, so it must not be
     * longer than passwordLength.
     */
    public boolean[] editableFlags = new boolean[4];
    /**
     * Negative means fit as many cells as the measured width allows; the first onMeasure replaces
     * it with a positive value, which later passes keep.
     */
    public int cellsPerRow = -1;
    public int rowCount;
    /**
     * Text limit for the watcher, and the basis for the row count when non-editable cells are
     * hidden; set by setCharacterEditable.
     */
    public int minChars;

    /**
     * Holds at most two drawables, enough for the filled and empty resources of one shape. create
     * loads a missing resource id on first get and mutates it, so the tint and bounds set while
     * drawing don't reach other users of that resource.
     */
    public LruCache<Integer, Drawable> drawableCache = new LruCache<Integer, Drawable>(2) {
        @Override
        public Drawable create(@DrawableRes Integer key) {
            return ResourcesCompat.getDrawable(getContext().getResources(), key, getContext().getTheme()).mutate();
        }
    };
    /**
     * Number of characters entered, equal to the text length after each accepted change, or -1
     * when unknown; it drives which cells are filled and selected.
     */
    public int focusIndex = -1;
    public boolean forceFocusFirst = false;

    public boolean hideNoneEditable = false;
    public boolean customColor = false;
    public int customCellColor = 0xAA000000;
    /**
     * System show-password setting read by loadShowPasswordSetting; the entered character is shown
     * only when this is 1.
     */
    public int passwordVisibleSetting = -1;
    public boolean charVisible = false;

    public SecureLoginShape secureLoginShape = SecureLoginShape.NONE;
    public SecureLoginColor secureLoginColor = SecureLoginColor.NONE;
    public boolean drawShapesForEmptyFields = false;

    /**
     * Milliseconds the last entered character stays visible before it is masked.
     */
    public int enteredCharVisibilityTime = 100;
    public CountDownTimer visibilityTimer;

    public boolean isLoginFrag = false;

    /**
     * Keeps the text at most maxChars long and turns each single-character insert or delete into a
     * redraw and a new focusIndex.
     */
    public class MaskTextWatcher implements TextWatcher {
        public int maxChars;
        public EditText ed;
        /**
         * Set just before the text is replaced on purpose, so that the next onTextChanged is
         * skipped once rather than handled again.
         */
        public boolean ignoreChange = false;

        public MaskTextWatcher(EditText value, int numberOfCharacters) {
            ed = value;
            maxChars = numberOfCharacters;
        }

        /**
         * Moves the caret to the end after every change, so input always appends to, and deletes
         * from, the last character.
         */
        public void afterTextChanged(Editable s) {
            Editable etext = ed.getText();
            Selection.setSelection(etext, etext.length());
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (ignoreChange) {
                ignoreChange = false;
                return;
            }

            String text = ed.getText().toString();
            int textlenght = text.length();
            // Only changes that insert at most one character are handled; a longer insert, such as
            // a paste, falls through both branches and leaves focusIndex as it was.
            if (count <= 1 && textlenght <= maxChars) {
                // An insert shows the new character for a while; a deletion (count 0) hides it at
                // once.
                if (count != 0) {
                    beginVisibilityTimer();
                } else {
                    cancelVisibilityTimer();
                }

                postInvalidate();
                // E.g. typing the third character while focused gives focusIndex 3, so onDraw
                // fills three editable cells and selects the fourth.
                focusIndex = textlenght;
            } else if (count <= 1 && textlenght > maxChars) {
                String temptext;
                temptext = text.substring(0, minChars);
                ignoreChange = true;
                ed.setText(temptext);
            }
        }
    }

    public InvestMaskPasswordView(Context context, int cellsPerRow, final boolean customColor, final int customCellColor, float textsSize) {
        super(context);
        this.cellsPerRow = cellsPerRow;
        this.customColor = customColor;
        this.customCellColor = customCellColor;
        setOnFocusChangeListener(this);
        // The watcher's limit starts as minChars, still 0 at this point; setCharacterEditable sets
        // the real limit later.
        addTextChangedListener(textWatcher = new MaskTextWatcher(this, minChars));
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-setting the same text runs afterTextChanged, which puts the caret back at the
                // end, while ignoreChange skips the watcher's other handling.
                textWatcher.ignoreChange = true;
                setText(getText());
            }
        });

        // Cells are square and 1.5 times the text size, e.g. 20 px text gives 30 px cells.
        cellHeight = cellWidth = (int) (1.5 * textsSize);
        cellMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);
        sideMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);
        topMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);
        bottomMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);

        loadShowPasswordSetting();
    }

    public InvestMaskPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(this);
        addTextChangedListener(textWatcher = new MaskTextWatcher(this, minChars));
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-setting the same text puts the caret back at the end through
                // afterTextChanged; without ignoreChange, the watcher also sees the whole text as
                // inserted at once.
                setText(getText());
            }
        });

        // Cells are square and 1.5 times the standard text size dimension.
        cellHeight = cellWidth = (int) (1.5 * context.getResources().getDimensionPixelSize(eu.pelravex.mobilebanking.R.dimen.text_standard_size));
        cellMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);
        sideMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);
        topMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);
        bottomMargin = (int) DeviceId.toPixels(defaultMargin, TypedValue.COMPLEX_UNIT_DIP);

        loadShowPasswordSetting();
    }

    public InvestMaskPasswordView(Context context) {
        this(context, null);
    }

    /**
     * Lays cells out row by row, left to right. j counts grid slots; when non-editable cells are
     * hidden it isn't advanced for them, so a hidden cell shares its slot with the next one. That
     * path reads editableFlags[i] for every position. E.g. 4 per row, 30 px cells, 15 px margins:
     * slot 5 is row 1, column 1, at (60, 60). Labels are 1-based position numbers.
     */
    public final void createCells(int width) {
        int N = passwordLength;
        int rowIndex;
        int colIndex;
        for(int i = 0, j=0; i < N; ++i) {
            rowIndex = j / cellsPerRow;
            colIndex = j % cellsPerRow;
            int coordX = colIndex * (cellWidth + cellMargin) + sideMargin;
            int coordY = rowIndex * (cellHeight + cellMargin) + topMargin;
            if(!hideNoneEditable || editableFlags[i]) j++;
            Cell newCell = new Cell(getContext(), new Point(coordX, coordY), cellWidth, cellHeight);
            newCell.setLabel(String.valueOf(i + 1));
            cells.add(newCell);
        }
    }

    /**
     * Sets charVisible, replaces any running timer and starts one that, after
     * enteredCharVisibilityTime ms, clears charVisible and the timer field and redraws. Restarting
     * on each insert gives the newest character the full time.
     */
    public final void beginVisibilityTimer() {
        charVisible = true;
        cancelVisibilityTimer();
        visibilityTimer = new CountDownTimer(enteredCharVisibilityTime, enteredCharVisibilityTime) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                charVisible = false;
                postInvalidate();
                visibilityTimer = null;
            }
        }.start();
    }

    /**
     * onDraw checks the timer for null, so clearing it masks the character on the next draw.
     */
    public final void cancelVisibilityTimer() {
        if (visibilityTimer != null) {
            visibilityTimer.cancel();
            visibilityTimer = null;
        }
    }

    /**
     * Must follow createCells, since it indexes cells by flag position and setEditable recolours
     * each cell's background paint.
     */
    public final void applyEditableFlags() {
        for(int i=0; i < editableFlags.length; i++) {
            cells.get(i).setEditable(editableFlags[i]);
        }
    }

    // index of the cell holding the cnt-th editable character
    public final int findCellIndexForCount(int cnt) {
        int idx = 0;
        for (Cell cell : cells) {
            // Each editable cell uses up one count, and the walk stops on the cnt-th, e.g. flags
            // F,T,F,T with cnt 2 stop at index 3. A count of 0 or less, or more than the editable
            // cells, never reaches zero here and returns cells.size().
            if (cell.isEditable() && --cnt == 0) break;
            ++idx;
        }
        return idx;
    }

    /**
     * Index of the first selected cell among the passwordLength positions, or -1 when none is
     * selected.
     */
    public final int findSelectedCellIndex() {
        int idx = -1;
        for(int i = 0; i < passwordLength; i++) {
            Cell cell = cells.get(i);
            if (cell.isSelected()) {
                idx = i;
                break;
            }
        }
        return idx;
    }

    /**
     * Maps a cell index to the text index of its character by subtracting the non-editable cells
     * before it. E.g. with flags F,T,F,T, index 3 has two non-editable cells before it and maps to
     * text index 1.
     */
    public final int toEditableIndex(int index) {
        int ret = index;
        for (int i = 0; i < index; ++i) {
            if (!cells.get(i).isEditable())
                --ret;
        }
        return ret;
    }

    /**
     * Clears all fill and selection, then fills the first numOfCells editable cells with nothing
     * selected. A negative count never reaches zero, so every editable cell is filled.
     */
    public final void fillFirstCells(int numOfCells){
        clearSelection();
        clearFilledCells();
        for(Cell cell : cells){
            if(!cell.isEditable()) continue;
            if (numOfCells == 0) break;
            cell.setFilled(true);
            numOfCells--;
        }
    }

    /**
     * Also selects the editable cell after the filled ones as the next input position. E.g. count
     * 2 with flags T,F,T,T fills cells 0 and 2 and selects 3; when the count covers all editable
     * cells, nothing is selected.
     */
    public final void fillCellsAndSelect(int numOfCells){
        clearSelection();
        clearFilledCells();
        for(Cell cell : cells){
            if(!cell.isEditable()) continue;
            if (numOfCells == 0){
                cell.setSelected(true);
                break;
            }
            cell.setFilled(true);
            numOfCells--;
        }
    }

    /**
     * Stops at the first selected cell, so each call clears one selection.
     */
    public final void clearSelection(){
        for(Cell cell : cells){
            if(cell.isSelected()){
                cell.setSelected(false);
                break;
            }
        }
    }

    public final void clearFilledCells(){
        for(Cell cell : cells){
            if(cell.isFilled()){
                cell.setFilled(false);
            }
        }
    }

    /**
     * Rebuilds cell state from focus and focusIndex, then draws the cells; the EditText's own text
     * is never drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {

        if (isFocused() || forceFocusFirst) {
            // With forceFocusFirst, cell 0 is selected, and filled if any text exists, even
            // without focus; other cells keep whatever state they had.
            if (forceFocusFirst && ! cells.isEmpty()) {
                if (getText().length() > 0) cells.get(0).setFilled(true);
                cells.get(0).setSelected(true);
            } else {
                // When focused, fills the entered characters and selects the next editable cell;
                // with no known count, only drops the selection.
                if (focusIndex != -1) fillCellsAndSelect(focusIndex);
                else clearSelection();
            }
        } else {
            // When not focused, fills cells without a selection; a focusIndex of -1 fills every
            // editable cell.
            fillFirstCells(focusIndex);
        }

        // Background for non-editable cells when customColor is set; this one instance is shared,
        // and those cells keep it as their bottomPaint until onMeasure recreates them.
        Paint customPaint = new Paint();
        customPaint.setColor(ResourceUtils.getColorFromAttr(getContext(), R.attr.mask_password_cell_fill_color));

        // Cell holding the last entered character, e.g. focusIndex 2 with flags F,T,F,T gives 3.
        int selectedIdx = findCellIndexForCount(focusIndex);
        for(int i = 0; i < passwordLength; i++) {
            Cell cell = cells.get(i);
            // When hideNoneEditable is set, only editable cells are drawn, because a hidden cell
            // shares its slot with the next cell and would overlap it.
            if (!hideNoneEditable || hideNoneEditable && cell.isEditable()) {
                // The clear character is shown only while the timer runs and the system setting is
                // 1; the timer's onFinish clears charVisible and visibilityTimer, so the next draw
                // masks it.
                if (selectedIdx == i && charVisible && visibilityTimer != null && passwordVisibleSetting == 1) {
                    char[] c = new char[1];
                    String s;
                    Editable editorContent = getText();
                    // draw entered character for a short while and then show password character
                    c[0] = editorContent.toString().charAt(toEditableIndex(i));
                    s = new String(c);

                    cell.drawWithText(canvas, s);
                } else {
                    if(customColor && !cell.isEditable()){
                        customPaint.setColor(customCellColor);
                        cell.setBottomPaint(customPaint);
                    }

                    cell.draw(canvas);
                }
            }
        }
    }

    /**
     * Sets passLength positions, the editable ones marked in table, and newMaxChars as the text
     * limit. Cells and rows are rebuilt only in onMeasure, so the change shows after the next
     * measure pass.
     */
    public void setCharacterEditable(boolean[] table, int newMaxChars, int passLength) {
        passwordLength = passLength;
        editableFlags = table;
        minChars = newMaxChars;
        textWatcher.maxChars = newMaxChars;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus, shows the keyboard when isLoginFrag is set, sets focusIndex to the
        // text length and re-sets the text so the watcher moves the caret to the end. Losing focus
        // changes nothing here; onDraw then fills cells without a selection.
        if (hasFocus) {

            CharSequence text = getText();
            int textLength = text.length();

            if (isLoginFrag) {
                KeyboardHelper.showKeyboard(this);
            }

            if (isFocused()) {
                focusIndex = textLength;
            } else {
                focusIndex = -1;
            }

            setText(text);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the measured width is kept from the parent's pass; the final width and height are
        // computed from the grid.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();

        // A positive cellsPerRow comes back unchanged; otherwise this is the count that fits
        // measuredWidth. A negative cellsPerRow takes the fitted count, and 0 becomes 1 below.
        int nrOfCellsForOneRow = computeCellCount(cellWidth, cellMargin, sideMargin);
        if (cellsPerRow < 0 || nrOfCellsForOneRow < cellsPerRow) {
            cellsPerRow = nrOfCellsForOneRow;
        }
        if (cellsPerRow == 0) cellsPerRow = 1;

        // Rows are the ceiling of cells over cells per row, counting only minChars when
        // non-editable cells are hidden. E.g. 10 positions at 4 per row: 10 / 4 = 2, and 8 < 10
        // adds a third row.
        if(hideNoneEditable)
            rowCount = minChars / cellsPerRow;
        else
            rowCount = passwordLength / cellsPerRow;

        if (rowCount * cellsPerRow < (hideNoneEditable ? minChars : passwordLength)) {
            rowCount++;
        }

        // Width fits exactly cellsPerRow cells, e.g. 15 px side margins and 4 cells of 30 px with
        // 15 px gaps give 30 + 4 * 45 - 15 = 195.
        measuredWidth = sideMargin * 2 + cellsPerRow * (cellWidth + cellMargin) - cellMargin;

        // Recreating the cells drops earlier fill, selection and custom paint; onDraw rebuilds
        // these from focusIndex and the flags.
        cells.clear();
        createCells(measuredWidth);
        applyEditableFlags();

        // height: all cell rows, the margins between them and the top and bottom margins
        measuredHeight = topMargin + bottomMargin + cellHeight * rowCount + (rowCount - 1) * cellMargin;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Otherwise fits cells into measuredWidth minus both side margins, each cell after the first
     * also taking one margin, and counts a cell only when width remains after it. E.g. width 200
     * with side margins 15 leaves 170, room for 4 cells (165 px), while a fifth would need 210.
     */
    public final int computeCellCount(int cellWidth, int cellMargin, int sideMargin) {
        int ret = 0;
        if (cellsPerRow > 0) return cellsPerRow;
        int usefulWidth = measuredWidth - 2 * sideMargin;
        while (true) {
            usefulWidth -= cellWidth;
            if (usefulWidth <= 0) break;
            ++ret;
            usefulWidth -= cellMargin;
        }
        return ret;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle savedState = (Bundle) state;
        super.onRestoreInstanceState(savedState.getParcelable("SuperState"));
        focusIndex = savedState.getInt("FocusIndex");
        hideNoneEditable = savedState.getBoolean("HideNoneEditable");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        state.putParcelable("SuperState", superState);
        state.putInt("FocusIndex", focusIndex);
        state.putBoolean("HideNoneEditable", hideNoneEditable);
        return state;
    }

    /**
     * One grid cell: position and size are fixed at creation, the editable, selected and filled
     * flags are set by the outer view, and the paints come from theme attributes.
     */
    public class Cell{

        public boolean editable = false;
        public boolean selected = false;
        public boolean filled = false;
        public int cornerX = 5;
        public int cornerY = 5;

        public Point topLeft;
        public int width;
        public int height;
        public int fontSize;
        public String label;
        public Paint topPaint;
        public Paint bottomPaint;
        public Paint textPaint;
        public Paint strokePaint;
        public Paint selectedStrokePaint;
        public Context context;

        /**
         * The font size is derived from the height before initCell runs, since initCell puts it on
         * textPaint.
         */
        public Cell(Context context, Point upperLeftCorner, int aCellWidth, int aCellHeight){
            this.context = context;
            int newFontSize;
            newFontSize = computeFontSize(aCellWidth, aCellHeight);
            initCell(upperLeftCorner, aCellWidth, aCellHeight, newFontSize);
        }


        /**
         * Draws the background, then the shape drawable for the filled state, then the outline on
         * top, in the selection colour when selected. A null drawable, for an empty cell without
         * empty shapes, leaves only the background and the outline.
         */
        public void draw(Canvas canvas){
            int x = topLeft.x;
            int y = topLeft.y;
            int centerX = width / 2 + x;
            int centerY = height / 2 + y;

            RectF r = new RectF(x, y + 1, x + width, y + height);
            canvas.drawRoundRect(r, cornerX, cornerY, bottomPaint);

            /*
                draw filled/empty characters
             */

            Drawable filledDrawable = InvestMaskPasswordView.this.getCellDrawable(isFilled());

            if (filledDrawable != null) {
                /*
                    center the drawable in the cell using its intrinsic size
                 */
                float halfDrawableWidth = filledDrawable.getIntrinsicWidth() / 2;
                // Halving uses integer division before conversion, e.g. an intrinsic size of 25
                // gives 12.
                float halfDrawableHeight = filledDrawable.getIntrinsicHeight() / 2;
                RectF fillBoundsRect = new RectF(centerX - halfDrawableWidth, centerY - halfDrawableHeight, centerX + halfDrawableWidth, centerY + halfDrawableHeight);
                Rect fillBounds = new Rect();
                // Rounded to integer bounds because Drawable.setBounds takes a Rect.
                fillBoundsRect.round(fillBounds);
                filledDrawable.setBounds(fillBounds);
                filledDrawable.draw(canvas);
            }


            if(selected)
                canvas.drawRoundRect(r, cornerX, cornerY, selectedStrokePaint);
            else
                canvas.drawRoundRect(r, cornerX, cornerY, strokePaint);
        }

        /**
         * Draws the given character in place of the shape, for the briefly visible last character;
         * the character appears only when the cell is filled.
         */
        public void drawWithText(Canvas canvas, String znak){
            int x = topLeft.x;
            int y = topLeft.y;

            RectF r = new RectF(x, y + 1, x + width, y + height);

            canvas.drawRoundRect(r, cornerX, cornerY, bottomPaint);

            if(filled) {
                float textWidth = textPaint.measureText(znak);
                float rx = r.left + (r.width() - textWidth) / 2;
                // The baseline sits half the spare height above the bottom: in a box 29 px tall
                // with 15 px text, that is 7 px above it.
                float ry = r.bottom - (r.height() - textPaint.getTextSize()) / 2;

                canvas.drawText(znak, rx, ry, textPaint);
            }

            if(selected)
                canvas.drawRoundRect(r, cornerX, cornerY, selectedStrokePaint);
            else
                canvas.drawRoundRect(r, cornerX, cornerY, strokePaint);
        }

        //**** GET ****//

        public Paint getBottomPaint() {
            return bottomPaint;
        }

        public Paint getTextPaint() {
            return textPaint;
        }

        public Paint getTopPaint() {
            return topPaint;
        }

        public String getLabel(){
            return label;
        }

        public boolean isSelected(){
            return selected;
        }

        public boolean isEditable(){
            return editable;
        }

        public boolean isFilled(){ return filled; }

        //**** SET ****//

        public void setBottomPaint(Paint bottomCellPaint) {
            this.bottomPaint = bottomCellPaint;
        }

        /**
         * Recolours the Paint the cell currently holds, so it must run after initCell has created
         * bottomPaint.
         */
        public void setEditable(boolean changer){
            editable = changer;
            if(editable){
                bottomPaint.setColor(ResourceUtils.getColorFromAttr(context, eu.pelravex.mobilebanking.R.attr.mask_password_bottom_cell_editable_color));
            }else{
                bottomPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_password_bottom_cell_uneditable_color));
            }

        }
        public void setFilled(boolean newChange){ filled = newChange; }

        public void setSelected(boolean newChange){
            selected = newChange;
        }

        public void setTextPaint(Paint textPaint) {
            this.textPaint = textPaint;
        }

        public void setTopPaint(Paint topCellPaint) {
            this.topPaint = topCellPaint;
        }

        public void setLabel(String topText){
            this.label = topText;
        }

        //**** INIT ****//

        public final int computeFontSize(int aCellWidth, int aCellHeight){
            // Half the cell height, e.g. 30 px cells get 15 px text.
            int ret;
            double d = aCellHeight;
            ret = (int) (0.5 * d);
            return ret;
        }

        /**
         * Builds separate paints per cell from theme colour attributes; strokes are 2 px, and the
         * selection stroke is 4 px when DeviceId.getScreenWidth() is at least largeScreenWidth.
         */
        public final void initCell(Point upperLeftCorner, int aCellWidth, int aCellHeight, int aFontSize){
            topLeft = upperLeftCorner;
            width = aCellWidth;
            height = aCellHeight;
            fontSize = aFontSize;

            topPaint = new Paint();
            topPaint.setAntiAlias(true);
            topPaint.setColor(ResourceUtils.getColorFromAttr(context, eu.pelravex.mobilebanking.R.attr.mask_password_top_cell_color));

            bottomPaint = new Paint();
            bottomPaint.setAntiAlias(true);
            bottomPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_password_bottom_cell_color));

            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_password_text_cell_color));
            textPaint.setTextSize(fontSize);

            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_login_cell_stroke));
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(2f);

            selectedStrokePaint = new Paint();
            selectedStrokePaint.setStyle(Paint.Style.STROKE);
            selectedStrokePaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_login_selected_cell_stroke));

            // thicker selection stroke on large screens
            if(DeviceId.getScreenWidth() >= largeScreenWidth)
                selectedStrokePaint.setStrokeWidth(4f);
            else
                selectedStrokePaint.setStrokeWidth(2f);

        }

    } // end class Cell

    /**
     * A missing system setting counts as 1, so entered characters are then shown briefly.
     */
    public final void loadShowPasswordSetting() {
        try {
            passwordVisibleSetting = android.provider.Settings.System.getInt(getContext().getContentResolver(), android.provider.Settings.System.TEXT_SHOW_PASSWORD);
        } catch (android.provider.Settings.SettingNotFoundException e) {
            passwordVisibleSetting = 1; // enable
        }
    }

    /**
     * Takes effect from the next timer started by beginVisibilityTimer.
     */
    public void setEnteredCharVisibilityTime(int enteredCharVisibilityTime) {
        this.enteredCharVisibilityTime = enteredCharVisibilityTime;
    }

    public int getEnteredCharVisibilityTime() {
        return enteredCharVisibilityTime;
    }

    /**
     * Makes onDraw select cell 0 even without focus.
     */
    public void setForceFocusFirst(boolean forceFocusFirst) {
        this.forceFocusFirst = forceFocusFirst;
    }

    /**
     * Read by createCells and onMeasure, so it changes the layout from the next measure pass; it
     * is also saved with the instance state.
     */
    public void setHideNoneEditable(boolean newChange){
        hideNoneEditable = newChange;
    }

    /**
     * Filled cells get the shape's filled drawable tinted with the chosen colour via SRC_ATOP,
     * which keeps the shape's alpha. Empty cells get the empty shape only when
     * drawShapesForEmptyFields is set, and null otherwise, which Cell.draw skips. Cached instances
     * are shared, so the tint is set again on each call.
     */
    public Drawable getCellDrawable(boolean isFilled) {
        Drawable drawable;

        if (isFilled) {
            drawable = drawableCache.get(secureLoginShape.getFilledRes());
            drawable.setColorFilter(secureLoginColor.getColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            if (drawShapesForEmptyFields) drawable = drawableCache.get(secureLoginShape.getEmptyRes());
            else drawable = null;
        }

        return drawable;
    }

    /**
     * getCellDrawable reads this on each draw, and the cache then loads the new shape's resources.
     */
    public void setSecureLoginShape(@NonNull SecureLoginShape secureLoginShape) {
        this.secureLoginShape = secureLoginShape;
    }

    public void setSecureLoginColor(@NonNull SecureLoginColor secureLoginColor) {
        this.secureLoginColor = secureLoginColor;
    }

    public SecureLoginShape getSecureLoginShape() {
        return secureLoginShape;
    }

    public SecureLoginColor getSecureLoginColor() {
        return secureLoginColor;
    }

    /**
     * Read by getCellDrawable on each draw.
     */
    public void setDrawShapesForEmptyFields(boolean drawShapesForEmptyFields) {
        this.drawShapesForEmptyFields = drawShapesForEmptyFields;
    }

    public boolean isDrawShapesForEmptyFields() {
        return drawShapesForEmptyFields;
    }

    public boolean isHideNoneEditable() {
        return hideNoneEditable;
    }

    /**
     * When set, gaining focus also shows the soft keyboard.
     */
    public void setIsLoginFrag(boolean isLoginFrag){
        this.isLoginFrag = isLoginFrag;
    }

}
