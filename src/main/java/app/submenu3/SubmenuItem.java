/*
 * One submenu row: it binds a SubMenu's name and icon and turns taps into the action the SubMenu
 * names. An OPEN_WINDOW entry launches the window named by its action parameter, passing its
 * parameter as the PARAMETR extra and launching for a result under OPEN_APPLICATION_DF. A WWW
 * entry first reports a per-row dialog tag to its DialogIdListener, then asks for confirmation and
 * opens the parameter as a URL on the positive button. Other action types do nothing. isSameItem
 * and hasSameContent let the list diff rows across updates.
 */
package app.submenu3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionProvider2;
import a.adapter.DiffItem;
import app.dialogs.ConfirmDialogs;
import app.invest2.AmountViewUtils;
import app.listitem.AbstractListItem;
import app.ui.util.WindowLauncher;
import app.util2.ResourceUtils;
import app.forms.actions.OpenUrlAction;
import app.window.WindowHelper;

import com.dorrebex.android.datatypes.ActionType;
import com.dorrebex.android.modules.submenu.SubMenu;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmenuItem extends AbstractListItem<SubmenuItem.ViewHolder> implements DiffItem<SubmenuItem> {
   @NotNull
   public final SubMenu subMenu;
   @NotNull
   public final WindowHelper windowHelper;
   @NotNull
   public final DialogIdListener itemClickListener;
   @NotNull
   public final View.OnClickListener clickHandler;

   @Override
   public int getLayoutId() {
      return R.layout.applications_first_tab_list_item;
   }

   @Override
   public boolean isSameItem(@NotNull SubmenuItem listItem) {
      // Identity is name, action parameter and parameter together; Objects.equals treats two nulls
      // as equal.
      return Objects.equals(listItem.subMenu.getName(), this.subMenu.getName()) && Objects.equals(listItem.subMenu.getActionParameter(), this.subMenu.getActionParameter()) && Objects.equals(listItem.subMenu.getParameter(), this.subMenu.getParameter());
   }

   @Override
   public boolean hasSameContent(@NotNull SubmenuItem listItem) {
      // Only the icon ID is compared, since the name, the other bound field, is already part of
      // identity. Example: the same name, action parameter and parameter with a new icon ID is the
      // same item with changed content.
      return Objects.equals(listItem.subMenu.getIconID(), this.subMenu.getIconID());
   }

   @Override
   @NotNull
   public SubmenuItem.ViewHolder createViewHolder(@Nullable View itemView) {
      // A null view throws NullPointerException here instead of inside ViewHolder.
      Objects.requireNonNull(itemView);
      return new SubmenuItem.ViewHolder(itemView);
   }

   @Override
   public void bindViewHolder(@Nullable SubmenuItem.ViewHolder viewHolder, int position) {
      // A null holder is skipped without error.
      if (viewHolder != null) {
         viewHolder.getFirstLineText().setText((CharSequence)this.subMenu.getName());
         AmountViewUtils.setIconByName(viewHolder.getIcon(), this.subMenu.getIconID(), this.windowHelper.getContext());
         // The same listener instance, created in the constructor, is reused on every bind.
         viewHolder.getContentView().setOnClickListener(this.clickHandler);
      }
   }

   public SubmenuItem(@NotNull SubMenu subMenu, @NotNull WindowHelper windowHelper, @NotNull DialogIdListener itemClickListener) {
      super();
      this.subMenu = subMenu;
      this.windowHelper = windowHelper;
      this.itemClickListener = itemClickListener;
      // Built once per item; it forwards to the static onItemClicked with this item.
      this.clickHandler = new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            SubmenuItem.onItemClicked(SubmenuItem.this, view);
         }
      };
   }

   public static final void onItemClicked(final SubmenuItem item, View view) {
      if (item.subMenu.getActionType() == ActionType.OPEN_WINDOW) {
         eWindowManager.WindowLauncherBuilder launcherBuilder = eWindowManager.forWindowName(item.subMenu.getActionParameter());
         launcherBuilder.putExtra("PARAMETR", item.subMenu.getParameter());
         Intent intent = WindowLauncher.createIntent(launcherBuilder, item.windowHelper.getContext());
         // The intent goes through windowHelper.getErrorHandler() with the tag OPEN_APPLICATION_DF
         // and no callback.
         item.windowHelper.getErrorHandler().launchForResult("OPEN_APPLICATION_DF", intent, null);
      } else if (item.subMenu.getActionType() == ActionType.WWW) {
         // Example: an object ID of 42 gives the tag OPEN_APPLICATION_WEB_DIALOG_TAG_42, so each
         // object ID gets its own tag.
         String tag = "OPEN_APPLICATION_WEB_DIALOG_TAG_" + item.subMenu.getObjID();
         // Reported before showDialog, so the fragment already holds the tag when the dialog
         // appears and can reattach under it on resume.
         item.itemClickListener.onDialogIdChanged(tag);
         AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
         dialogBuilder.message = ResourceUtils.getString2(R.string.APPLICATION_PASS_TO_WEB_MESSAGE);
         AlertDialogBuilder confirmBuilder = dialogBuilder.setSubtitleRes(R.string.ID_YES);
         confirmBuilder = confirmBuilder.setTitleRes(R.string.ID_NO);

         // The lambda keeps the item, so the event handler can read its parameter and action
         // provider.
         item.windowHelper.getDialogManager().showDialog(tag, confirmBuilder.build(), (event, fragment) -> SubmenuItem.onDialogEvent(item, event, fragment));
      }

   }

   public static final void onDialogEvent(final SubmenuItem item, DialogEvent e, DialogFragment fragment) {
      // -1: the positive button was clicked
      if (ConfirmDialogs.isButtonClicked(e, -1)) {
         ActionProvider2 actionProvider = item.windowHelper.getActionProvider();
         String parameter = item.subMenu.getParameter();
         // Any other button or event does nothing. The URL is the SubMenu's parameter, not its
         // action parameter.
         actionProvider.execute(new OpenUrlAction(parameter));
      }

   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final LinearLayout contentView;
      @NotNull
      public final TextView firstLineText;
      @NotNull
      public final ImageView icon;

      @NotNull
      public final LinearLayout getContentView() {
         return this.contentView;
      }

      @NotNull
      public final TextView getFirstLineText() {
         return this.firstLineText;
      }

      @NotNull
      public final ImageView getIcon() {
         return this.icon;
      }

      public ViewHolder(@NotNull View itemView) {
         super(itemView);
         View foundView = itemView.findViewById(R.id.first_line_text);
         // Each lookup requires the id to exist in the row layout; a missing one throws
         // NullPointerException when the holder is created.
         Objects.requireNonNull(foundView);
         this.firstLineText = (TextView)foundView;
         foundView = itemView.findViewById(R.id.icon);
         Objects.requireNonNull(foundView);
         this.icon = (ImageView)foundView;
         foundView = itemView.findViewById(R.id.content_view);
         Objects.requireNonNull(foundView);
         this.contentView = (LinearLayout)foundView;
      }
   }
}
