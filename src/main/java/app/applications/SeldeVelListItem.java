/*
 * Turns one SeldeVel record into a three-line list row with its name, its order date and its
 * status name, with a localized label before the date and the status. GeneralOrdersFragment builds
 * one item per record; createViewHolder wraps the inflated row layout, and bindViewHolder fills
 * it. Tapping a row executes an ApplicationsPdfAction for the record through the window's action
 * provider, and the fragment reloads the list when that action reports success.
 */
package app.applications;

import app.window.WindowHelper;
import app.util2.ResourceUtils;
import app.action.ActionProvider2;
import app.applications.pdf.ApplicationsPdfAction;
import app.listitem.AbstractListItem;
import a.adapter.DiffItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.seldevel.SeldeVel;

import eu.pelravex.mobilebanking.invest.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeldeVelListItem extends AbstractListItem<SeldeVelListItem.ViewHolder> implements DiffItem<SeldeVelListItem> {

    @NotNull
    public final SeldeVel seldeVel;

    @NotNull
    public final WindowHelper windowHelper;

    @NotNull
    public final android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {

        public final void onClick(View view) {
            SeldeVelListItem.this.openDetails(view);
        }
    };

    public SeldeVelListItem(@NotNull SeldeVel seldeVel, @NotNull WindowHelper windowHelper) {
        super();
        this.seldeVel = seldeVel;
        this.windowHelper = windowHelper;
    }

    public final void openDetails(View view) {
        ActionProvider2 actionProvider = windowHelper.getActionProvider();
        // The whole record is passed to the action, not just its object ID.
        actionProvider.execute(new ApplicationsPdfAction(seldeVel));
    }

    @Override
    public int getLayoutId() {
        return R.layout.applications_third_tab_list_item;
    }

    @Override
    @NotNull
    public ViewHolder createViewHolder(@Nullable View view) {
        Objects.requireNonNull(view);
        return new ViewHolder(view);
    }

    public boolean isSameItem(@NotNull SeldeVelListItem listItem) {
        // Identity combines the object ID and the status name, so a status change makes the record
        // count as a different item rather than a changed one.
        return Objects.equals(listItem.seldeVel.getObjID(), seldeVel.getObjID()) && Objects.equals(listItem.seldeVel.getStatusName(), seldeVel.getStatusName());
    }

    public boolean hasSameContent(@NotNull SeldeVelListItem listItem) {
        // Always true, so a different name or order date never makes two items differ in content;
        // only isSameItem tells items apart.
        return true;
    }

    public void bindViewHolder(@Nullable ViewHolder holder, int position) {
        if(holder != null) {
            String nameOrder = seldeVel.getName();
            holder.getNameText().setText(nameOrder);

            Locale loc = new Locale("pl");
            // The date is written as a two-digit day, a two-digit month and a four-digit year
            // joined by dots, in a Polish locale; its label names the date of addition rather than
            // submission.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", loc);
            String dateString = ResourceUtils.getString(R.string.APPLICATION_DATE_OF_ADDITION_TEXT);
            holder.getDateText().setText(dateString + " " + sdf.format(seldeVel.getOrderDate()));

            String status = ResourceUtils.getString(R.string.INVOOBILL_LABEL_STATUS);
            holder.getStatusText().setText(status + " " + seldeVel.getStatusName());

            holder.getContentView().setOnClickListener(clickListener);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder
    {
        @NotNull
        public final TextView nameText;

        @NotNull
        public final TextView dateText;

        @NotNull
        public final TextView statusText;

        @NotNull
        public final LinearLayout contentView;

        /**
         * All four views must exist in the row layout with the expected types; a missing ID fails
         * at requireNonNull and a wrong type fails at the cast, while the holder is built.
         */
        public ViewHolder(@NotNull View view) {
            super(view);
            View nameView = view.findViewById(R.id.first_line_text);
            Objects.requireNonNull(nameView);
            nameText = (TextView) nameView;

            View dateView = view.findViewById(R.id.second_line_text);
            Objects.requireNonNull(dateView);
            dateText = (TextView) dateView;

            View statusView = view.findViewById(R.id.third_line_text);
            Objects.requireNonNull(statusView);
            statusText = (TextView) statusView;

            View layoutView = view.findViewById(R.id.content_view);
            Objects.requireNonNull(layoutView);
            contentView = (LinearLayout) layoutView;
        }

        @NotNull
        public final LinearLayout getContentView() {
            return contentView;
        }

        @NotNull
        public final TextView getNameText() {
            return nameText;
        }

        @NotNull
        public final TextView getDateText() {
            return dateText;
        }

        @NotNull
        public final TextView getStatusText() {
            return statusText;
        }

    }

}
