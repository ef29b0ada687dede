/*
 * Groups small action types, each typed through Action2 by the result it yields, so dispatchers
 * can match actions by class. Most carry no state; the others hold a dictionary, an action name
 * with an object type, or an optional Bundle. ReLogin is the only Parcelable one, writing and
 * reading its Bundle, and ResultIntegerDynamicAction supplies a factory that builds it from a
 * DynamicAction.
 */
package eu.pelravex.android.finance.base.window;

import app.action6.DynamicActionFactory;
import app.action.Action2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.modules.activation.ActivateResult;
import eu.pelravex.android.finance.modules.authentification.login.LoginResult;
import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class Actions {

    public static class LoginAction implements Action2<LoginResult> {
    }

    public static class VoidAction implements Action2<Void> {
    }

    /**
     * Its result type is LoginResult; the no-argument constructor leaves dictionary null.
     */
    public static class DictionaryLoginAction implements Action2<LoginResult> {
        public Dictionary dictionary;

        public DictionaryLoginAction() {
        }

        public Dictionary getDictionary() {
            return this.dictionary;
        }

        public DictionaryLoginAction(Dictionary dictionary) {
            this.dictionary = dictionary;
        }
    }

    public static class ActionWithObjectType implements Action2<Void> {
        public String actionName;
        public ObjectType objectType;

        public ActionWithObjectType(String actionName, ObjectType objectType) {
            this.actionName = actionName;
            this.objectType = objectType;
        }

        public String getActionName() {
            return this.actionName;
        }

        public ObjectType getObjectType() {
            return this.objectType;
        }
    }

    public static class ReLogin implements Action2<LoginResult>, Parcelable {
        /**
         * Rebuilds through the Parcel constructor, which reads back the one Bundle written by
         * writeToParcel.
         */
        public static final Parcelable.Creator<ReLogin> CREATOR = new Parcelable.Creator<ReLogin>() {
            @Override
            public ReLogin createFromParcel(Parcel source) {
                return new ReLogin(source);
            }

            @Override
            public ReLogin[] newArray(int size) {
                return new ReLogin[size];
            }
        };
        /**
         * Transient affects only Java serialization; parceling still writes this Bundle, and it
         * may be null on both paths.
         */
        @Nullable
        public transient Bundle bundle;

        public ReLogin(@Nullable Bundle bundle) {
            this.bundle = bundle;
        }

        @Nullable
        public Bundle getBundle() {
            return this.bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(this.bundle);
        }

        public ReLogin() {
        }

        public ReLogin(Parcel in) {
            // Uses this class's loader so that Parcelable values inside the Bundle can be resolved
            // when it is unpacked.
            this.bundle = in.readBundle(ReLogin.class.getClassLoader());
        }
    }

    public static class ActivateAction implements Action2<ActivateResult> {
    }

    public static class ResultIntegerDynamicAction implements Action2<Integer> {
        /**
         * Ignores the DynamicAction it is given: every call returns a new empty action, with no
         * key or value carried over.
         */
        public static final DynamicActionFactory<ResultIntegerDynamicAction> FACTORY = new DynamicActionFactory<ResultIntegerDynamicAction>() {
            @Override
            public ResultIntegerDynamicAction create(DynamicAction dynamicAction) {
                return new ResultIntegerDynamicAction();
            }
        };
    }

    public static class IntegerResultAction implements Action2<Integer> {
    }

    public static class IntegerResultRequest implements Action2<Integer> {
    }
}
