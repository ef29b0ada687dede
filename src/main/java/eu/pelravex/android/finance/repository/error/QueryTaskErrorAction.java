/*
 * Parcelable action that pairs a failed QueryRequest with the ShowCommunicationError to show for
 * it. The DefaultResolver annotation names QueryTaskErrorHandler as its resolver, and Action2
 * types its result as Boolean. The request is parcelled as a Serializable and the error as a
 * Parcelable.
 */
package eu.pelravex.android.finance.repository.error;

import app.action.Action2;
import app.errors2.QueryTaskErrorHandler;
import app.communication.manager.QueryRequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.actions.DefaultResolver;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(QueryTaskErrorHandler.class)
@Parcelize
public final class QueryTaskErrorAction implements Action2<Boolean>, Parcelable {

    @NotNull
    public final QueryRequest<?> queryTask;
    @NotNull
    public final ShowCommunicationError showCommunicationError;

    public QueryTaskErrorAction(@NotNull QueryRequest<?> queryTask, @NotNull ShowCommunicationError showCommunicationError) {
        this.queryTask = queryTask;
        this.showCommunicationError = showCommunicationError;
    }

    @NotNull
    public final QueryRequest<?> getQueryTask() {
        return queryTask;
    }

    @NotNull
    public final ShowCommunicationError getShowCommunicationError() {
        return showCommunicationError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // queryTask is written with writeSerializable, so the concrete QueryRequest must be
        // serializable. Its order before the error must match createFromParcel.
        out.writeSerializable(queryTask);
        // writeParcelable stores the error's class name, so a ShowPostCommunicationError is read
        // back as that subclass.
        out.writeParcelable(showCommunicationError, flags);
    }

    /**
     * Parcel looks up this public static CREATOR field by name when it reads the object.
     */
    @NotNull
    public static final Parcelable.Creator<QueryTaskErrorAction> CREATOR = new QueryTaskErrorActionCreator();

    public static final class QueryTaskErrorActionCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final QueryTaskErrorAction createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates the arguments left to right, so readSerializable runs before
            // readParcelable, which matches the write order.
            return new QueryTaskErrorAction((QueryRequest<?>) parcel.readSerializable(), (ShowCommunicationError) parcel.readParcelable(QueryTaskErrorAction.class.getClassLoader()));
        }

        /**
         * Returns a new array of nulls of the given length, the same as newArray.
         */
        @NotNull
        public final QueryTaskErrorAction[] createArray(int i) {
            return new QueryTaskErrorAction[i];
        }

        @Override // android.os.Parcelable.Creator
        public QueryTaskErrorAction[] newArray(int i) {
            return new QueryTaskErrorAction[i];
        }
    }
}
