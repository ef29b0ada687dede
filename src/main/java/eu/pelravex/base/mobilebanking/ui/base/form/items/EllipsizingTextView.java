/*
 * Draws text cut to a line limit and ends it with "..." by measuring the text itself, because the
 * built-in ellipsize is switched off. A text change stores the full text in originalText and sets
 * needsRecalc. The next onDraw then runs applyEllipsis, which measures with StaticLayout, trims
 * the text and writes it back. Listeners are told only when the ellipsized state flips.
 */
package eu.pelravex.base.mobilebanking.ui.base.form.items;

import static java.util.Objects.requireNonNull;

import app.text.EllipsizeUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends TextView {

    public static final String ELLIPSIS = "...";

    public static interface EllipsizeListener {
	void onEllipsizeChanged(boolean ellipsized);
    }

    public final List<EllipsizeListener> listeners = new ArrayList<EllipsizeListener>();
    public boolean ellipsized;
    public int maxLines = -1;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingAdd = 0.0f;
    public boolean needsRecalc;
    public boolean ignoreTextChange;
    public String originalText;

    public EllipsizingTextView(Context context, AttributeSet attrs) {
	super(context, attrs);
	// Field initializers run only after the superclass constructor returns, so the limit is
	// re-read from the superclass instead of staying at -1.
	maxLines = super.getMaxLines();
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	maxLines = super.getMaxLines();
    }

    public EllipsizingTextView(Context context) {
	super(context);
	maxLines = super.getMaxLines();
    }

    public void addEllipsizeListener(EllipsizeListener listener) {
	requireNonNull(listener);
	listeners.add(listener);
    }

    /**
     * Uses the view's content width, so the result only has meaning once the view has been laid
     * out; the spacing comes from the mirrored fields so it matches what TextView renders.
     */
    public final Layout buildLayout(String text) {
	return new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
		Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingAdd, false);
    }

    public boolean isEllipsized() {
	return ellipsized;
    }

    public void removeEllipsizeListener(EllipsizeListener listener) {
	listeners.remove(listener);
    }

    public final void applyEllipsis() {
	boolean isEllipsized = false;
	String tempText = originalText;
	int mtl = getMaxLines();
	// A limit of -1 means no limit, and the full text is kept unchanged.
	if (mtl != -1) {
	    Layout layout = buildLayout(tempText);
	    int maxLines = mtl;
	    if (layout.getLineCount() > maxLines) {
		isEllipsized = true;
		String workingText = tempText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
		while (buildLayout(workingText + ELLIPSIS).getLineCount() > maxLines) {
		    int lastSpace = workingText.lastIndexOf(' ');
		    // The loop ends when no space is left, and the remaining single word is kept as is.
		    if (lastSpace == -1) {
			break;
		    }
		    workingText = workingText.substring(0, lastSpace);
		}
		workingText = EllipsizeUtils.concat(workingText, ELLIPSIS);
		tempText = workingText;
	    }
	}

	if (!tempText.equals(getText())) {
	    // Without this flag, onTextChanged would store the shortened text as originalText and mark
	    // another recalculation.
	    ignoreTextChange = true;
	    try {
		setText(tempText);
	    } finally {
		ignoreTextChange = false;
	    }
	}

	needsRecalc = false;

	if (isEllipsized != ellipsized) {
	    ellipsized = isEllipsized;
	    for (EllipsizeListener listener : listeners) {
		listener.onEllipsizeChanged(isEllipsized);
	    }
	}
    }

    @Override
    public int getMaxLines() {
	return maxLines;
    }

    @Override
    public void onDraw(Canvas canvas) {
	if (needsRecalc) {
	    // Turns off TextView's own truncation through super, because this class's setEllipsize
	    // ignores all calls.
	    super.setEllipsize(null);
	    applyEllipsis();
	}

	super.onDraw(canvas);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
	super.onTextChanged(text, start, lengthBefore, lengthAfter);

	if (!ignoreTextChange) {
	    originalText = text.toString();
	    needsRecalc = true;
	}
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
	// Ellipsize is not supported
    }

    @Override
    public void setLineSpacing(float add, float mult) {
	lineSpacingAdd = add;
	lineSpacingMultiplier = mult;
	super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxlines) {
	super.setMaxLines(maxlines);
	this.maxLines = maxlines;
	// The new limit takes effect on the next draw.
	needsRecalc = true;
    }

}
