package com.dorrebex.android.restcommunication.okhttp;

public final class R {

    private R() {

    }
}
