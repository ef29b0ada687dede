/*
 * Converts dictionaries to and from server text by handing both directions to a
 * DictionaryConverter, so reading and writing follow one converter.
 */
package app.converter;

import com.dorrebex.datatypes.Dictionary;

/**
 * Dictionaries as DictionaryConverter handles them.
 */
public class DictionaryParser extends Converter<Dictionary> {

    /**
     * Made once per parser and shared by parse and format.
     */
    public final DictionaryConverter dictionaryConverter = new DictionaryConverter(0);

    @Override
    public Dictionary parse(String value) {
        return dictionaryConverter.parse(value);
    }

    @Override
    public String format(Dictionary value) {
        return dictionaryConverter.format(value);
    }
}
