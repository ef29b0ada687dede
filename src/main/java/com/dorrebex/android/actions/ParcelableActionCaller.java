package com.dorrebex.android.actions;

import app.action.Action2;

import android.os.Parcelable;

/**
 * Action caller that can be written to a {@code Parcel}.
 */
public interface ParcelableActionCaller<T> extends Action2<T>, Parcelable {

}
