/*
 * One notification row that shows the date, time and content. When the notification belongs to a
 * profile other than the session's current one, the row greys the text and shows that profile's
 * name. cacheManager and sessionInfo are injected fields and must be set before updateViews runs,
 * because it reads the cached profile package through them. A click reaches the listener only when
 * the notification passes the permission check. matchesFilter does a case-insensitive substring
 * match on the content.
 */
package app.notifications;

import app.cache.PackageCache;
import app.config5.DateFormatter;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.request.PackageRequest;
import app.session.ProfileManager;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.modules.notification.Notification;
import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfileData;
import com.dorrebex.android.modules.profile.ProfilePackage;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.mobilebanking.R;

import javax.inject.Inject;

public class NotificationListItem extends BaseListItem {
	/**
	 * Static and shared by every item, so changing it changes the layout of all rows.
	 */
	public static int layoutResId = R.layout.notification_listview_item;

	public Notification notification;
	/**
	 * Set by the controller; while null, clicks are ignored.
	 */
	public OnNotificationClickedListener listener;

	@Inject
	public PackageCache cacheManager;

	@Inject
	public ProfileManager sessionInfo;

	public ActivityController controller;

	@SuppressWarnings("unused")
	public boolean selected = false;

	public NotificationListItem(ActivityController controller, Notification notification) {
		super(controller.getHost().getContext(), notification);
		this.notification = notification;
		this.controller = controller;
	}

	@Override
	public int resolveLayoutResource() {
		return layoutResId;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
		// Both conditions must hold; otherwise the click does nothing.
		if (listener != null && notification.isPermitted(26)) {
			listener.onNotificationClicked(notification);
		}
	}

	@Override
	public void updateViews() {

		final TextView date = (TextView) itemView.findViewById(R.id.notification_listview_item_date);
		date.setText(DateFormatter.getDateFormat().format(notification.getDate()));

		// Time
		final TextView time = (TextView) itemView.findViewById(R.id.notification_listview_item_time);
		time.setText(DateUtils2.formatTime(notification.getDate()));

		final TextView txt = (TextView) itemView.findViewById(R.id.notification_listview_item_descryption);
		txt.setText(notification.getContent());

		try {
			// Potrzebne do wyciagniecia z NP nazwy profilu powiazanego z
			// powiadomieniem
			PackageRequest pr = new PackageRequest();

			// The cast assumes the cached package for a default PackageRequest is a
			// ProfilePackage; a missing entry or another type ends in the general catch below.
			ProfilePackage profilePackage = (ProfilePackage) cacheManager.getCachedPackage(pr);
			ProfileData profileData = profilePackage.getData();

			Profile profile = profileData.getProfileTable().findMatch(notification.getProfileID());

			TextView profileText = (TextView) itemView.findViewById(R.id.notification_listview_item_profile);
			// For example, if the notification's profile is P2 and the session's is P1, the
			// content is disabled and the profile line reads "<context label>: <P2 name>". If the
			// profile is the same or no profile matches, the content is enabled and the profile
			// line is hidden.
			if (profile != null && !profile.getObjID().equals(sessionInfo.getProfile().getObjID())) {
				txt.setEnabled(false);
				profileText.setEnabled(false);
				profileText.setVisibility(View.VISIBLE);

				profileText.setText(new StringBuffer().append(ResourceUtils.getString(R.string.NOTIFICATION_CONTEXT)).append(": ").append(profile.getName()).toString());
			} else {
				txt.setEnabled(true);
				profileText.setVisibility(View.GONE);
			}
		} catch (IllegalArgumentException ex) {
			ErrorHandler.show(ex, 6000);
		} catch (Exception e) {
			ErrorHandler.show(e, 6001);
		}
	}

	@Override
	public boolean matchesFilter(String query) {
		// For example, the query "Card" matches the content "Your card was charged".
		if (this.notification.getContent().toLowerCase().contains(query.toLowerCase())) {
			return true;
		}
		else {
			return false;
		}
	}

	public OnNotificationClickedListener getListener() {
		return listener;
	}

	public void setListener(OnNotificationClickedListener listener) {
		this.listener = listener;
	}

	public interface OnNotificationClickedListener {
		void onNotificationClicked(Notification notification);
	}
}
