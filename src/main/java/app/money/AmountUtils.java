package app.money;

public class AmountUtils
{
    /**
     * Extracts digits and signs from sub-part of parts array.
     *
     * If the index is missing in parts array, then there are no digits of associated meaning of this position,
     * only return empty String.
     *
     * @param parts split array
     * @param index target part position in the array
     * @return sub-part that contains only digits and signs
     */
    public static String digitsOfPart(String[] parts, int index)
    {
        if (parts.length > index)
        {
            return extractDigits(parts[index]);
        }
        else
        {
            return "";
        }
    }

    /**
     * Builds a regex for String.split. A dot must be escaped because it matches any character;
     * other separators are used as they are.
     */
    public static String escapeSeparator(char separator)
    {
        return separator == '.' ? "\\" + separator : new StringBuilder().append(separator).toString();
    }

    public static boolean isSign(final char input)
    {
        return '-' == input || '+' == input;
    }

    /**
     * Keeps digits and '+'/'-' wherever they occur and drops everything else, e.g. "-1,234" gives
     * "-1234".
     */
    public static String extractDigits(String input)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++)
        {
            char c = input.charAt(i);
            if (Character.isDigit(c) || isSign(c))
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
