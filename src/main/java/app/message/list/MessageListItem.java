/*
 * Represents one message row. The constructor snapshots the id, formatted post date, subject,
 * sender and unread flag. bindViews pushes these into the row layout, and matchesFilter searches
 * the date text, subject and sender. Taps and context-menu entries are gated by the message's
 * capabilities and lead to three actions: opening details, launching a reply window, or deleting
 * after a confirmation dialog. Deletion goes through the session store with the controller's
 * handler. The details window receives the object ids of every row in the controller, keyed by
 * position.
 */
package app.message.list;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.config5.DateFormatter;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.util2.DateUtils2;
import app.util3.ResourceUtils;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.android.modules.messageinfo.MessageInfo;
import com.dorrebex.android.modules.messageinfo.MessageProperties;
import com.dorrebex.datatypes.Hex;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageListItem extends BaseListItem {

  public static final String REPLY_WINDOW_TAG = "EMB_Message_Reply";
  /**
   * Menu item ids that onContextItemSelected switches on, so they must stay distinct from each
   * other.
   */
  public static final int MENU_DETAILS = 500;
  public static final int MENU_REPLY = 501;
  public static final int MENU_DELETE = 502;
  public static final int LAYOUT = R.layout.message_base_listview_item;
  public MessageListController controller;
  public MessageInfo message;
  public boolean unread;
  public String objId;
  public String dateText;
  public String subject;
  public String sender;

  public MessageListItem(final MessageListController aParent, final Context aContext, final MessageInfo aMessage) {
    super(aContext, aMessage);
    this.controller = aParent;
    this.message = aMessage;
    this.objId = aMessage.getObjID();
    this.dateText = DateUtils2.formatDate(message.getPostDate(),DateFormatter.getDateFormat());
    this.subject = message.getSubject();
    this.sender = message.getSender();
    // Computed once here, so a status change after construction is not reflected when bindViews
    // sets the read icon.
    this.unread = isUnread();
  }

  // A message without status counts as unread; otherwise it is unread unless marked read or deleted.
  private boolean isUnread() {
    Hex status = message.getStatus();
    if (status == null) {
      return true;
    }
    
    // Bits are addressed by enum ordinal, so reordering MessageProperties would change which bit
    // is tested.
    boolean isRead = status.isBitSet(MessageProperties.READED.ordinal());
    boolean isDeleted = status.isBitSet(MessageProperties.DELETED.ordinal());
    return !isRead && !isDeleted;
  }

  private void setDate(String aDateText) {
    TextView dateView = (TextView) itemView.findViewById(R.id.message_date);
    setTextOrHide(aDateText, dateView);
  }

  public void deleteMessage() {
    // The delete action takes an array of object ids, and only this message's id is sent.
    final String[] selected = { message.getObjID() };
    eMobileBankingApp.getInstance().getSessionStore()
        .executeAction(controller.getHandler(), BusinessAction.DELETE, ObjectType.MESSAGE, selected);

  }

  /**
   * Keys are positions in the controller's full item list, and values are each row's object id,
   * not its sender. For example, three rows give {0:id0, 1:id1, 2:id2}, and LinkedHashMap keeps
   * that order. Every item must be a MessageListItem, or the cast throws ClassCastException.
   */
  public final Map<Integer, String> getReplyTargets() {
    List<BaseListItem> allItems = controller.getAllItems();
    Map<Integer, String> allSenders = new LinkedHashMap<>();
    for (int i = 0; i < allItems.size(); i++) {
      MessageListItem item = (MessageListItem) allItems.get(i);
      allSenders.put(i, item.getObjId());
    }

    return allSenders;
  }

  public MessageInfo getMessage() {
    return this.message;
  }

  public String getObjId() {
    return objId;
  }

  public void replyMessage() {
    // Opens window -150 with REPLY_WINDOW_TAG as PARAMETR and this message's id as
    // PARAMETR_SECOND. A launch failure is shown with code 5269 instead of propagating.
    eWindowManager.WindowLauncherBuilder windowToLaunch = eWindowManager.forWindow(-150);
    windowToLaunch.putString("PARAMETR", REPLY_WINDOW_TAG);
    windowToLaunch.putString("PARAMETR_SECOND", message.getObjID());
    try {
      controller.launch(windowToLaunch);
    } catch (Exception e) {
      ErrorHandler.show(e, 5269);
    }
  }

  public void setReadIcon(boolean unread) {
    ImageView msgReadImage = (ImageView) itemView.findViewById(R.id.message_read_icon);
    if (unread) {
      msgReadImage.setImageResource(ResourceUtils.getResourceIdFromAttr(context, R.attr.ic_msg_unread));
    } else {
      msgReadImage.setImageResource(ResourceUtils.getResourceIdFromAttr(context, R.attr.ic_msg_read));
    }
  }

  public final void setSender(String aSenderText) {
    TextView senderLabel = (TextView) itemView.findViewById(R.id.message_sender_label);
    // The label text is always non-empty (resource string plus colon), so the label stays visible
    // even when the sender value is empty and hidden.
    String senderLabelText = ResourceUtils.getString3(R.string.MESSAGE_VIEW_FROM) + ":";
    setTextOrHide(senderLabelText, senderLabel);

    senderLabel = (TextView) itemView.findViewById(R.id.message_sender);
    setTextOrHide(aSenderText, senderLabel);
  }

  public final void setSubject(String aSubjectText) {
    TextView subjectlabel = (TextView) itemView.findViewById(R.id.message_subject);
    setTextOrHide(aSubjectText, subjectlabel);
  }

  /**
   * Null or empty text hides the view with GONE, so it takes no space. Otherwise visibility is
   * restored first, since an earlier call may have hidden the same view.
   */
  public void setTextOrHide(String aText, TextView aTextView) {
    if (!TextUtils.isEmpty(aText)) {
      aTextView.setVisibility(View.VISIBLE);
      aTextView.setText(aText);
    } else {
      aTextView.setVisibility(View.GONE);
    }
  }

  public void confirmDelete() {
    controller.getHost().getDialogs().showQuestion(ResourceUtils.getString3(R.string.CAUTION),
                         ResourceUtils.getString3(R.string.MESSAGE_LIST_DELETE_QUESTION),
                         new DialogInterface.OnClickListener() {

                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                             // Only the positive button deletes; any other button does nothing.
                             if (which == DialogInterface.BUTTON_POSITIVE) {
                               deleteMessage();
                             }
                           }
                         });
  }

  public void showDetails() {
    eWindowManager.WindowLauncherBuilder windowToLaunch = eWindowManager.forWindow(246);
    windowToLaunch.putString("PARAMETR", objId);
    // Sends the whole list's position-to-id map as PARAMETR_SECOND. Launch errors are handled by
    // the controller with code 5268.
    windowToLaunch.putExtra("PARAMETR_SECOND", getReplyTargets());
    controller.launchWindow(windowToLaunch, 5268);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    try {
      // Details breaks out to the shared return true, while reply and delete return directly.
      // Unknown ids return false, so the event is reported as unhandled. Any exception is shown
      // with code 575 and also reported as unhandled.
      switch (item.getItemId()) {
      case MENU_DETAILS:
        showDetails();
        break;

      case MENU_REPLY:
        replyMessage();
        return true;

      case MENU_DELETE:
        confirmDelete();
        return true;

      default:
        return false;
      }
      return true;
    } catch (Exception e) {
      ErrorHandler.show(e, 575);
      return false;
    }
  }

  @Override
  public int resolveLayoutResource() {
    return LAYOUT;
  }

  @Override
  public boolean matchesFilter(String filter) {
    return matchesAny(filter, dateText, subject, sender);
  }

  @Override
  public void onCreateContextMenu(ContextMenu aMenu, View v, ContextMenu.ContextMenuInfo menuInfo) throws Exception {
    // Each entry is added only when the message permits the matching capability, so the menu may
    // end up empty. All entries use group 100 and order 0, so they appear in insertion order.
    addDetailsMenu(aMenu);
    addReplyMenu(aMenu);
    addDeleteMenu(aMenu);
  }

  public void addDeleteMenu(ContextMenu aMenu) {
    // Deletion is gated by the CANCEL capability.
    if (message.isPermitted(Capability.CANCEL)) {
      aMenu.add(100, MENU_DELETE, 0, ResourceUtils.getString3(R.string.MESSAGE_LIST_MENUT_DELETE));
    }
  }

  public void addDetailsMenu(ContextMenu aMenu) {
    if (message.isPermitted(Capability.DETAILS)) {
      aMenu.add(100, MENU_DETAILS, 0, ResourceUtils.getString3(R.string.MESSAGE_LIST_MENU_DETAILS));
    }
  }

  public void addReplyMenu(ContextMenu aMenu) {
    if (message.isPermitted(Capability.REPLY)) {
      aMenu.add(100, MENU_REPLY, 0, ResourceUtils.getString3(R.string.MESSAGE_LIST_MENU_REPLY));
    }

  }

  @Override
  public void onItemClick(AdapterView< ? > parent, View view, int position, long id) throws Exception {
    // Without the DETAILS permission a tap does nothing, matching the missing Details menu entry.
    if (message.isPermitted(Capability.DETAILS)) {
      showDetails();
    }
  }

  @Override
  public void bindViews() {
    // Binds the values captured in the constructor, not the live message.
    setDate(dateText);
    setSubject(subject);
    setSender(sender);
    setReadIcon(unread);
  }

}
