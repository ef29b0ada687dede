/*
 * Wraps one object. getText and toString both return its toString, so a null value throws
 * NullPointerException.
 */
package util.escape;

public class StringHolder
{
  public Object value;

  public StringHolder(Object value)
  {
    this.value = value;
  }

  public Object getValue()
  {
    return this.value;
  }

  public String getText()
  {
    return this.value.toString();
  }

  public String toString()
  {
    return this.value.toString();
  }
}
