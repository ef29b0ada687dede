/*
 * Contract for producing escaped forms of text and of values.
 */
package util.escape;

public abstract interface Escaper
{
  public abstract String escape(String text);

  public abstract String escapeValue(String text);
}
