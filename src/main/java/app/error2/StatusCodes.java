/*
 * Integer status values grouped by their leading digits. RANGE_START and RANGE_END equal the
 * lowest and highest values of the 100s span, and STATUS_100 through STATUS_127 all lie within it.
 */
package app.error2;

public interface StatusCodes
{
  public static final int RANGE_START = 100, RANGE_END = 199;

  public static final int STATUS_100 = 100, STATUS_101 = 101, STATUS_102 = 102, STATUS_103 = 103, STATUS_104 = 104, STATUS_105 = 105;
  public static final int STATUS_110 = 110, STATUS_111 = 111, STATUS_113 = 113, STATUS_114 = 114, STATUS_116 = 116, STATUS_117 = 117, STATUS_119 = 119;
  public static final int STATUS_127 = 127;
  public static final int STATUS_200 = 200;

  public static final int STATUS_300 = 300, STATUS_301 = 301, STATUS_302 = 302;

  public static final int STATUS_400 = 400;

  public static final int STATUS_500 = 500;

  public static final int STATUS_10000 = 10000;
  public static final int STATUS_10100 = 10100;
  public static final int STATUS_10200 = 10200;
  /**
   * STATUS_10200_ALT has the same value as STATUS_10200, so the two cannot both be case labels in
   * one switch.
   */
  public static final int STATUS_10200_ALT = 10200;

}
