/*
 * Attaches some style to a spannable between start and end.
 */
package app.span;

import android.text.Spannable;

public interface SpanApplier {
   void applySpan(Spannable spannable, int start, int end);
}
