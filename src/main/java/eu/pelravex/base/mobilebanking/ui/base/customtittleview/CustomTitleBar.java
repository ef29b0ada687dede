package eu.pelravex.base.mobilebanking.ui.base.customtittleview;

import app.core.NamedService;
import app.util3.ResourceUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

/**
 * Implementacja komponentu tittle bar, nie należącego do systemu, jest to zamiennik systemowego tittle bara.
 */
public class CustomTitleBar extends RelativeLayout implements NamedService{
      
	
	public Context context;
	
	/**
	 * Klasa odpowiedzialna za trzymanie identyfikatorów widoków.
	 */
	public interface ActionBarIds {

		int homeButton = R.id.pelravex_action_bar_home_button;
		int title = R.id.pelravex_action_bar_title;
		int titleBottom = R.id.pelravex_action_bar_title_bottom;
		int centerImage = R.id.pelravex_action_bar_center_image;
		int flipper = R.id.pelravex_action_bar_flipper;
		int buttonLeft = R.id.pelravex_action_bar_button_left;
		int buttonMiddle = R.id.pelravex_action_bar_button_middle;
		int buttonRight = R.id.pelravex_action_bar_button_right;
		int progress = R.id.pelravex_action_bar_progress;

	}

	/**
	 * Konstruktor tittle bara. Ładuje layout, ustawia obrazek aplikacji i domyślnie chowa elementy.
	 */
	public CustomTitleBar(Context context, AttributeSet attrs) {
		// Inflating with this bar as root attaches the layout's views as its children, so every
		// findViewById below resolves against this bar.
		super(context, attrs);

		this.context = context;

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.custom_title_bar_layout, this);
		// ustawiam ikonke aplikacji
		setImageViewResource(ActionBarIds.homeButton, ResourceUtils.getResourceIdFromAttr(context, R.attr.ic_launcher_application_icon));

		// Runs after the inflate because the ids only exist then; before it every lookup returns
		// null and each setter does nothing.
		hideActionBarItems();
	}

	/**
	 * 
	 * @param id  id wyszukiwanego widoku.
	 * @return znaleziony widok lub null.
	 */
	public View findView(int id) {
		return this.findViewById(id);
	}

	public boolean isViewVisible(int id) {
		// Returns false both when the id is absent from this bar's layout and when the view is not
		// VISIBLE.
		return findViewById(id) != null && findViewById(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * domyślne chowanie elementów tittle baru.
	 */
	public void hideActionBarItems() {
		setViewVisibility(ActionBarIds.buttonLeft, View.GONE);
		setViewVisibility(ActionBarIds.buttonMiddle, View.GONE);
		setViewVisibility(ActionBarIds.titleBottom, View.GONE);
		setViewVisibility(ActionBarIds.progress, View.GONE);
		// The right button gets the search icon before it is hidden, so a later
		// setRightButtonVisibility(VISIBLE) shows that icon unless another image is set.
		setImageViewResource(ActionBarIds.buttonRight, ResourceUtils.getResourceIdFromAttr(context, R.attr.ic_search_icon));
		setViewVisibility(ActionBarIds.buttonRight, View.GONE);
	}

	public boolean hasView(int id) {
		return findViewById(id) != null;
	}
	/**
	 * ustawianie widoczności obrazka z prawej strony. 
	 * @return poprzednia widoczność obrazka lub GONE, gdy go nie ma.
	 */
	public int setRightButtonVisibility(int visibility) {
		if (findViewById(ActionBarIds.buttonRight) != null) {
			View view = findViewById(ActionBarIds.buttonRight);
			int localVisibility = view.getVisibility();
			view.setVisibility(visibility);
			return localVisibility;
		}
		return GONE;
	}

	/**
	 * @param id id elementu, którego widoczność jest ustawiana.
	 * @param visibility nowa widoczność
	 * @return zwraca poprzednią widoczność elementu lub GONE, gdy go nie ma.
	 */
	public int setViewVisibility(int id, int visibility) {
		if (findViewById(id) != null) {
			View view = findViewById(id);
			int localVisibility = view.getVisibility();
			view.setVisibility(visibility);
			return localVisibility;
		}
		return GONE;
	}


	@Override
	public String getServiceName() {
		return "TITTLE_BAR_SERVICE";
	}

	/**
	 * The id must name an ImageView; another view type fails the cast with ClassCastException.
	 */
	public void setImageViewDrawable(int id, Drawable drawable) {
		if (findViewById(id) != null) {
			((ImageView) findViewById(id)).setImageDrawable(drawable);
		}
	}

	public void setImageViewResource(int id, int resource) {
		if (findViewById(id) != null) {
			((ImageView) findViewById(id)).setImageResource(resource);
		}
	}

	/**
	 * Overload taking a view id; it sets the listener on that child, not on the bar itself, and
	 * ignores ids not in the layout.
	 */
	public void setOnClickListener(int resourceId, OnClickListener l) {
		View view = findView(resourceId);
		if (view != null) {
			view.setOnClickListener(l);
		}
	}

	public void setSearchIconClickListener(OnClickListener clickListener) {
		View view = findView(ActionBarIds.buttonRight);
		if (view != null) {
			view.setOnClickListener(clickListener);
		}
	}

	/**
	 * Sets the sub title text from a string resource.
	 *
	 * @param tittleRes
	 *            the new sub title
	 */
	public void setSubTitle(int tittleRes) {
		setSubTitle(getContext().getResources().getString(tittleRes));
	}

	/**
	 * Sets the title text from a string resource.
	 *
	 * @param tittleRes
	 *            the new title
	 */
	public void setTitle(int tittleRes) {
		setTitle(getContext().getResources().getString(tittleRes));
	}

	/**
	 * Requires the bottom title view to exist, since there is no null check. Null text hides the view; an
	 * empty string keeps it visible.
	 */
	public void setSubTitle(CharSequence tittle) {
		((TextView) findViewById(ActionBarIds.titleBottom)).setText(tittle);
		((TextView) findViewById(ActionBarIds.titleBottom)).setVisibility(tittle == null ? GONE : VISIBLE);
	}

	/**
	 * Requires the title view to exist. Null hides the view, while an empty string leaves it
	 * visible but blank.
	 */
	public void setTitle(CharSequence tittle) {
		((TextView) findViewById(ActionBarIds.title)).setText(tittle);
		((TextView) findViewById(ActionBarIds.title)).setVisibility(tittle == null ? GONE : VISIBLE);
	}
}
