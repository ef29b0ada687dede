package app.util2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;

/**
 * A collection where you can register listeners and then send them a message.
 */
public class BroadcastSet<T> extends LinkedHashSet<T>
{
	public Class<T> elementType;

	public BroadcastSet(Class<T> elementType)
	{
		this.elementType = elementType;
	}

	@Override synchronized public boolean add(T object)
	{
		return super.add(object);
	}

	/**
	 * This class will send one call to all registered elements.
	 */
	public class BroadcastHandler implements InvocationHandler
	{
		private BroadcastHandler()
		{
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
		{
			// Iterating a clone lets listeners add or remove elements during a broadcast. Return
			// values are dropped and null is returned, so methods with primitive return types
			// fail.
			for (Object element : (Iterable<?>) BroadcastSet.this.clone())
				method.invoke(element, args);

			return null;
		}
	}

	synchronized public T createBroadcastProxy()
	{
		// The proxy implements only elementType, which must be an interface.
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{elementType}, new BroadcastHandler());
	}
}
