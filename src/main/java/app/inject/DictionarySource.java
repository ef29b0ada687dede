/*
 * Supplier contract that returns a Dictionary on each get call.
 */
package app.inject;

import com.dorrebex.datatypes.Dictionary;

public interface DictionarySource {

    Dictionary get();

}
