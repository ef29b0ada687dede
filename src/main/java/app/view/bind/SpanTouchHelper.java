/*
 * Routes touches on a TextView to its ClickableSpans. A touch point is mapped to a character
 * offset only when it lies horizontally within the touched line's laid-out text. Any spans
 * covering that offset decide whether the touch is taken here or passed to the fallback.
 */
package app.view.bind;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpanTouchHelper {
    public static final boolean handleTouch(TextView textView, MotionEvent motionEvent, Function0 fallback) {
        return handleSpanTouch(textView, motionEvent, fallback);
    }

    /**
     * Gives the line's horizontal extent in view coordinates. For example, compound padding 16
     * with line left 0 and line right 200 gives the range 16 to 216.
     */
    public static final kotlin.ranges.ClosedFloatingPointRange<Float> getLineBounds(TextView textView, int i) {
        int compoundPaddingLeft = textView.getCompoundPaddingLeft();
        return kotlin.ranges.RangesKt.rangeTo(compoundPaddingLeft + textView.getLayout().getLineLeft(i), compoundPaddingLeft + textView.getLayout().getLineRight(i));
    }

    /**
     * Returns -1 when there is no layout yet, or when the touch lies left or right of the line's
     * text, such as in the blank space after a short line.
     */
    public static final int getOffsetAt(TextView textView, MotionEvent motionEvent) {
        Layout layout = textView.getLayout();
        if (layout != null) {
            float x = motionEvent.getX();
            int lineForVertical = layout.getLineForVertical((int) motionEvent.getY());
            kotlin.ranges.ClosedFloatingPointRange<Float> lineBounds = getLineBounds(textView, lineForVertical);
            if (lineBounds.contains(Float.valueOf(x))) {
                // Padding is subtracted to convert back to layout coordinates; with the example
                // above, x = 66 asks for the offset at 50.
                return layout.getOffsetForHorizontal(lineForVertical, x - textView.getCompoundPaddingLeft());
            }
        }
        return -1;
    }

    // Lets a touch on a ClickableSpan click it; everything else goes to the fallback.
    public static final boolean handleSpanTouch(TextView textView, MotionEvent motionEvent, Function0<Boolean> fallback) {
        int actionMasked = motionEvent.getActionMasked();
        // Action 3 is MotionEvent.ACTION_CANCEL, so a cancelled gesture never triggers a span.
        if (actionMasked == 3) {
            return fallback.invoke().booleanValue();
        }
        CharSequence text = textView.getText();
        if ((text instanceof Spanned) && textView.getLayout() != null) {
            int offset = getOffsetAt(textView, motionEvent);
            ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
            Intrinsics.checkNotNull(spans);
            if (!(spans.length == 0)) {
                // Returning true for ACTION_DOWN (0) on a span claims the gesture, so the matching
                // ACTION_UP (1) arrives here. On that UP only the first span at the offset is
                // clicked, and the return value still comes from the fallback.
                if (actionMasked == 0) {
                    return true;
                }
                if (actionMasked == 1) {
                    spans[0].onClick(textView);
                }
            }
        }
        return fallback.invoke().booleanValue();
    }
}
