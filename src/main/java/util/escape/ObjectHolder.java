/*
 * Holds one object; toString delegates to it and throws when the value is null.
 */
package util.escape;

public class ObjectHolder
{
  public Object value;

  public ObjectHolder(Object value)
  {
    this.value = value;
  }

  public Object getValue()
  {
    return this.value;
  }

  public String toString()
  {
    return this.value.toString();
  }
}
