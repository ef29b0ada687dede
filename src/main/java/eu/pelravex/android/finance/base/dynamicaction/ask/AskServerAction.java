/*
 * Immutable parcelable action that holds a non-null index and an optional context string, resolved
 * by default through AskServerTask. It can be made directly, from a Parcel, or from a
 * DynamicAction whose key becomes the index and whose value becomes the context. Equality, hash
 * code, copy and the component accessors follow a two-field value-type pattern, and a
 * DynamicActionFactory instance is exposed as factory.
 */
package eu.pelravex.android.finance.base.dynamicaction.ask;

import app.action6.DynamicActionFactory;
import app.action.Action2;
import app.askserver.AskServerActionHandler;
import app.askserver.AskServerTask;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import java.util.Objects;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DefaultResolver(AskServerTask.class)
public final class AskServerAction implements Action2<Object>, Parcelable {

    @NotNull
    public final String index;
    @Nullable
    public final String context;

    public AskServerAction(@NotNull String index, @Nullable String context) {
        this.index = index;
        this.context = context;
    }

    public AskServerAction(@NotNull Parcel parcel) {
        // Reads in the order writeToParcel writes, index first and then context; a null index
        // fails here with NullPointerException instead of building an action without one.
        this(Objects.requireNonNull(parcel.readString()), parcel.readString());
    }

    /**
     * Plain alias for fromDynamicAction.
     */
    public static AskServerAction create(DynamicAction action) {
        return fromDynamicAction(action);
    }

    public static final AskServerAction fromDynamicAction(DynamicAction action) {
        return new AskServerAction(action.getKey(), action.getValue());
    }

    public @NotNull String getIndex() {
        return this.index;
    }

    public @Nullable String getContextOrNull() {
        return this.context;
    }

    @NotNull
    public final String component1() {
        return this.index;
    }

    @Nullable
    public final String component2() {
        return this.context;
    }

    @NotNull
    public final AskServerAction copy(@NotNull String index, @Nullable String context) {
        return new AskServerAction(index, context);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof on a final class, so only other AskServerAction instances can be equal;
        // both fields are compared with null-aware Objects.equals.
        if (!(o instanceof AskServerAction)) {
            return false;
        }
        AskServerAction action = (AskServerAction) o;
        if (!Objects.equals(this.index, action.index)) {
            return false;
        }
        if (!Objects.equals(this.context, action.context)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Index hash times 31 plus the context hash, with 0 for a null context; for example, an
        // index hashing to 2 with a null context gives 62.
        int result = this.index.hashCode() * 31;
        String context = this.context;
        return result + (context == null ? 0 : context.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "AskServerAction(index=" + this.index + ", context=" + this.context + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Field order here must match the Parcel constructor, which reads index and then context.
        parcel.writeString(this.index);
        parcel.writeString(this.context);
    }

    @JvmField
    @NotNull
    public static final Parcelable.Creator<AskServerAction> CREATOR = new Parcelable.Creator<AskServerAction>() {
        @NotNull
        @Override
        public AskServerAction createFromParcel(@NotNull Parcel parcel) {
            return new AskServerAction(parcel);
        }

        @NotNull
        @Override
        public AskServerAction[] newArray(int size) {
            return new AskServerAction[size];
        }
    };

    @JvmField
    @NotNull
    public static final DynamicActionFactory<AskServerAction> factory = new AskServerActionHandler(0);
}
