/*
 * Turns a request object into a positional string array built from its Element-annotated fields
 * named p0 to p9. serialize scans the object's class, and findElementFields keeps only the names
 * that match the pattern. fillParameters then reads each field reflectively and formats it with
 * the converter BundleBinder returns for the value's runtime class. It stores the result at the
 * index parsed by getElementIndex.
 */
package app.communication2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;

import app.reflection.AnnotationScanner;
import app.bundle.binding.BundleBinder;
import app.converter.Converter;
import app.query.builder.Nameable;

public class PackageSerializer implements Serializable
{
	public static String PACKAGE_NAME_PATTERN = "p[0-9]"; // p0-p9

	public static String[] serialize(Nameable packageInfo)
	{
		List<AnnotationScanner.AnnotatedField<Element>> fields = findElementFields(AnnotationScanner.scan(packageInfo.getClass(),
				Element.class));
		try
		{
			return fillParameters(packageInfo, fields);
		}
		catch (IllegalAccessException e)
		{
			// Reflective read failures surface as an unchecked IllegalStateException naming the
			// request.
			throw new IllegalStateException(String.format("Can't convert parameters from %s", packageInfo.toString()), e);
		}
	}

	public static List<AnnotationScanner.AnnotatedField<Element>> findElementFields(AnnotationScanner.AnnotatedFields<Element> annotationMap)
	{
		List<AnnotationScanner.AnnotatedField<Element>> fields = new ArrayList<>();
		for (AnnotationScanner.AnnotatedField<Element> each : annotationMap)
		{
			// String.matches must match the whole name, so names such as p10 or P1 are dropped and
			// only a single digit after a lowercase p is kept.
			if (each.second.name().matches(PACKAGE_NAME_PATTERN))
			{
				fields.add(each);
			}
		}
		return fields;
	}

	public static String[] fillParameters(Nameable apiRequest, List<AnnotationScanner.AnnotatedField<Element>> fields)
			throws IllegalAccessException
	{
		// Sized by the highest digit among the matched names plus one, filled by the digit in each name. A null field
		// leaves its slot null: p0 set and p1 null give {converted p0, null}.
		int size = 0;
		for (AnnotationScanner.AnnotatedField<Element> field : fields)
		{
			size = Math.max(size, getElementIndex(field) + 1);
		}
		String[] parameters = new String[size];
		for (AnnotationScanner.AnnotatedField<Element> field : fields)
		{
			Field rawField = field.first;
			rawField.setAccessible(true);
			Object object = rawField.get(apiRequest);
			if (object == null)
			{
				continue;
			}
			Converter converter = BundleBinder.getInstance().getConverter(object.getClass());
			String resultParameter = converter.format(object);
			// If two fields carry the same element name, the one read later overwrites the earlier
			// value in that slot.
			parameters[getElementIndex(field)] = resultParameter;

		}
		return parameters;
	}
	public static Integer getElementIndex(AnnotationScanner.AnnotatedField<Element> field)
	{
		return Integer.parseInt(field.second.name().substring(1)); // delete 'p'
	}
}
