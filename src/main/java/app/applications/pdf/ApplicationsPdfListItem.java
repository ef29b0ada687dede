/*
 * A RecyclerView row that shows the file name of one TransactionConfirmation. Tapping its content
 * view asks the window's action provider to execute a TransactionConfirmationAction for that
 * confirmation. The adapter drives it in order: getLayoutId picks the layout, createViewHolder
 * looks up the two views once, and bindViewHolder fills in the text and attaches the listener. For
 * diffing, two rows count as the same item when their confirmations are equal, and every pair of
 * same items is reported as having the same content.
 */
package app.applications.pdf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a.adapter.DiffItem;
import app.confirmation.pdf.TransactionConfirmationAction;
import app.listitem.AbstractListItem;
import app.window.WindowHelper;

import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmation;

import eu.pelravex.mobilebanking.invest.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationsPdfListItem extends AbstractListItem<ApplicationsPdfListItem.ViewHolder> implements DiffItem {
    @NotNull
    public final View.OnClickListener clickListener;
    @NotNull
    public final TransactionConfirmation transactionConfirmation;
    @NotNull
    public final WindowHelper windowHelper;

    public ApplicationsPdfListItem(@NotNull TransactionConfirmation transactionConfirmation2, @NotNull WindowHelper windowHelper2) {
        Intrinsics.checkNotNullParameter(transactionConfirmation2, "transactionConfirmation");
        Intrinsics.checkNotNullParameter(windowHelper2, "windowHelper");
        this.transactionConfirmation = transactionConfirmation2;
        this.windowHelper = windowHelper2;
        // One listener is built per item and reused on every bind, so rebinding attaches the same
        // instance again.
        this.clickListener = v -> onFileClick$openPdf(this, v);
    }

    public static final void onFileClick$openPdf(ApplicationsPdfListItem listItem, View view) {
        listItem.windowHelper.getActionProvider().execute(new TransactionConfirmationAction(listItem.transactionConfirmation));
    }

    @Override
    public boolean hasSameContent(DiffItem diffItem) {
        // True is returned for any ApplicationsPdfListItem. A DiffItem of another type fails the
        // cast with ClassCastException.
        isContentSame((ApplicationsPdfListItem) diffItem);
        return true;
    }

    @Override
    public boolean isSameItem(DiffItem diffItem) {
        return isSameItem((ApplicationsPdfListItem) diffItem);
    }

    public boolean isSameItem(@NotNull ApplicationsPdfListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        // Identity rests on TransactionConfirmation.equals through areEqual, which also treats two
        // nulls as equal.
        return Intrinsics.areEqual(listItem.transactionConfirmation, this.transactionConfirmation);
    }

    public boolean isContentSame(@NotNull ApplicationsPdfListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        return true;
    }

    @Override
    @NotNull
    public ViewHolder createViewHolder(@Nullable View view) {
        // The adapter must pass an inflated view, because null throws NullPointerException here.
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    public void bindViewHolder(@Nullable ViewHolder holder, int position) {
        // A null holder is skipped without error, and nothing is bound.
        if (holder != null) {
            holder.getFileNameView().setText(this.transactionConfirmation.getFileName());
            holder.getContentView().setOnClickListener(this.clickListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.applications_pdf_list_item;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ViewGroup contentView;
        @NotNull
        public final TextView fileNameView;

        public ViewHolder(@NotNull View view2) {
            super(view2);
            // Both ids must exist in the layout from getLayoutId. A missing view throws
            // NullPointerException before the cast is reached.
            View findViewById = view2.findViewById(R.id.pdf_file_name);
            Intrinsics.checkNotNull(findViewById);
            this.fileNameView = (TextView) findViewById;
            View findViewById2 = view2.findViewById(R.id.content_view);
            Intrinsics.checkNotNull(findViewById2);
            this.contentView = (ViewGroup) findViewById2;
        }

        @NotNull
        public final ViewGroup getContentView() {
            return this.contentView;
        }

        @NotNull
        public final TextView getFileNameView() {
            return this.fileNameView;
        }
    }
}
