package app.util5;

import java.lang.reflect.Field;

/**
 * Utility class for copying fields from one object to another. Source object fields
 * which aren't null are copied one by one to other object
 *
 */
public class ObjectUpdater
{

	/**
	 * Copy non-null fields from source into target. Classes of both objects must be the same
	 * @param source source object
	 * @param target target object
	 * @return target object
	 * @throws NullPointerException if source, target or both are null
	 * @throws IllegalStateException if we can't get value from field
	 * @throws IllegalArgumentException if source and target class isn't the same
	 */
	public static <T> T copyNonNullFields(T source, T target)
	{
		if (source == null || target == null)
		{
			throw new NullPointerException("update object: Argument is null");
		}
		// The classes must match exactly, so a subclass instance is rejected even though it has
		// the same fields.
		if (source.getClass() != target.getClass())
		{
			throw new IllegalArgumentException("update object: wrong type parameters");
		}

		// Walks up to Object so that inherited private fields are copied too.
		for (Class clazz = source.getClass(); clazz != Object.class; clazz = clazz.getSuperclass())
		{
			for (Field fromField : clazz.getDeclaredFields())
			{
				boolean isAccessible = fromField.isAccessible();
				fromField.setAccessible(true);
				try
				{
					Object fromFieldValue = fromField.get(source);
					// Only null values are skipped. Primitives box to non-null values, so 0 and
					// false are always copied over.
					if (fromFieldValue != null)
					{
						fromField.set(target, fromFieldValue);
					}
				}
				catch (IllegalAccessException e)
				{
					// The checked access failure is rethrown as unchecked, so the method needs no
					// throws clause.
					throw new IllegalStateException(e);
				}
				fromField.setAccessible(isAccessible);
			}

		}

		return target;
	}

}
