/*
 * Describes a request package whose parameters are kept both in the parent class and in a TreeMap
 * keyed by position. setParams and putParam write to both places, while toParamArray rebuilds an
 * array from the map alone.
 */
package app.offline;

import app.converter.ValueConverter;
import app.converter.StringParser;

import eu.pelravex.android.finance.communication.query.serializer.request.GenericPackageInfo;

import java.util.TreeMap;

public class IndexedPackageInfo extends GenericPackageInfo {

    public static final String DEFAULT_TAG = "bdfbdfbfdf";

    public TreeMap<Integer, String> paramsByIndex = new TreeMap<Integer, String>();

    public IndexedPackageInfo() {
        super();
    }

    public IndexedPackageInfo(String name) {
        this(name, null);
    }

    public IndexedPackageInfo(String name, String tag) {
        super(name, tag);
    }

    public IndexedPackageInfo(String name, String tag, String... params) {
        this(name, tag);
        setParams(params);
    }

    @Override
    public void setParams(String... path) {
        // Indices start at 0 and overwrite what was there, but keys past path.length left by a
        // longer earlier call stay in the map.
        for (int i = 0; i < path.length; i++) {
            paramsByIndex.put(i, path[i]);
        }
        super.setParams(path);
    }

    public String[] toParamArray() {
        if (!paramsByIndex.isEmpty()) {
            // Length is the highest key plus one and gaps stay null. Example: keys 0 and 3 give
            // length 4, with slots 1 and 2 null.
            int newLength = paramsByIndex.lastKey() + 1;
            String[] result = new String[newLength];
            for (int i = 0; i < result.length; i++) {
                if (paramsByIndex.containsKey(i)) {
                    result[i] = paramsByIndex.get(i);
                }
            }
            return result;
        }
        return new String[0];
    }

    public <T> void putParam(ValueConverter<T> cnv, T param) {
        // The converter supplies both the slot and the formatted text, so the map and the parent
        // get the same value.
        paramsByIndex.put(cnv.getIndex(), cnv.format(param));
        setParam(new StringParser(), cnv.format(param), cnv.getIndex());
    }

}
