/*
 * One row of the message header list. At construction it copies the subject and headlines from its
 * MessageHeader. It binds them, together with the post date, into the three views of a ViewHolder.
 * A click opens the details window, passing the message id and the controller's parameter. A null
 * message makes a placeholder item, and openDetails ignores clicks on it.
 */
package app.messages;

import app.format.DateFormats;
import app.listitem.BaseListItem;
import app.ui.TextViews;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.modules.messageheader.MessageHeader;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import java.util.Date;

public class MessageHeaderListItem extends BaseListItem {
    public MessageHeader message;
    public MessageHeaderController controller;
    public String subject;
    public String headlines;
    /**
     * This is set only when the item was built with a null message. In that case subject and
     * headlines stay null.
     */
    public boolean isPlaceholder = false;

    public MessageHeaderListItem(MessageHeaderController controller, MessageHeader message) {
        super(controller.getContext3(), message);
        this.controller = controller;
        this.message = message;
        if (message == null) {
            isPlaceholder = true;
            return;
        }
        this.subject = message.getSubject();
        this.headlines = message.getHeadlines();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
        openDetails();
    }

    // Opens the message details window (55) for this message, unless the item has no message.
    public void openDetails() {
        if (isPlaceholder) return;

        eWindowManager.WindowLauncherBuilder launcher = eWindowManager.forWindow(55);
        // The details window gets the message's object id as its first parameter. It gets the list
        // controller's own parameter as its second.
        launcher.putExtra("PARAMETR", message.getObjID());
        launcher.putExtra("PARAMETR_SECOND", controller.getParameter());
        // A failed launch is reported with error location 1693.
        controller.launchWindow(launcher, 1693);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_loyalty_message_list_item;
    }

    @Override
    public void bindHolder(Object aHolder) {
        ViewHolder holder = (ViewHolder)aHolder;
        TextViews.setText(holder.titleView, subject);
        bindDate(holder.dateView);
        TextViews.setText(holder.contentView, headlines);
    }

    public final void bindDate(TextView dateView) {
        // With no post date the view is set to GONE, so it takes no space in the row. Otherwise it
        // is made visible again and shows the date in the default format. Views can be reused, so
        // both branches must set visibility.
        Date date = message.getPostDate();
        if (date != null) {
            dateView.setVisibility(View.VISIBLE);
            dateView.setText(DateFormats.formatDefault(date));
        }
        else {
            dateView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean matchesFilter(String aFilter) {
        // Filtering checks only the subject and headlines; the post date is never matched.
        return matchesAny(aFilter, subject, headlines);
    }

    public class ViewHolder {
        /**
         * These lookups run in field initializers. They read the enclosing item's itemView at the
         * moment createTag builds the holder.
         */
        public TextView titleView = (TextView) itemView.findViewById(R.id.loyalty_message_item_title);
        public TextView contentView = (TextView) itemView.findViewById(R.id.loyalty_message_item_content);
        public TextView dateView = (TextView) itemView.findViewById(R.id.loyalty_message_item_date);
    }
}
