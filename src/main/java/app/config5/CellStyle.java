/*
 * Plain value holder for six menu-cell display settings, filled either all at once by the
 * six-argument constructor or left at the field defaults by the no-argument constructor. The
 * getters return the fields unchanged and do no checks, and because the fields are public, code
 * can also change them after construction.
 */
package app.config5;

/**
 * Styl komórki menu.
 */
public class CellStyle {
    public boolean isFormatted = false;
    public boolean isCentered = false;
    /**
     * Defaults to -1 unless the six-argument constructor sets it; no range is enforced, so zero or
     * negative counts are stored as given.
     */
    public int cellsPerRow = -1;
    public boolean isCustomColor = false;
    /**
     * Used only as the starting value when the no-argument constructor runs; the six-argument
     * constructor always overwrites it.
     */
    public int customColor = 0x88000000;
    /**
     * Unlike the other flags, this one defaults to true, so a CellStyle built with no arguments
     * draws a focus frame.
     */
    public boolean isFocusFrame = true;

    public CellStyle(boolean isFormatted, boolean isCentered, int cellsPerRow, boolean isCustomColor, int customColor, boolean isFocusFrame) {
        this.isFormatted = isFormatted;
        this.isCentered = isCentered;
        this.cellsPerRow = cellsPerRow;
        this.isCustomColor = isCustomColor;
        this.customColor = customColor;
        this.isFocusFrame = isFocusFrame;
    }


    public int getCellsPerRow() {
        return cellsPerRow;
    }

    public int getCustomColor() {
        return customColor;
    }

    public boolean isCentered() {
        return isCentered;
    }

    public boolean isCustomColor() {
        return isCustomColor;
    }

    public boolean isFocusFrame() {
        return isFocusFrame;
    }

    public boolean isFormatted() {
        return isFormatted;
    }

    // Uses the default values of the fields
    public CellStyle() {
    }
}
