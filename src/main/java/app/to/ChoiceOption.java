/*
 * Pairs a display label with a typed value and a checked flag for use as one choice in a list. The
 * toggled flag flips on every setChecked call, so it shows whether the number of calls so far is
 * odd.
 */
package app.to;

public class ChoiceOption<T>
{
  public T value;
  public boolean checked;
  public String label;
  /**
   * Starts false and is inverted on each setChecked call, even when the checked value does not
   * change. For example, calling setChecked(true) twice leaves toggled false.
   */
  public boolean toggled = false;

  public ChoiceOption(String aLabel, T aValue)
  {
    this.label = aLabel;
    this.value = aValue;
    this.checked = false;
  }

  public ChoiceOption(String aLabel, T aValue, boolean aChecked)
  {
    this.label = aLabel;
    this.value = aValue;
    this.checked = aChecked;
  }

  public String getLabel()
  {
    return this.label;
  }

  public T getValue()
  {
    return this.value;
  }

  public boolean isChecked()
  {
    return this.checked;
  }

  public void setChecked(boolean aChecked)
  {
    this.checked = aChecked;
    this.toggled = !this.toggled;
  }
  
  
  public void setLabel(String aLabel)
  {
    this.label = aLabel;
  }
  
  public boolean isToggled()
  {
    return this.toggled;
  }
  
  @Override
  public String toString()
  {
    return this.label.toString();
  }
}
