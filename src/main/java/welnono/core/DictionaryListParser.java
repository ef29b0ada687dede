/*
 * Converts one separated string into a list of dictionaries and back: parse walks the
 * SeparatedList items and parses each with the shared DictionaryParser, while format formats each
 * dictionary and joins them through a new SeparatedList.
 */
package welnono.core;

import app.converter.Converter;
import app.converter.DictionaryParser;

import com.dorrebex.datatypes.CommunicationList;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;

/**
 * TEXTBOX_GROUP values: a separated list of dictionaries, each in DictionaryParser's text.
 */
public class DictionaryListParser extends Converter<CommunicationList<Dictionary>> {

	/**
	 * One instance serves both directions, so parse and format use the same item format.
	 */
	public final DictionaryParser dictionaryParser = new DictionaryParser();

	@Override
	public CommunicationList<Dictionary> parse(String value) {
		CommunicationList<Dictionary> list = new CommunicationList<>();
		for (String item : new SeparatedList(value)) {
			list.add(dictionaryParser.parse(item));
		}
		return list;
	}

	@Override
	public String format(CommunicationList<Dictionary> value) {
		SeparatedList list = new SeparatedList();
		for (Dictionary item : value) {
			list.add(dictionaryParser.format(item));
		}
		return list.toString();
	}
}
