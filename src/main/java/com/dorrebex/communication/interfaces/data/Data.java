package com.dorrebex.communication.interfaces.data;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * This is base interface for all data returned directly from the server.
 *
 */
public interface Data extends Serializable, Parcelable {

}
