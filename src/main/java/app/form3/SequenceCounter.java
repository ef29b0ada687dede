package app.form3;

/**
  Counter starting from 1000; next() returns the incremented value.
*/

public class SequenceCounter {
  public int counter=1000;

  /**
   * Pre-increment, so the first call after reset returns 1001.
   */
  public int next() {
    return ++counter;
  }

  public void reset() {
    counter=1000;
  }

}
