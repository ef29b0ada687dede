/*
 * Uses the same positional-parameter scheme as the get variant, built on PostInfoImpl: a name plus
 * up to eleven optional "p0" to "p10" elements, filled from a string array or from
 * Converter-formatted values. The array constructor always runs setParams, so a null array sets
 * every slot to null instead of failing.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import app.converter.Converter;

import org.simpleframework.xml.Element;

@Deprecated
public class GenericPostInfo extends PostInfoImpl {

    @Element(required = false, name = "p0")
    Object param0;

    @Element(required = false, name = "p1")
    Object param1;

    @Element(required = false, name = "p2")
    Object param2;

    @Element(required = false, name = "p3")
    Object param3;

    @Element(required = false, name = "p4")
    Object param4;

    @Element(required = false, name = "p5")
    Object param5;

    @Element(required = false, name = "p6")
    Object param6;

    @Element(required = false, name = "p7")
    Object param7;

    @Element(required = false, name = "p8")
    Object param8;

    @Element(required = false, name = "p9")
    Object param9;

    @Element(required = false, name = "p10")
    Object param10;

    public GenericPostInfo(String name) {
        super(name);
    }

    /**
     * Public and final, so subclasses cannot change how a missing entry maps to null.
     */
    public final String getParamOrNull(String[] params, int i) {
        return (params != null && params.length > i) ? params[i] : null;
    }

    /**
     * Formats the value before storing it. Only positions 0 to 8 are stored; any other position
     * throws IllegalStateException.
     */
    public <V> void setParam(Converter<V> converter, V value, int position) {
        String asString = converter.format(value);

        switch (position) {
            case 0:
                param0 = asString;
                break;
            case 1:
                param1 = asString;
                break;
            case 2:
                param2 = asString;
                break;
            case 3:
                param3 = asString;
                break;
            case 4:
                param4 = asString;
                break;
            case 5:
                param5 = asString;
                break;
            case 6:
                param6 = asString;
                break;
            case 7:
                param7 = asString;
                break;
            case 8:
                param8 = asString;
                break;
            default:
                throw new IllegalStateException("You shouldn't use GenericPackageInfo");
        }
    }

    /**
     * Replaces all eleven slots, with index i going to param i. A three-entry array sets param0 to
     * param2 and clears param3 to param10.
     */
    public void setParams(String[] params) {
        param0 = getParamOrNull(params, 0);
        param1 = getParamOrNull(params, 1);
        param2 = getParamOrNull(params, 2);
        param3 = getParamOrNull(params, 3);
        param4 = getParamOrNull(params, 4);
        param5 = getParamOrNull(params, 5);
        param6 = getParamOrNull(params, 6);
        param7 = getParamOrNull(params, 7);
        param8 = getParamOrNull(params, 8);
        param9 = getParamOrNull(params, 9);
        param10 = getParamOrNull(params, 10);
    }

    public GenericPostInfo(String name, String[] types) {
        // The name constructor runs first, so PostInfoImpl is set up before the parameters are
        // written.
        this(name);
        setParams(types);
    }

}
