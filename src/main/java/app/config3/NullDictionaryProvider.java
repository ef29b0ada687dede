/*
 * Dictionary source whose get returns null every time.
 */
package app.config3;

import app.inject.DictionarySource;

import com.dorrebex.datatypes.Dictionary;

public class NullDictionaryProvider implements DictionarySource {

	@Override
	public Dictionary get() {
		return null;
	}

}
