package app.converter;

import com.dorrebex.datatypes.SeparatedList;

/**
 * The separated-list text: the separator length, the separator, then the items.
 */
public class SeparatedListParser extends Converter<SeparatedList> {

    @Override
    public SeparatedList parse(String value) {
        return new SeparatedList(value);
    }

    @Override
    public String format(SeparatedList value) {
        return value == null ? null : value.toString();
    }
}
