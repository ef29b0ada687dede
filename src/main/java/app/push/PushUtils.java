/*
 * Offers a static init method whose body is empty.
 */
package app.push;

public final class PushUtils
{
	public static void init()
	{
	}
}
