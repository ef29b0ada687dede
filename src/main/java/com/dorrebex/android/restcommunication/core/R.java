package com.dorrebex.android.restcommunication.core;

public final class R {

    private R() {

    }
}
