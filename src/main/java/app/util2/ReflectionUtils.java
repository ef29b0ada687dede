package app.util2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection helpers for fields, generic type arguments and primitive/wrapper conversion.
 */
public class ReflectionUtils {

	public static final Class<String> STRING_CLASS = String.class;
	public static final Class<Collection> COLLECTION_CLASS = Collection.class;
	
	public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = new HashMap<Class<?>, Class<?>>();
	public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE = new HashMap<Class<?>, Class<?>>();
	
	static 
	{
		PRIMITIVE_TO_WRAPPER.put(boolean.class, Boolean.class);
		PRIMITIVE_TO_WRAPPER.put(byte.class, Byte.class);
		PRIMITIVE_TO_WRAPPER.put(char.class, Character.class);
		PRIMITIVE_TO_WRAPPER.put(short.class, Short.class);
		PRIMITIVE_TO_WRAPPER.put(int.class, Integer.class);
		PRIMITIVE_TO_WRAPPER.put(long.class, Long.class);
		PRIMITIVE_TO_WRAPPER.put(double.class, Double.class);
		PRIMITIVE_TO_WRAPPER.put(float.class, Float.class);
		// void maps to itself, so the inverse loop below skips it and WRAPPER_TO_PRIMITIVE holds
		// only the eight wrappers.
		PRIMITIVE_TO_WRAPPER.put(void.class, void.class);
		
		// inverse mapping
		for (Class<?> primitiveClass : PRIMITIVE_TO_WRAPPER.keySet())
		{
			Class<?> wrapperClass = PRIMITIVE_TO_WRAPPER.get(primitiveClass);
			if (!primitiveClass.equals(wrapperClass))
				WRAPPER_TO_PRIMITIVE.put(wrapperClass, primitiveClass);
		}
		
	}

	/**
	 * Joins class names with ", ", e.g. {String.class, int.class} gives "java.lang.String, int".
	 * An empty array gives "".
	 */
	public static String classNames(Class classes[])
	{
		StringBuffer names = new StringBuffer();
		
		for (int idx = 0; idx < classes.length; idx ++)
		{
			if (idx > 0)
			{
				names.append(", ");
			}
			
			names.append(classes[idx].getName());
		}
		return names.toString();
		
	}
	
	/**
	 * Creating the value needs a public no-arg constructor on fieldClass. With create false, a
	 * null field is returned as null and not filled in.
	 */
	public static <T> T getOrCreateField(Object lock, Field field, Class<T> fieldClass, boolean create) throws Exception
	{
		field.setAccessible(true);
		
		Object retval = field.get(lock);
		
		if (retval == null && create)
		{
			retval = fieldClass.newInstance();
			
			field.set(lock, retval);
		}
		
		return (T)retval;
	}
	
	/**
	 * if your class were like {@code class MyClass extends ArrayList<String>}, 
	 *  call {@code getGenericSuperclassArg(myClass, 0)} will return you a value of String
	 * @param clazz the class
	 * @param idx the index of the generic parameter
	 * @return generic type of superclass at specified index
	 */
	public static Class<?> getGenericSuperclassArg(Class<?> clazz, int idx) {
		// Throws unless the direct superclass is parameterized, which is the case for anonymous
		// subclasses such as new Foo<Bar>(){}.
		Type superClass = clazz.getGenericSuperclass();
		if (!(superClass instanceof ParameterizedType)) {
			throw new RuntimeException("This instance should belong to an anonymous class");
		}
		
		Type[] typeParameters = ((ParameterizedType)superClass).getActualTypeArguments();
		if(idx >= typeParameters.length){
			throw new RuntimeException(String.format("Could not find generic parameter #%d because only %d parameters were passed", idx, typeParameters.length));
		}
		
		// A type variable argument such as T is not a Class, so it is rejected here and not
		// returned.
		if(!(typeParameters[idx] instanceof Class)){
			throw new RuntimeException("Generic type is not a class but declaration definition(all you get is \"[T]\") " + typeParameters[idx]);
		}
		
		return (Class<?>)typeParameters[idx];
	}
	
	/**
	 * Returns null when the field type is not parameterized or idx is out of range. The argument
	 * is cast to Class, so a wildcard or nested parameterized argument throws ClassCastException.
	 */
	public static <T> Class<T> getGenericTypeArg(Field field, int idx) {
		Class<T> result = null;
		
		Type fieldGenericType = field.getGenericType();
		if(fieldGenericType instanceof ParameterizedType)
		{
			Type[] typeParameters = ((ParameterizedType)fieldGenericType).getActualTypeArguments();
			if(idx < typeParameters.length)
			{
				result = (Class<T>)typeParameters[idx];
			}
		}
		
		return result;
	}
	
	public static boolean isCollection(Class<?> clazz)
	{
		return COLLECTION_CLASS.isAssignableFrom(clazz);
	}
	
	/**
	 * @param type to check
	 * @return true if the type is a class which is
	 * 	not static and is a member of other class
	 */
	public static boolean isInnerClass(Class<?> type){
		// A static nested class returns false. Only non-static members need an enclosing instance
		// to be constructed.
		return type.isMemberClass() && !Modifier.isStatic(type.getModifiers());
	}
	
	/**
	 * @param type to check 
	 * @return true if specified class type is primitive or is a primitive wrapper(Integer, Long etc)
	 */
	public static boolean isPrimitiveOrWrapper(Class<?> type){
		if(type == null)
			return false;
		
		return type.isPrimitive() || WRAPPER_TO_PRIMITIVE.containsKey(type);
	}
	
	/**
	 * @param type to check
	 * @return true if specified class type is wrapper (Integer, Long etc)
	 */
	public static boolean isWrapper(Class<?> type){
		return WRAPPER_TO_PRIMITIVE.containsKey(type);
	}
	
	/**
	 * 
	 * @param type to be checked
	 * @return is specified class a type of Java String
	 */
	public static boolean isString(Class<?> type){
		return STRING_CLASS.equals(type);
	}
	
	
	/**
	 * Creates a new instance of specified class and encloses the instance
	 * in the specified doEnclosingInstance
	 * @throws RuntimeException when the instance can't be created
	 */
	public static <T> T newEnclosedInstance(Class<T> clazz, Object doEnclosingInstance){
		// A non-static inner class constructor takes the enclosing instance as its parameter. The
		// loop walks up the enclosing object's superclasses until one matches that parameter type.
		try {
			Constructor<T> clazzCons = null;
			Class<?> enclosingClass = doEnclosingInstance.getClass();
			
			while(clazzCons == null && enclosingClass != null){
				try{
					clazzCons = clazz.getDeclaredConstructor(enclosingClass);
				}catch (Exception e) {
					enclosingClass = enclosingClass.getSuperclass();
				}
			}
			
			// If no superclass matched, clazzCons is still null here. The resulting exception is
			// rethrown below as a RuntimeException.
			clazzCons.setAccessible(true);
			
			return clazzCons.newInstance(doEnclosingInstance);
		} catch (Exception e) {
			throw new RuntimeException(String.format("Can't create instance enclosing inner class %s |  ", clazz.getName()), e);
		}
	}
	
	/**
	 * Converts specified primitive class (int.class, byte.class etc) to wrapper class
	 * If specified class is not primitive it will be returned as is
	 * @return the wrapper for primitive
	 */
	public static Class<?> toWrapper(Class<?> primitiveClass){
		// Null and non-primitive classes come back unchanged, e.g. int.class gives Integer.class
		// and String.class gives String.class.
		return (primitiveClass != null && primitiveClass.isPrimitive() ? PRIMITIVE_TO_WRAPPER.get(primitiveClass) : primitiveClass);
	}
	
	
	
	/**
	 * Prints only fields declared on the runtime class, not inherited ones. For example, a Point
	 * with x=1 and y=2 gives "Point{ x = 1; y = 2;}".
	 */
	public static String toDebugString(Object instance)
	{
		if (instance == null)
			return "null";
		
		Field[] fields;
		Class<?> clazz;
		Field field;
		String fieldName;
		Object value;
		
		clazz = instance.getClass();
		
		fields = clazz.getDeclaredFields();
		
		StringBuffer debugGram = new StringBuffer(clazz.getSimpleName());
			debugGram.append("{");
			try {
				// Enum constants are shown by their toString() and not by their fields.
				if (clazz.isEnum()) {
					debugGram.append(instance.toString());
				} else {
					for (int idx = 0; idx < fields.length; idx++) {
						field = fields[idx];
						
						field.setAccessible(true);
						
						fieldName = field.getName();
						value = field.get(instance);
						
						// Null, static and synthetic fields are left out. "this$" fields refer to
						// the enclosing instance and are skipped so the outer object is not
						// printed.
						if (value != null && !fieldName.startsWith("this$") && !Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
							debugGram.append(" ").append(fieldName).append(" = ").append(value).append(";");
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			debugGram.append("}");
			return debugGram.toString();
		}
		
	public static void setFieldValue(Object object, Field field, Object value)
			throws IllegalAccessException {
		if (!field.isAccessible()) {
			field.setAccessible(true);
		}
		
		field.set(object, value);
	}

}
