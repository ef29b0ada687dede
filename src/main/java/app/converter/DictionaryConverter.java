package app.converter;

import android.text.TextUtils;

import com.dorrebex.datatypes.Dictionary;

/**
 * Converter between <code>Dictionary</code> and <code>String</code>.
 * Parsing does not read the string's content: any non-empty value
 * yields an empty <code>Dictionary</code>.
 */
public class DictionaryConverter extends ValueConverter<Dictionary> {
	public DictionaryConverter(int index) {
		super(index);
	}

	@Override
	public String format(Dictionary value) {
		if (value == null) {
			return null;
		}

		return value.toString();
	}
	
	@Override
	public Dictionary fromObject(Object object) {
		// Unlike the other converters, the object is cast directly, so it must already be a
		// Dictionary or null.
		return (Dictionary) object;
	}

	@Override
	public Dictionary parse(String value) {
		// Null or empty input gives null.
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		return new Dictionary();
	}
}
