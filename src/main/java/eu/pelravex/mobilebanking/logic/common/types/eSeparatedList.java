/*
 * Deprecated subclass of SeparatedList that adds no behaviour. Each of its four constructors
 * passes its arguments unchanged to the matching SeparatedList constructor, and the class declares
 * itself Iterable over strings and Serializable.
 */
package eu.pelravex.mobilebanking.logic.common.types;

import com.dorrebex.datatypes.SeparatedList;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class eSeparatedList extends SeparatedList implements Iterable<String>, Serializable {

	public eSeparatedList() {
		super();
	}

	public eSeparatedList(List<String> aList) {
		super(aList);
	}

	public eSeparatedList(String aSeparator, int lengthSeparator, List<String> aList) {
		super(aSeparator, lengthSeparator, aList);
	}

	public eSeparatedList(String list) {
		super(list);
	}

}
