/*
 * Turns one operation-history record into a three-line RecyclerView row: operation name,
 * submission date and status, with a localized label before the date and the status. The fragment
 * that builds these rows gives each one its record and a shared WindowHelper. createViewHolder
 * wraps the inflated row layout, and bindViewHolder fills it. As a DiffItem, a row is matched to
 * others by the record's object ID and compared by the fields it shows. Tapping a row asks the
 * window's action provider to run a PDF content request for that object ID.
 */
package app.applications;

import app.window.WindowHelper;
import app.util2.ResourceUtils;
import app.action.ActionProvider2;
import app.pdfcontent.PdfContentRequest;
import app.listitem.AbstractListItem;
import a.adapter.DiffItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.operationhistory.OperationHistory;

import eu.pelravex.mobilebanking.invest.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationListItem extends AbstractListItem<ApplicationListItem.ViewHolder> implements DiffItem<ApplicationListItem> {

    @NotNull
    public final OperationHistory operationHistory;

    @NotNull
    public final WindowHelper windowHelper;

    @NotNull
    public final android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {

        public final void onClick(View view) {
            ApplicationListItem.this.openDetails(view);
        }
    };

    public ApplicationListItem(@NotNull OperationHistory operationHistory, @NotNull WindowHelper windowHelper) {
        super();
        this.operationHistory = operationHistory;
        this.windowHelper = windowHelper;
    }

    /**
     * The action provider is looked up at click time, and only the record's object ID is passed
     * on; the view argument is not used.
     */
    public final void openDetails(View view) {
        ActionProvider2 actionProvider = windowHelper.getActionProvider();
        String objID = operationHistory.getObjID();
        actionProvider.execute(new PdfContentRequest(objID));
    }

    @Override
    public int getLayoutId() {
        return R.layout.applications_second_tab_list_item;
    }

    @Override
    @NotNull
    public ViewHolder createViewHolder(@Nullable View view) {
        // Fails at once with NullPointerException if no view is supplied, rather than later inside
        // the ViewHolder lookups.
        Objects.requireNonNull(view);
        return new ViewHolder(view);
    }

    public boolean isSameItem(@NotNull ApplicationListItem listItem) {
        // Identity is the object ID alone, so a changed name, date or status on the same ID counts
        // as changed content, not a new row; Objects.equals treats two null IDs as equal.
        return Objects.equals(listItem.operationHistory.getObjID(), operationHistory.getObjID());
    }

    /**
     * Rows have the same content when the name, date and status they show are equal.
     */
    public boolean hasSameContent(@NotNull ApplicationListItem listItem) {
        return Objects.equals(listItem.operationHistory.getOperationName(), operationHistory.getOperationName())
                && Objects.equals(listItem.operationHistory.getAccountDate(), operationHistory.getAccountDate())
                && Objects.equals(listItem.operationHistory.getStatus(), operationHistory.getStatus());
    }

    public void bindViewHolder(@Nullable ViewHolder holder, int position) {
        if(holder != null) {
            holder.getNameText().setText(operationHistory.getOperationName());

            // The date is written as a two-digit day, a two-digit month and a four-digit year
            // joined by dots, in a Polish locale; a new formatter is made on each bind.
            Locale loc = new Locale("pl");
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", loc);
            String submitDate = ResourceUtils.getString(R.string.APPLICATION_SUBMIT_DATE_TEXT);
            holder.getDateText().setText(submitDate + " " + sdf.format(operationHistory.getAccountDate()));

            String status = ResourceUtils.getString(R.string.INVOOBILL_LABEL_STATUS);
            holder.getStatusText().setText(status + " " + operationHistory.getStatus());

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

        public ViewHolder(@NotNull View view) {
            super(view);
            // Each of the four views must exist in the row layout with the expected type; a
            // missing ID fails at requireNonNull and a wrong type fails at the cast, both while
            // the holder is built.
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
