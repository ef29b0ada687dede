/*
 * Keeps the PostDefinition it was built with in its own field as well as handing it to
 * AbstractDynamicPostAction, and parcels only that field. SaveActionCreator reads the definition
 * back and goes through the public constructor, so a restored instance is set up the same way as a
 * new one. Parceling is written out by hand in the creator and writeToParcel.
 */
package com.dorrebex.welnono.actions.save;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.welnono.actions.AbstractDynamicPostAction;
import com.dorrebex.welnono.actions.PostDefinition;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class SaveAction extends AbstractDynamicPostAction implements Parcelable {

    @Nullable
    public final PostDefinition definition;

    public SaveAction(@Nullable PostDefinition definition) {
        super(definition);
        this.definition = definition;
    }

    public static final class SaveActionCreator implements Creator {

        @Override
        @NotNull
        public final SaveAction createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null definition written by writeToParcel comes back as null and is passed on
            // unchanged to the constructor.
            return new SaveAction((PostDefinition) parcel.readParcelable(SaveAction.class.getClassLoader()));
        }

        @NotNull
        public final SaveAction[] newTypedArray(int size) {
            return new SaveAction[size];
        }

        @Override
        public Object[] newArray(int size) {
            return new SaveAction[size];
        }
    }

    @NotNull
    public static final Creator<SaveAction> CREATOR = new SaveActionCreator();

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.definition, flags);
    }
}
