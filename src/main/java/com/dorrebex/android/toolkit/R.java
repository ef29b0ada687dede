package com.dorrebex.android.toolkit;

/**
 * Android resources
 */
public final class R {

  private R() {
  }


  /**
   * Animation res
   */
  public static final class anim {

    private anim() {
    }

    /**
     * Slide in from top animation
     */
    public static int slide_in_from_top = 2130772039;

    /**
     * Slide out to top animation
     */
    public static int slide_out_to_top = 2130772040;
  }


  /**
   * Attributes res
   */
  public static final class attr {

    private attr() {
    }

    /**
     * View displayed as divider in AdapterLinearLayout
     */
    public static int dividerLayout = 2130969115;

    /**
     * Divider size (in pixels) in AdapterLinearLayout
     */
    public static int dividerSize = 2130969117;

    /**
     * Indeterminate tint in CompatProgressBar
     */
    public static int indeterminateTint = 2130969746;

    /**
     * Progress tint in CompatProgressBar
     */
    public static int progressTint = 2130970238;
  }


  /**
   * Ids res
   */
  public static final class id {

    private id() {
    }

    /**
     * Close button id in TopOverview
     */
    public static int topoverview_btn_close = 2131297871;

    /**
     * Message text view id in TopOverview
     */
    public static int topoverview_message = 2131297872;
  }


  /**
   * Styleable res
   */
  public static final class styleable {

    private styleable() {
    }


    /**
     * Divider size (in pixels) in AdapterLinearLayout
     */
    public static int AdapterLinearLayout_dividerSize = 1;

    /**
     * View displayed as divider in AdapterLinearLayout
     */
    public static int AdapterLinearLayout_dividerLayout = 0;

    /**
     * Attributes relevant to AdapterLinearLayout
     * <p>
     * Includes the following styleable:
     * <ul>
     * <li>{@link #AdapterLinearLayout_dividerLayout}</li>
     * <li>{@link #AdapterLinearLayout_dividerSize}</li>
     * </ul>
     */
    public static int[] AdapterLinearLayout = {
      attr.dividerLayout,
      attr.dividerSize
    };


    public static int CompatProgressBar_progressTint = 1;
    public static int CompatProgressBar_indeterminateTint = 0;
    public static int[] CompatProgressBar = {
      attr.indeterminateTint,
      attr.progressTint
    };
  }
}
