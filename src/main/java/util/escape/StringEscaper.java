/*
 * Escapes text by putting a backslash before slash, backslash, hyphen, semicolon, equals sign and
 * both quote characters. Carriage return and newline become a backslash followed by r or n.
 */
package util.escape;

public class StringEscaper
  implements Escaper
{
  public String escape(String text)
  {
    StringBuffer buffer = new StringBuffer(text);
    for (int i = 0; i < buffer.length(); i++)
    {
      String str = null;
      int j = i + 1;
      switch (buffer.charAt(i))
      {
      case '/':
        str = "\\/";
        break;
      case '\\':
        str = "\\\\";
        break;
      case '-':
        str = "\\-";
        break;
      case ';':
        str = "\\;";
        break;
      case '=':
        str = "\\=";
        break;
      case '\'':
        str = "\\'";
        break;
      case '"':
        str = "\\\"";
        break;
      case '\r':
        str = "\\r";
        break;
      case '\n':
        str = "\\n";
        break;
      }
      if (str != null) {
        // Swaps one character for a two-character escape. For "a;b", the buffer becomes "a\;b" and
        // i moves past the escape to the 'b'.
        buffer.replace(i, j, str);
        // continue after the inserted two-character escape
        i = j;
      }
    }
    return buffer.toString();
  }

  public String escapeValue(String text)
  {
    // Values are escaped exactly like plain text.
    return escape(text);
  }
}
