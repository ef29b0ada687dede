/*
 * Three integer constants with the values 0, 1 and 2.
 */
package app.constants2;

public interface StateCodes {

  int    CODE_A                =      0;
  int    CODE_B                =      1;
  int    CODE_C                =      2;
}
