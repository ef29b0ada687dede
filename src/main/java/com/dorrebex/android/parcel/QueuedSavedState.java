/*
 * First-in, first-out holder of arbitrary values: callers offer values while saving state and poll
 * them back in the same order after restoring. The queue is written with
 * ParcelIo.writeCollectionItems and read back into a new LinkedList.
 */
package com.dorrebex.android.parcel;

import app.parcel.ParcelIo;
import app.parcel.ParcelTypeInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.Queue;

@SuppressWarnings("serial")
public class QueuedSavedState implements Parcelable {

    public Queue<Object> queue = new LinkedList<>();

    public <T> T poll() {
        // The cast is unchecked, so a wrong T fails with a ClassCastException where the caller
        // uses the value; an empty queue returns null.
        return (T) queue.poll();
    }

    public <T> void offer(T data) {
        queue.offer(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelIo.writeCollectionItems(queue, dest);
    }

    public QueuedSavedState() {
    }

    private QueuedSavedState(Parcel source) {
        LinkedList<Object> list = new LinkedList<>();
        ParcelIo.readCollectionItems(list, source, ParcelTypeInfo.DEFAULT);
        queue = list;
    }
    
    public static final Parcelable.Creator<QueuedSavedState> CREATOR = new Parcelable.Creator<QueuedSavedState>() {

        @Override
        public QueuedSavedState createFromParcel(Parcel source) {
            return new QueuedSavedState(source);
        }

        @Override
        public QueuedSavedState[] newArray(int size) {
            return new QueuedSavedState[size];
        }
    };
}
