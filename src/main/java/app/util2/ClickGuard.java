/*
 * Throttles UI callbacks: each wrap method returns a listener that forwards an event to the
 * wrapped callback only when isClickAllowed finds more than CLICK_INTERVAL_MS since the last
 * forwarded event. Every wrapper instance keeps its own lastClickTime, so separate wrapped
 * listeners throttle independently, while the interval is one static value shared by all.
 */
package app.util2;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

/**
 * Contains clickProtection listeners that disable wrapped listeners to be
 * invoked more than once per 500ms.
 */
public class ClickGuard<CALLBACK>
{
	public static org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger("DoubleClickProtection");
	/**
	 * Static and mutable, so a change applies to every guard at its next check.
	 */
	public static long CLICK_INTERVAL_MS = 500;

	/**
	 * Starts at -1 so the first event passes once the clock is past the interval.
	 */
	public long lastClickTime = -1L;
	public CALLBACK callback;

	public ClickGuard(CALLBACK callback)
	{
		this.callback = callback;
	}

	/**
	 * isAssignableFrom also accepts subclasses of the given class.
	 */
	public static boolean isNullOrInstance(Object object, Class<?> clazz)
	{
		return object == null || clazz.isAssignableFrom(object.getClass());
	}

	public static MenuItem.OnMenuItemClickListener wrapMenuItemListener(@Nullable MenuItem.OnMenuItemClickListener listener)
	{
		// Null stays null and an existing wrapper is returned unchanged, so wrapping twice does
		// not stack two timers.
		if (isNullOrInstance(listener, ThrottledMenuItemClickListener.class))
			return listener;

		return new ThrottledMenuItemClickListener(listener);
	}

	public static View.OnClickListener wrapClickListener(@Nullable View.OnClickListener listener)
	{
		if (isNullOrInstance(listener, ThrottledClickListener.class))
			return listener;

		return new ThrottledClickListener(listener);
	}

	public static android.widget.AdapterView.OnItemClickListener wrapItemClickListener(@Nullable android.widget.AdapterView.OnItemClickListener listener)
	{
		if (isNullOrInstance(listener, ThrottledItemClickListener.class))
			return listener;

		return new ThrottledItemClickListener(listener);
	}

	public static SearchView.OnQueryTextListener wrapQueryListener(@Nullable SearchView.OnQueryTextListener listener)
	{
		if (isNullOrInstance(listener, ThrottledQueryTextListener.class))
			return listener;

		return new ThrottledQueryTextListener(listener);
	}

	public boolean isClickAllowed()
	{
		long clickTime = SystemClock.elapsedRealtime();
		// Strictly greater: with the last event at 10000 ms, events at 10400 and 10500 are dropped
		// and 10501 passes; a dropped event leaves lastClickTime alone, so rapid tapping does not
		// extend the wait.
		boolean clickAllowed = clickTime - lastClickTime > CLICK_INTERVAL_MS;
		if (clickAllowed)
			lastClickTime = clickTime;

		return clickAllowed;
	}

	public static class ThrottledMenuItemClickListener extends ClickGuard<MenuItem.OnMenuItemClickListener> implements MenuItem.OnMenuItemClickListener
	{
		public ThrottledMenuItemClickListener(MenuItem.OnMenuItemClickListener listener)
		{
			super(listener);
		}

		@Override
		public boolean onMenuItemClick(MenuItem item)
		{
			if (isClickAllowed())
				callback.onMenuItemClick(item);
			//  We return false here because we don't want to consume
			//  the event.
			return false;
		}
	}

	public static class ThrottledClickListener extends ClickGuard<View.OnClickListener> implements View.OnClickListener
	{
		public ThrottledClickListener(View.OnClickListener listener)
		{
			super(listener);
		}

		@Override
		public void onClick(View v)
		{
			// Dropped clicks are simply ignored; nothing is queued for later.
			if (isClickAllowed())
				callback.onClick(v);
		}
	}

	public static class ThrottledItemClickListener extends ClickGuard<android.widget.AdapterView.OnItemClickListener> implements android.widget.AdapterView.OnItemClickListener
	{
		public ThrottledItemClickListener(android.widget.AdapterView.OnItemClickListener listener)
		{
			super(listener);
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			if (isClickAllowed())
				callback.onItemClick(parent, view, position, id);
		}
	}

	public static class ThrottledQueryTextListener extends ClickGuard<SearchView.OnQueryTextListener> implements SearchView.OnQueryTextListener
	{
		public ThrottledQueryTextListener(SearchView.OnQueryTextListener listener)
		{
			super(listener);
		}

		@Override
		public boolean onQueryTextChange(String s)
		{
			// Text changes are forwarded on every keystroke; only submit is throttled.
			callback.onQueryTextChange(s);
			//  We return false here because we don't want to consume
			//  the event.
			return false;
		}

		@Override
		public boolean onQueryTextSubmit(String s)
		{
			if (isClickAllowed())
			{
				callback.onQueryTextSubmit(s);
			}
			//  We return false here because we don't want to consume
			//  the event.
			return false;
		}
	}
}
