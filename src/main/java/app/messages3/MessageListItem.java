/*
 * Represents one message as a list row. The constructor copies the object id, a formatted post
 * date, the subject and an unread flag out of the MessageInfo once, and bindHolder, matchesFilter
 * and the icon choice read only these copies. The ViewHolder caches the icon, title and date
 * views. A tap opens details through MessageMenus when permitted, and a long press builds the
 * context menu there.
 */
package app.messages3;

import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;
import app.util2.DateUtils2;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.messageinfo.MessageInfo;
import com.dorrebex.android.modules.messageinfo.MessageProperties;
import com.dorrebex.datatypes.Hex;

import eu.pelravex.mobilebanking.invest.R;

public class MessageListItem extends BaseListItem{


    public static final String UNREAD_ICON = "unreadico";
    public static final String READ_ICON = "readico";
    public MessageListController controller;
    public String objectId;
    public MessageInfo messageInfo;
    public String dateText;
    public String subject;
    public boolean unread;




    public MessageListItem(MessageListController controller, MessageInfo message) {
        super(controller.getContext3(), (Object)message);
        this.controller = controller;
        messageInfo = message;
        objectId = message.getObjID();
        // The pattern gives day-month-year with 24-hour time, and this text is also what the
        // search filter matches.
        dateText = DateUtils2.formatDate(message.getPostDate(), "dd-MM-yyyy HH:mm");
        subject = message.getSubject();
        // Must follow the messageInfo assignment, since isUnread reads that field; the flag is not
        // recomputed if the status changes later.
        unread = isUnread();
    }

    public String getObjectId() {
        return objectId;
    }


    @Override
    public void bindHolder(Object tag) {
        MessageListItem.ViewHolder holder = (MessageListItem.ViewHolder)tag;
        this.applyIcon(this.unread, holder.icon);
        AmountViewUtils.setTextOrHide(holder.title, this.subject);
        AmountViewUtils.setTextOrHide(holder.date, this.dateText);
    }

    @Override
    public Object createTag() {
        return new MessageListItem.ViewHolder();
    }

    @Override
    public boolean matchesFilter(String constraint) {
        return this.matchesAny(constraint, this.dateText, this.subject);
    }

    public final boolean isUnread() {
        Hex status = this.messageInfo.getStatus();
        // A missing status counts as unread.
        if (status == null) {
            return true;
        } else {
            boolean isRead = status.isBitSet(MessageProperties.READED.ordinal());
            boolean isDeleted = status.isBitSet(MessageProperties.DELETED.ordinal());
            // Example: read bit clear and deleted bit set gives false; only both bits clear gives
            // true.
            return !isRead && !isDeleted;
        }
    }

    public final void applyIcon(boolean isUnread, ImageView iconView) {
        String key = isUnread ? UNREAD_ICON : READ_ICON;
        // Only the lookup key differs between the two states; R.attr.readico is the fallback
        // either way.
        AmountViewUtils.setIconWithFallback(iconView, key, R.attr.readico, this.context);
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_message_list_item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
        MessageMenus.addMenuItems(menu, this.controller, this.messageInfo);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        // Without the DETAILS capability a tap does nothing.
        if (this.messageInfo.isPermitted(Capability.DETAILS)) {
            MessageMenus.openDetails(this.controller, this.messageInfo);
        }

    }

    /**
     * This class is inner, not static, so it looks up views in the enclosing item's itemView at
     * construction; createTag therefore needs itemView to be set already.
     */
    public class ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView date;

        public ViewHolder() {
            this.icon = (ImageView) MessageListItem.this.itemView.findViewById(R.id.message_list_item_image);
            this.title = (TextView) MessageListItem.this.itemView.findViewById(R.id.message_list_item_title);
            this.date = (TextView) MessageListItem.this.itemView.findViewById(R.id.message_list_item_date);

        }
    }

}
