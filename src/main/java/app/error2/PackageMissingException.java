/*
 * Unchecked exception whose only constructor takes no arguments and sets the message "Package is
 * missing".
 */
package app.error2;

public class PackageMissingException extends RuntimeException
{
  public PackageMissingException()
  {
    super("Package is missing");
  }
}
