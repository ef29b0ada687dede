/*
 * Pairs a window id with an optional string index.
 */
package app.menuaction;

public class WindowDescription {

  /**
   * Without an index argument, windowIndex is null.
   */
  public WindowDescription(final int aWindowID)
  {
    windowId = aWindowID;
    windowIndex = null;
  }

  public WindowDescription(final int aWindowID, final String aWindowIndex)
  {
    windowId = aWindowID;
    windowIndex = aWindowIndex;
  }

  public int getWindowId()
  {
    return windowId;
  }

  public String getWindowIndex()
  {
    return windowIndex;
  }


  @Override
  public String toString()
  {
    // Example: id 5 with no index prints "eWindowsDescription [mWindowID=5, mWindowIndex=null]";
    // the labels differ from this class's own names.
    return "eWindowsDescription [mWindowID=" + windowId + ", mWindowIndex=" + windowIndex + "]";
  }
  
  public int windowId;
  public String windowIndex;
  
}
