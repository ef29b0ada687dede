/*
 * Maps characters in a fixed range to replacement characters taken from a lookup string and leaves
 * all other characters unchanged; INSTANCE exposes this as a String-to-String function. invoke
 * rejects null and delegates to the shared converter, whose transliterate does the per-character
 * work.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Transliterator implements Function1<String, String> {

    @JvmField
    @NotNull
    public static final Transliterator INSTANCE = new Transliterator();

    /**
     * Entry k serves the char 192 + k; a char in the range with no entry would make charAt throw.
     */
    @NotNull
    public static final String charMap = "aaaaaaaceeeeiiiiDNOOOOO\u00d7\u00d8UUUUYI\u00dfaaaaaaaceeeeiiii\u00f0nooooo\u00f7\u00f8uuuuy\u00feyaaaaaaccccccccddddeeeeeeeeeegggggggghhhhiiiiiiiiiijjjjkkkllllllllllnnnnnnnnnoooooooorrrrrrssssssssttttttuuuuuuuuuuuuwwyyyzzzzzzfbbbbbboccddddoeeeffgyhltikklawnnooooopprsselttttuuuuyyzz3ee3255tplll!dddjjjnnnaaiioouuuuuuuuuueaaaaaaggggkkoooo33jdddgghpnnaaaaooaaaaeeeeiiiioooorrrruuuusstt33hhnd88zzaaeeooooooooyybnbjbpaccltsz??buaeejjqrrryy";

    @NotNull
    public static final Converter converter = new Converter(null);

    @Override
    @NotNull
    public String invoke(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "p1");
        return converter.transliterate(text);
    }

    public static final class Converter {
        /**
         * The parameter is unused; it only gives the outer class a way to reach the private
         * constructor.
         */
        public Converter(kotlin.jvm.internal.DefaultConstructorMarker x) {
            this();
        }

        public static final String transliterateWith(Converter converter, String s) {
            return converter.transliterate(s);
        }

        // Replaces characters in U+00C0..U+024F by their entry in charMap, keeping upper case.
        public final String transliterate(String s) {
            char[] result = new char[s.length()];
            int length = s.length();
            // Output length always equals input length, and an empty string yields an empty
            // string.
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);
                if (c >= 192 && c < 592) {
                    // For example, char 200 reads entry 8 of charMap.
                    char mappedChar = Transliterator.charMap.charAt(c - 192);
                    // Case comes from the source char: an upper-case source upper-cases its entry,
                    // and any other source uses the entry as stored.
                    if (Character.isUpperCase(c)) {
                        c = Character.toUpperCase(mappedChar);
                    } else {
                        c = mappedChar;
                    }
                }
                result[i] = c;
            }
            return new String(result);
        }

        private Converter() {
        }
    }
}
