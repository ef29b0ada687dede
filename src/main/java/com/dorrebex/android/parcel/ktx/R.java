package com.dorrebex.android.parcel.ktx;

public final class R {

    private R() {

    }

}
