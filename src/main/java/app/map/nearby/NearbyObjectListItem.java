/*
 * Base row for nearby map objects. It fixes the row layout and creates a holder that looks up its
 * views once. On each bind it fills the icon, name, description and a distance line, then calls
 * bindActions so the subclass can wire the clicks.
 */
package app.map.nearby;

import app.invest2.BranchIconMap;
import app.listitem.AbstractListItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObject;

import eu.pelravex.mobilebanking.invest.R;

import java.util.Locale;

public abstract class NearbyObjectListItem extends AbstractListItem<NearbyObjectListItem.NearbyObjectViewHolder> {

    public MapNearbyObject nearbyObject;

    public NearbyObjectListItem(MapNearbyObject nearbyObject) {
        this.nearbyObject = nearbyObject;
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_nearest_list_item;
    }

    @Override
    public NearbyObjectViewHolder createViewHolder(View inflatedView) {
        return new NearbyObjectViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(NearbyObjectViewHolder holder, int position) {
        holder.iconView.setImageResource(BranchIconMap.resolveIconRes(nearbyObject.getIconID()));
        holder.nameView.setText(nearbyObject.getName());
        holder.addressView.setText(nearbyObject.getDescription());
        // The distance is cut to whole meters before dividing, e.g. 1234.7 becomes 1234, which
        // gives 1.234 km and is shown as "1.23 km" after the label; the decimal separator follows
        // the default locale.
        double km = nearbyObject.getDistance().intValue() / METERS_PER_KM;
        String distanceLabel = String.format(Locale.getDefault(), DISTANCE_FORMAT, holder.itemView.getContext().getString(R.string.MAPS__OBJECT_DETAILS_DISTANCE_LABEL), km);
        holder.distanceView.setText(distanceLabel);
        // The subclass hook runs on every bind, not once per holder, so its listeners always match
        // the item being shown.
        bindActions(holder);
    }


    public abstract void bindActions(NearbyObjectViewHolder holder);

    /**
     * The first %s takes the localized distance label and %.2f takes the kilometre value.
     */
    public static final String DISTANCE_FORMAT = "%s %.2f km";
    public static final double METERS_PER_KM = 1e3;

    /**
     * An inner class, so each holder keeps a reference to the item that created it; findViewById
     * runs only here, not on each bind.
     */
    public class NearbyObjectViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView addressView;
        public TextView distanceView;
        public ImageView routeButton;
        public ImageView pointButton;

        public NearbyObjectViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.nearest_object_ico);
            nameView = itemView.findViewById(R.id.nearest_object_name);
            addressView = itemView.findViewById(R.id.nearest_object_address);
            distanceView = itemView.findViewById(R.id.nearest_object_dist);
            routeButton = itemView.findViewById(R.id.nearest_object_route);
            pointButton = itemView.findViewById(R.id.nearest_object_point);
        }
    }

}
