/*
 * Decides what a password field draws by wrapping the view's text so that character reads come
 * from the shared secure buffer instead of the bullets stored in the view. When visible is set,
 * the wrapper is shown directly and reveals the real characters; otherwise revealAll selects plain
 * bullets over the stored text, and when it is false the framework's password masking runs on top
 * of the wrapper. The three inner wrappers keep the type of the text they wrap, whether Spannable,
 * Spanned or plain, and route charAt through maskedCharAt. The static helpers give those inner
 * classes access to the outer instance's buffer and methods.
 */
package app.password;

import android.text.Spannable;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisibilityTransformationMethod extends PasswordTransformationMethod {
    public final boolean revealAll;
    @NotNull
    public final SecureCharSequence secureText;
    /**
     * Toggled by setVisible; the view only picks up a change once getTransformation runs again.
     */
    public boolean visible;

    /**
     * Static helpers through which the inner wrappers reach this instance's maskedCharAt, buffer
     * and wrapText.
     */
    public static final char maskedCharAtOf(VisibilityTransformationMethod method, int index, CharSequence source) {
        return method.maskedCharAt(index, source);
    }

    public static final SecureCharSequence getSecureText(VisibilityTransformationMethod method) {
        return method.secureText;
    }

    public static final CharSequence wrapSequence(VisibilityTransformationMethod method, CharSequence source) {
        return method.wrapText(source);
    }

    @NotNull
    public CharSequence getTransformation(@NotNull CharSequence source, @NotNull View view) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence sourceForTransformation = wrapText(source);
        // With visible true, the wrapper is returned, so charAt yields secureText characters.
        if (this.visible) {
            return sourceForTransformation;
        }
        if (this.revealAll) {
            charSequence = new BulletSequence(source);
        } else {
            // The framework masking reads characters through the wrapper, so any character it
            // reveals comes from secureText rather than from the bullets in the view.
            charSequence = super.getTransformation(sourceForTransformation, view);
        }
        Intrinsics.checkNotNull(charSequence);
        return charSequence;
    }

    public final char maskedCharAt(int index, CharSequence source) {
        // Indices inside the buffer read the real character, and others fall back to the source;
        // with buffer "ab" and a source of three bullets, index 0 gives 'a' and index 2 gives the
        // bullet.
        return index < this.secureText.length() ? this.secureText.charAt(index) : source.charAt(index);
    }

    /**
     * Returns a BulletSequence over the source, as getTransformation does in the revealAll case.
     */
    public final CharSequence wrapBullets(CharSequence source) {
        return new BulletSequence(source);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final CharSequence wrapText(CharSequence source) {
        // Spannable is a subtype of Spanned, so it is tested first; in the reverse order, editable
        // text would lose setSpan and removeSpan.
        if (source instanceof Spannable) {
            return new SpannableWrapper((Spannable) source);
        }
        if (source instanceof Spanned) {
            return new SpannedWrapper((Spanned) source);
        }
        return new PlainCharSequenceWrapper(source);
    }

    public VisibilityTransformationMethod(SecureCharSequence secureCharSequence, boolean revealAll, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 forces revealAll to false; other bits keep the value passed in.
        this(secureCharSequence, (mask & 2) != 0 ? false : revealAll);
    }

    public VisibilityTransformationMethod(SecureCharSequence secureText, boolean revealAll) {
        Intrinsics.checkNotNullParameter(secureText, "secureCharSequence");
        this.secureText = secureText;
        this.revealAll = revealAll;
        // visible always starts false (masked), whatever revealAll is.
        this.visible = false;
    }

    /**
     * Wraps text that has no spans; its length is taken from the buffer, not from the wrapped
     * source.
     */
    public final class PlainCharSequenceWrapper implements CharSequence {
        @NotNull
        public final CharSequence source;
        public final SecureCharSequence secureText;

        @NotNull
        public final CharSequence getSource() {
            return this.source;
        }

        public char maskedCharAt(int index) {
            return VisibilityTransformationMethod.maskedCharAtOf(VisibilityTransformationMethod.this, index, this.source);
        }

        public int maskedLength() {
            return this.secureText.length();
        }

        public int length() {
            return this.secureText.length();
        }

        @NotNull
        public CharSequence subSequence(int startIndex, int endIndex) {
            // The slice of the source is wrapped again and reads from the same buffer.
            return new PlainCharSequenceWrapper(this.source.subSequence(startIndex, endIndex));
        }

        public PlainCharSequenceWrapper(@NotNull CharSequence source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
            // The buffer reference is fixed when the wrapper is created and is the same instance
            // the outer method holds.
            this.secureText = VisibilityTransformationMethod.getSecureText(VisibilityTransformationMethod.this);
        }

        public final char charAt(int index) {
            return maskedCharAt(index);
        }
    }

    /**
     * Forwards every span operation to the wrapped text, so spans set or removed through the
     * transformed text change the editor's own text; only character reads are redirected.
     */
    public final class SpannableWrapper implements Spannable {
        @NotNull
        public final Spannable spannable;

        @NotNull
        public final Spannable getSpannable() {
            return this.spannable;
        }

        @NotNull
        public CharSequence subSequence(int startIndex, int endIndex) {
            // Slices go back through wrapText, which picks a wrapper by the slice's type.
            return VisibilityTransformationMethod.wrapSequence(VisibilityTransformationMethod.this, this.spannable.subSequence(startIndex, endIndex));
        }

        public <T> T[] getSpans(int start, int end, Class<T> type) {
            return this.spannable.getSpans(start, end, type);
        }

        public int getSpanStart(Object tag) {
            return this.spannable.getSpanStart(tag);
        }

        public int getSpanEnd(Object tag) {
            return this.spannable.getSpanEnd(tag);
        }

        public int getSpanFlags(Object tag) {
            return this.spannable.getSpanFlags(tag);
        }

        public int nextSpanTransition(int start, int limit, Class type) {
            return this.spannable.nextSpanTransition(start, limit, type);
        }

        public void setSpan(Object what, int start, int end, int flags) {
            this.spannable.setSpan(what, start, end, flags);
        }

        public void removeSpan(Object what) {
            this.spannable.removeSpan(what);
        }

        /**
         * Length follows the wrapped text rather than the buffer, unlike the plain wrapper.
         */
        public int maskedLength() {
            return this.spannable.length();
        }

        public int length() {
            return this.spannable.length();
        }

        public char maskedCharAt(int index) {
            return VisibilityTransformationMethod.maskedCharAtOf(VisibilityTransformationMethod.this, index, this.spannable);
        }

        public SpannableWrapper(@NotNull Spannable source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.spannable = source;
        }

        public final char charAt(int index) {
            return maskedCharAt(index);
        }
    }

    /**
     * Read-only counterpart of SpannableWrapper, for text that has spans but does not allow
     * changing them.
     */
    public final class SpannedWrapper implements Spanned {
        @NotNull
        public final Spanned spanned;

        @NotNull
        public final Spanned getSpanned() {
            return this.spanned;
        }

        public final int getSpanStart(Object tag) {
            return this.spanned.getSpanStart(tag);
        }

        public final int getSpanEnd(Object tag) {
            return this.spanned.getSpanEnd(tag);
        }

        public final int getSpanFlags(Object tag) {
            return this.spanned.getSpanFlags(tag);
        }

        public final int nextSpanTransition(int start, int limit, Class type) {
            return this.spanned.nextSpanTransition(start, limit, type);
        }

        public int maskedLength() {
            return this.spanned.length();
        }

        public int length() {
            return this.spanned.length();
        }

        public <T> T[] getSpans(int start, int end, Class<T> type) {
            return this.spanned.getSpans(start, end, type);
        }

        /**
         * Reads go through the outer maskedCharAt, with the wrapped text as the fallback.
         */
        public char maskedCharAt(int index) {
            return VisibilityTransformationMethod.maskedCharAtOf(VisibilityTransformationMethod.this, index, this.spanned);
        }

        public SpannedWrapper(@NotNull Spanned source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.spanned = source;
        }

        @NotNull
        public CharSequence subSequence(int startIndex, int endIndex) {
            return VisibilityTransformationMethod.wrapSequence(VisibilityTransformationMethod.this, this.spanned.subSequence(startIndex, endIndex));
        }

        public final char charAt(int index) {
            return maskedCharAt(index);
        }
    }
}
