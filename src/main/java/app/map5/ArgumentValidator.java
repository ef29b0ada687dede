/*
 * Checks that an argument array is non-null, non-empty and has a non-null first element, either by
 * throwing or by returning a boolean. Only the first element is checked, so later null entries
 * pass.
 */
package app.map5;

public class ArgumentValidator {

  public static boolean isValid(Object[] objects) {
    try {
      checkNotEmpty(objects);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public static void checkNotEmpty(Object[] objects) {
    if ((objects == null) || (objects.length == 0) || (objects[0] == null)) {
      throw new IllegalStateException("Parameters cannot be null or empty");
    }
  }
}
