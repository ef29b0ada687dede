package com.dorrebex.android.restcommunication.retrofit;

public final class R {

    private R() {

    }
}
