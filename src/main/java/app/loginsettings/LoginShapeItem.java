/*
 * Represents one shape choice in the login settings grid. It uses the same cell layout as the
 * colour items, shows the shape's filled image, and marks the checked shape with a
 * SelectedCellBorderDrawable background. A tap anywhere in the cell asks the shared
 * SelectionBehaviour to select this item. The checked flag is what bindViewHolder draws and
 * changes only through the constructor and the Checkable methods.
 */
package app.loginsettings;

import app.listitem.AbstractListItem;
import app.selection.SelectionBehaviour;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginShapeItem extends AbstractListItem<LoginShapeItem.ShapeViewHolder> implements Checkable {
    @NotNull
    public final SecureLoginShape secureShape;
    @NotNull
    public final SelectionBehaviour selectionBehaviour;
    @NotNull
    public final View.OnClickListener clickListener;
    public boolean checked;

    public LoginShapeItem(@NotNull SecureLoginShape shape, @NotNull SelectionBehaviour selectionBehaviour, boolean checked) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(selectionBehaviour, "selectionBehaviour");
        this.secureShape = shape;
        this.selectionBehaviour = selectionBehaviour;
        this.checked = checked;
        // The listener is made once per item and reattached on each bind, which replaces any
        // listener a recycled holder still carries.
        this.clickListener = (view) -> {
            selectionBehaviour.select(this, true);
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_login_image_item;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    @NotNull
    public LoginShapeItem.ShapeViewHolder createViewHolder(@NotNull View inflatedView) {
        Intrinsics.checkNotNullParameter(inflatedView, "inflatedView");
        return new LoginShapeItem.ShapeViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(@NotNull LoginShapeItem.ShapeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getImageView().setImageResource(this.secureShape.getFilledRes());
        // The listener is set on the whole cell rather than only the image, so a tap anywhere in
        // the cell selects the item.
        holder.itemView.setOnClickListener(this.clickListener);
        // Both branches set the background because holders are reused: resource 0 removes a border
        // left behind by a previously checked item. Each checked bind creates a new border
        // drawable.
        if (this.checked) {
            Context context = holder.getImageView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            holder.getImageView().setBackground(new SelectedCellBorderDrawable(context));
        } else {
            holder.getImageView().setBackgroundResource(0);
        }

    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        this.checked = !this.checked;
    }

    /**
     * Finds the cell's image view once; checkNotNullExpressionValue throws if the layout has no
     * view with that id.
     */
    public final class ShapeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView imageView;

        public ShapeViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.login_settings_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
        }

        @NotNull
        public final ImageView getImageView() {
            return this.imageView;
        }
    }
}
