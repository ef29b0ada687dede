/*
 * Carries a named "get" package request with up to eleven positional parameters, written as
 * optional "p0" to "p10" elements next to the name and index inherited from PackageInfoImpl.
 * Parameters are filled either all at once from a string array through setParams, or one at a time
 * through setParam, which first formats a typed value with a Converter.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import app.converter.Converter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "get")
@Deprecated
public class GenericPackageInfo extends PackageInfoImpl {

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

	/**
	 * Returns null for a null array or for an index past its end, so a short array leaves the
	 * later slots null.
	 */
	private String getParamOrNull(String[] params, int i) {
		return (params != null && params.length > i) ? params[i] : null;
	}

	/**
	 * Accepts positions 0 to 8. Position 9, position 10, any higher position and any negative
	 * position reach the default branch and throw IllegalStateException, after the converter has
	 * already run.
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
	 * Overwrites all eleven slots. For {"a","b"}, param0 is "a", param1 is "b" and param2 to
	 * param10 become null; entries past index 10 are ignored.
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

	public GenericPackageInfo() {
		super();
	}

	public GenericPackageInfo(String name) {
		this(name, (String) null);
	}

	public GenericPackageInfo(String name, String[] types) {
		this(name, null, types);
	}

	public GenericPackageInfo(String name, String index) {
		this(name, index, null);
	}

	public GenericPackageInfo(String name, String index, String[] types) {
		super(name, index);
		// A null array skips setParams, so every parameter keeps its default of null.
		if (types != null) {
			setParams(types);
		}
	}

}
