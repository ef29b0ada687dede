/*
 * Drives an activity's indeterminate progress indicator from the acquire/release count kept by
 * BaseProgressManager, with one manager per activity. getInstance caches managers in a static weak
 * map, and each manager holds its activity only through a weak reference. The count can be read
 * with collectState and added back later with restoreState.
 */
package app.progress3;

import androidx.appcompat.app.AppCompatActivity;

import app.lifecycle4.StateProvider;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ActivityProgressManager extends BaseProgressManager implements StateProvider<Integer> {
  public WeakReference<AppCompatActivity> activityRef;
  public static WeakHashMap<AppCompatActivity, ActivityProgressManager> instances = new WeakHashMap<>();

  private ActivityProgressManager(AppCompatActivity activity) {
    activityRef = new WeakReference<>(activity);
  }

  /**
   * Returns the cached manager for this activity, creating one with count 0 on the first call.
   */
  public static ActivityProgressManager getInstance(AppCompatActivity activity) {
    if (!instances.containsKey(activity)) {
      instances.put(activity, new ActivityProgressManager(activity));
    }
    return instances.get(activity);
  }

  @Override
  public void restoreState(Integer data) {
    // Adds the saved count to the current one, so acquisitions made before restoring are kept;
    // refresh then re-notifies listeners and queues display again.
    this.count += data;
    refresh();
  }

  @Override
  public Integer collectState() {
    return this.count;
  }

  @Override
  public void showContent() {
    // Each show method does nothing once the activity has been collected.
    if (activityRef.get() == null) return;
    activityRef.get().setProgressBarIndeterminate(false);
    activityRef.get().setProgressBarIndeterminateVisibility(false);
  }

  @Override
  public void showFirstProgress() {
    if (activityRef.get() == null) return;
    activityRef.get().setProgressBarIndeterminate(true);
    activityRef.get().setProgressBarIndeterminateVisibility(true);
  }

  @Override
  public void showProgress() {
    if (activityRef.get() == null) return;
    activityRef.get().setProgressBarIndeterminate(true);
    activityRef.get().setProgressBarIndeterminateVisibility(true);
  }

  @Override
  public boolean isProgressVisible() {
    // Reports the count, not the indicator, so this is true even while the show message is still
    // queued.
    return count > 0;
  }
}
