/*
 * Builds a POST query for a named operation with positional string parameters. Values pass through
 * setParamValue, setParameter or setParamValues, which turn null into an empty string and "NaN"
 * into "0", store the result in paramValues and then push the whole array into the GenericPostInfo
 * through updatePostInfo. ValueConverters can turn typed values into strings at the position each
 * converter carries. Every name given to the String constructor is recorded in the static
 * operationNames list.
 */
package eu.pelravex.model.io;

import app.communication2.CommunicationListener;
import app.communication2.PackageSerializer;
import app.converter.ValueConverter;
import app.query.builder.PostInfoRequest;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.GenericPostInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class PackagePostQuery extends eQuery {

    public PostInfo postInfo;

    public ValueConverter[] converters;

    @Deprecated
    public String[] paramValues;

    @Deprecated
    public boolean[] requiredFlags;

    public static final String POST_QUERY_NAME = "ePostQuery";

    /**
     * Static and shared by all instances. It grows by one entry each time the String constructor
     * runs, which every other constructor goes through.
     */
    public static LinkedList<String> operationNames = new LinkedList<String>();

    /**
     * LinkedList.getLast throws NoSuchElementException when no query has been constructed yet.
     */
    public static String getLastOperationName() {
        return operationNames.getLast();
    }
    public static List<String> getOperationNames() {
        return operationNames;
    }

    public void setObjectTypes(List<ValueConverter> list) {
        setConverters(list.toArray(new ValueConverter[list.size()]));
    }

    public void setConverters(ValueConverter... list) {
        converters = list;
    }

    /**
     * With converters set, prms[i] is paired with converters[i]. A converter writes at its own
     * getIndex, which may differ from i; a null converter makes prms[i] a String written at i.
     * prms must not be longer than converters. Without converters, every value is cast to String
     * and replaces the whole parameter array.
     */
    public void fillParameters(Object... prms) {
        if (converters != null) {
            for (int i = 0; i < prms.length; i++) {
                ValueConverter fieldType = converters[i];
                if (fieldType != null)
                    setParameter(fieldType, prms[i]);
                else
                    setParamValue(i, (String) prms[i]);
            }
        } else {
            int size = prms.length;
            String values[] = new String[size];
            for (int i = 0; i < size; i++) {
                values[i] = (String) prms[i];
            }
            setParamValues(values);
        }
    }

    /**
     * Without flags every parameter counts as optional.
     */
    public boolean isRequired(int i) {
        if (requiredFlags == null)
            return false;
        return requiredFlags[i];
    }

    public final void reserve(int val) {
    }

    /**
     * Each of the other constructors starts here: it creates a GenericPostInfo for the name,
     * records the name and allows cancelling.
     */
    public PackagePostQuery(String operationName) {
        this.postInfo = new GenericPostInfo(operationName);
        operationNames.add(operationName);
        setAllowCancel(true);
    }

    /**
     * The GenericPostInfo made by this(...) is replaced by p. If p is not a GenericPostInfo, any
     * later parameter setter throws IllegalStateException from updatePostInfo.
     */
    public PackagePostQuery(PostInfo p) {
        this(p.getName());
        this.postInfo = p;
    }

    /**
     * The array is cloned, so the caller's later changes to prms do not reach this query.
     */
    @Deprecated
    public PackagePostQuery(String operationName, String[] prms) {
        this(operationName);
        this.paramValues = prms.clone();
        updatePostInfo();
    }

    @Deprecated
    public PackagePostQuery(String operationName, CommunicationListener listener) {
        this(operationName);
        setQueryListener(listener);
    }

    /**
     * Sizes the value and converter arrays to paramCount and marks every parameter required.
     * Cancelling is turned off again here after this(...) allowed it.
     */
    public PackagePostQuery(String operationName, int paramCount) {
        this(operationName);
        paramValues = new String[paramCount];
        converters = new ValueConverter[paramCount];
        setAllowCancel(false);
        initRequiredFlags(paramCount);
    }

    public String[] serialize() {
        return PackageSerializer.serialize(postInfo);
    }

    /**
     * Only the first call creates the array. A later call with a different count keeps the
     * existing flags.
     */
    public void initRequiredFlags(int colCount) {
        if (requiredFlags == null) {
            requiredFlags = new boolean[colCount];
            for (int i = 0; i < colCount; i++) requiredFlags[i] = true;
        }
    }

    public void setRequiredAt(int columnIndex, boolean required) {
        requiredFlags[columnIndex] = required;
    }

    public void setRequired(ValueConverter fieldType, boolean required) {
        setRequiredAt(fieldType.getIndex(), required);
    }

    /**
     * For example null is stored as "" and "NaN" as "0" at paramPos, and then the post info is
     * refreshed.
     */
    public void setParamValue(int paramPos, String s) {
        if (s == null) {
            paramValues[paramPos] = "";
        } else if (s.equals("NaN")) {
            paramValues[paramPos] = "0";
        } else {
            paramValues[paramPos] = s;
        }
        updatePostInfo();
    }

    /**
     * The position comes from the converter, not from the call. With paramCount 3, a converter
     * index of 3 or -1 throws a RuntimeException naming the operation. paramValues must already
     * exist, from the int constructor or setParamValues.
     */
    public <T> void setParameter(ValueConverter<T> fieldType, T value) {
        String s = fieldType.format(value);
        if (s == null) {
            s = "";
        } else if (s.equals("NaN")) {
            s = "0";
        }

        int pos = fieldType.getIndex();
        if (pos >= 0 && pos < paramValues.length)
            paramValues[pos] = s;
        else
            throw new RuntimeException(
                    "ePostQuery.setParam(eFieldType<T>, T)" +
                            " => illegal parameter index(" + pos + ") in " + postInfo.getName() + " post query.");
        updatePostInfo();
    }

    public void setObjectTypesAndParams(List<ValueConverter> list, Object... prms) {
        setObjectTypes(list);
        fillParameters(prms);
    }

    /**
     * The caller's array is normalized in place and kept without a copy, so later writes to it by
     * the caller change these parameters.
     */
    public void setParamValues(String... p) {
        for (int i = 0; i < p.length; i++) {
            String s = p[i];
            if (s == null) {
                p[i] = "";
            } else if (s.equals("NaN")) {
                p[i] = "0";
            }
        }
        paramValues = p;
        updatePostInfo();
    }

    /**
     * Every parameter change ends here, so the post info always carries the current paramValues.
     */
    public final void updatePostInfo() {
        if (postInfo instanceof GenericPostInfo) {
            ((GenericPostInfo) postInfo).setParams(paramValues);
        } else {
            throw new IllegalStateException("You can set 'setParams' only on GenericPostInfo ");
        }
    }

    @Override
    public String getOperationName() {
        return postInfo.getName();
    }


    @Override
    public QueryElements getRequestInfo() {
        return new PostInfoRequest(postInfo);
    }


    @Override
    public String toString() {
        // For example operation "op" with values {"a", ""} gives "op[a, ]".
        return postInfo.getName() + Arrays.toString(paramValues);
    }


    @Override
    public Type getType() {
        return Type.POST;
    }
}
