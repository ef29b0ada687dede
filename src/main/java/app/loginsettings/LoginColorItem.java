/*
 * Represents one colour choice in the login settings grid. It inflates the shared image-cell
 * layout and shows a check circle or a plain circle, tinted with its colour. A tap asks the shared
 * SelectionBehaviour to select it. The checked flag is what bindViewHolder draws; it is set at
 * construction and changed later only through the Checkable methods.
 */
package app.loginsettings;

import app.listitem.AbstractListItem;
import app.selection.SelectionBehaviour;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginColorItem extends AbstractListItem<LoginColorItem.ColorViewHolder> implements Checkable {
    @NotNull
    public final SecureLoginColor secureColor;
    @NotNull
    public final SelectionBehaviour selectionBehaviour;
    @NotNull
    public final View.OnClickListener clickListener;
    /**
     * This flag is read only in bindViewHolder, so a change is not drawn until the item is bound
     * again.
     */
    public boolean checked;

    public LoginColorItem(@NotNull SecureLoginColor color, @NotNull SelectionBehaviour selectionBehaviour, boolean checked) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(selectionBehaviour, "selectionBehaviour");
        this.secureColor = color;
        this.selectionBehaviour = selectionBehaviour;
        this.checked = checked;
        // The listener is made once per item and reattached on every bind, which replaces any
        // listener a recycled holder still carries from the item it showed before.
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
    public LoginColorItem.ColorViewHolder createViewHolder(@NotNull View inflatedView) {
        Intrinsics.checkNotNullParameter(inflatedView, "inflatedView");
        return new LoginColorItem.ColorViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(@NotNull LoginColorItem.ColorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getImageView().setOnClickListener(this.clickListener);
        // Icon and tint are both set on each bind because holders are reused. For example, a
        // holder that last showed a checked colour gets the plain circle and the new tint when it
        // is bound to an unchecked item.
        holder.getImageView().setImageResource(this.checked ? R.drawable.ic_round_check_circle : R.drawable.ic_round_circle);
        holder.getImageView().setColorFilter(this.secureColor.getColor());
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
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView imageView;

        public ColorViewHolder(@NotNull View itemView) {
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
