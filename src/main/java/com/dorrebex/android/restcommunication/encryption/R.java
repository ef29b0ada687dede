package com.dorrebex.android.restcommunication.encryption;

public final class R {

    private R() {

    }
}
