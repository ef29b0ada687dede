/*
 * Wraps an Intent as a parcelable action whose default resolver is
 * ShowCommonActivityResultContract, so the intent can cross a Parcel and be launched later. The
 * action is built either from a ready Intent or from a Fragment, whose class and arguments
 * ActivityIntents turns into an Intent.
 */
package eu.pelravex.android.finance.base.common.intent;

import app.action.Action2;
import app.fragments2.ActivityIntents;
import app.result.ShowCommonActivityResultContract;
import app.util2.AppContext;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dorrebex.android.actions.DefaultResolver;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
@DefaultResolver(ShowCommonActivityResultContract.class)
public final class ShowCommonActivity implements Action2<Object>, Parcelable {
    @NotNull
    public final Intent intent;

    @NotNull
    public final Intent getIntent() {
        return this.intent;
    }

    @NotNull
    public static final Parcelable.Creator<ShowCommonActivity> CREATOR = new ShowCommonActivityCreator();

    public ShowCommonActivity(@NotNull Intent intent) {
        this.intent = intent;
    }

    public ShowCommonActivity(@NotNull Fragment fragment) {
        // Uses the application-wide context from AppContext rather than an activity, and passes
        // only the fragment's class and arguments, not the fragment instance.
        this(ActivityIntents.createFragmentIntentWithArgs(AppContext.getInstance(), fragment.getClass(), fragment.getArguments()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeParcelable(this.intent, flags);
    }

    public static final class ShowCommonActivityCreator implements Parcelable.Creator<ShowCommonActivity> {
        @Override
        @NotNull
        public ShowCommonActivity createFromParcel(@NotNull Parcel parcel) {
            // Reads back the single Intent that writeToParcel wrote, using this class's loader to
            // resolve it.
            Parcelable readParcelable = parcel.readParcelable(ShowCommonActivity.class.getClassLoader());
            return new ShowCommonActivity((Intent) readParcelable);
        }

        @Override
        @NotNull
        public ShowCommonActivity[] newArray(int size) {
            return new ShowCommonActivity[size];
        }
    }
}
