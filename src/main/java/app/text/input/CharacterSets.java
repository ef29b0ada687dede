/*
 * Constant strings for building the regexes fed to the character filters. A RANGE can be joined
 * with others inside one pair of brackets; for example "[" + DIGIT_RANGE + LATIN_LETTER_RANGE +
 * "]" gives [0-9a-zA-Z].
 */
package app.text.input;

import org.jetbrains.annotations.NotNull;

// Character ranges, bare and wrapped as regex character classes
public final class CharacterSets {
    @NotNull
    public static final CharacterSets INSTANCE = new CharacterSets();
    @NotNull
    public static final String DIGIT_RANGE = "0-9";
    @NotNull
    public static final String DIGIT_CLASS = "[0-9]";
    @NotNull
    public static final String LATIN_LETTER_RANGE = "a-zA-Z";
    @NotNull
    public static final String LATIN_LETTER_CLASS = "[a-zA-Z]";

    private CharacterSets() {
    }

    public static final class ExtendedCharacterSets {
        @NotNull
        public static final ExtendedCharacterSets INSTANCE = new ExtendedCharacterSets();
        @NotNull
        public static final String LATIN_POLISH_LETTER_RANGE = "a-zA-ZĄĆĘŁŃÓŚŹŻąćęłńóśźż";
        @NotNull
        public static final String LATIN_POLISH_LETTER_CLASS = "[a-zA-ZĄĆĘŁŃÓŚŹŻąćęłńóśźż]";
        /**
         * A Unicode block escape, so it can stand alone as a regex or sit inside brackets next to
         * the ranges.
         */
        @NotNull
        public static final String CYRILLIC_BLOCK = "\\p{InCYRILLIC}";

        private ExtendedCharacterSets() {
        }
    }
}
