package com.dorrebex.android.actions;

import app.actions.Action;

import android.os.Parcelable;

/**
 * Action caller that can be written to a {@code Parcel}.
 */
public interface ParcelableActionCaller<T> extends Action<T>, Parcelable {

}
