/*
 * Represents one operation-history row. The constructor copies the type, channel name, title and
 * account date from the operation and creates the divider settings that OperationHistoryList
 * adjusts before adding the row. The inner ViewHolder looks up five views in itemView. bindHolder
 * then fills each of them with setTextOrHide or setImageOrHide, using a status icon, a time
 * string, a labelled channel, the type and the title. Search filtering checks the channel name,
 * the title and the type.
 */
package app.operationhistory;

import app.dynamiclist.BaseListController;
import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.listitem.DividerVisibility;
import app.util3.ResourceUtils;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.operationhistory.OperationHistory;

import eu.pelravex.mobilebanking.invest.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OperationHistoryListItem extends BaseListItem {

    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_FAILED = "failed";
    /**
     * Joined with one of the two status constants above to form the drawable name that
     * getStatusIcon looks up.
     */
    public static final String STATUS_ICON_PREFIX = "ic_operation_history_status_";

    public OperationHistory operation;

    public String type;
    public String operationName;
    public String title;
    public Date accountDate;

    public DividerVisibility dividers;

    public OperationHistoryListItem(BaseListController controller, OperationHistory operationHistory) {
        super(controller.getController(), operationHistory);
        operation = operationHistory;
        type = operationHistory.getType();
        operationName = operationHistory.getOperationName();
        title = operationHistory.getTitle();
        accountDate = operationHistory.getAccountDate();
        // Ids of the dividers in the row layout; fillItems sets their visibility and bindHolder
        // applies it to itemView.
        dividers = new DividerVisibility(R.id.operation_history_top_divider, R.id.operation_history_bottom_divider);
    }

    public final int getStatusIcon() {
        // Lowercasing makes the match ignore case, so "Completed" and "COMPLETED" both select the
        // completed icon.
        String status = operation.getStatus().toLowerCase();
        if (status.equals(STATUS_COMPLETED)) {
            return ResourceUtils.getDrawableId(context, STATUS_ICON_PREFIX + STATUS_COMPLETED);
        }
        if (status.equals(STATUS_FAILED)) {
            return ResourceUtils.getDrawableId(context, STATUS_ICON_PREFIX + STATUS_FAILED);
        }
        // Any status other than the two known ones falls through to 0, which is never a valid
        // Android resource id, so the row gets no icon id.
        return 0;
    }

    public final String getTimeText() {
        if (operation != null) {
            Locale locale = Locale.getDefault();
            // Only the time of day is formatted, on a 24-hour clock, e.g. 14:05:09, while the date
            // appears in the group header above the row.
            return new SimpleDateFormat("HH:mm:ss", locale).format(accountDate);
        }
        return "";
    }

    public DividerVisibility getDividers() {
        return dividers;
    }

    /**
     * Built in createTag, it caches the five child views so bindHolder does not repeat
     * findViewById; it is an inner class because it reads the enclosing item's itemView.
     */
    public class ViewHolder {

        public ImageView statusImage;
        public TextView timeView;
        public TextView channelView;
        public TextView typeView;
        public TextView titleView;

        public ViewHolder() {
            statusImage = (ImageView)itemView.findViewById(R.id.operation_history_list_item_img);
            timeView = (TextView)itemView.findViewById(R.id.operation_history_text_top_left);
            channelView = (TextView)itemView.findViewById(R.id.operation_history_text_top_right);
            typeView = (TextView)itemView.findViewById(R.id.operation_history_type);
            titleView = (TextView)itemView.findViewById(R.id.operation_history_text_bottom);
        }
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.operation_history_list_item;
    }

    @Override
    public void bindHolder(Object holder) {
        ViewHolder holderItem = (ViewHolder)holder;
        // The channel text is the localized channel label, a colon and a space, then the operation
        // name.
        String channel = String.format("%s: %s", ResourceUtils.getString3(R.string.OPERATION_HISTORY_CHANNEL), operationName);
        AmountViewUtils.setImageOrHide(holderItem.statusImage, getStatusIcon(), context);
        AmountViewUtils.setTextOrHide(holderItem.timeView, getTimeText());
        AmountViewUtils.setTextOrHide(holderItem.channelView, channel);
        AmountViewUtils.setTextOrHide(holderItem.typeView, type);
        AmountViewUtils.setTextOrHide(holderItem.titleView, title);
        // Divider visibility is applied on every bind, so the bound view always reflects this
        // row's settings.
        dividers.applyDividers(itemView);
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Only the three raw fields are searched, not the channel label prefix or the time.
        return matchesAny(filter, operationName, title, type);
    }
}
