/*
 * Keeps the real typed characters in a secure buffer while handing the text view only bullets,
 * mirroring each insertion, replacement and deletion by destination index.
 */
package app.password;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import kotlin.jvm.internal.Intrinsics;

public final class MaskingInputFilter implements InputFilter {
    public final SecureCharSequence maskedText = new SecureCharSequence(60);

    public final SecureCharSequence getMaskedText() {
        return this.maskedText;
    }

    // The real characters are kept in maskedText; only bullets are passed on to the view
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter((Object) dest, "dest");
        // Text already held in a SecureSpannableBuilder is returned unchanged and is not recorded
        // in maskedText.
        if (source instanceof SecureSpannableBuilder) {
            return source.subSequence(sourceStart, sourceEnd);
        }
        // An empty destination means the field holds no text, so the buffer is reset to stay in
        // step with it.
        if (TextUtils.isEmpty(dest)) {
            this.maskedText.clear();
        }
        if (TextUtils.isEmpty(source) && destStart < destEnd) {
            // Deletion walks from the end of the range backward and stops at the buffer's end;
            // returning null accepts the view's deletion as is.
            for (int index = destEnd - 1; index >= destStart && index < this.maskedText.length(); index--) {
                this.maskedText.deleteCharAt(index);
            }
            return null;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        int replacedCount = destEnd - destStart;
        for (int i = 0; i < replacedCount; i++) {
            // Deleting at the same index repeatedly removes the whole replaced range, because each
            // removal shifts the later characters left.
            this.maskedText.deleteCharAt(destStart);
        }
        for (int index = sourceStart; index < sourceEnd; index++) {
            // Example: with buffer "abc", replacing range 1 to 2 with "x" removes b, inserts x at
            // 1 giving "axc", and returns one bullet.
            this.maskedText.insert(destStart, source.charAt(index));
            result.append(MaskSymbols.BULLET);
            destStart++;
        }
        if (source instanceof Spanned) {
            // Spans from the source are copied onto the bullets at matching offsets.
            TextUtils.copySpansFrom((Spanned) source, sourceStart, sourceEnd, Object.class, result, 0);
        }
        return result;
    }
}
