/*
 * Fixed palette of twelve numbered colours plus NONE (black), each parsed from a hex string once,
 * when the enum loads, and returned as an int by getColor.
 */
package eu.pelravex.mobilebanking.invest.ui.access.settings;

import android.graphics.Color;

public enum SecureLoginColor {

    FIRST(Color.parseColor("#a71518")),
    SECOND(Color.parseColor("#f3d400")),
    THIRD(Color.parseColor("#17d782")),
    FOURTH(Color.parseColor("#e24aeb")),
    FIFTH(Color.parseColor("#ff701a")),
    SIXTH(Color.parseColor("#36baef")),
    SEVENTH(Color.parseColor("#ff0004")),
    EIGHT(Color.parseColor("#b5ff00")),
    NINTH(Color.parseColor("#1a6500")),
    TENTH(Color.parseColor("#5f008a")),
    ELEVENTH(Color.parseColor("#ffadad")),
    TWELFTH(Color.parseColor("#0a51c5")),
    NONE(Color.parseColor("#000000"));

    /**
     * Packed ARGB int from Color.parseColor; the six-digit strings all give full opacity.
     */
    private final int color;

    SecureLoginColor(int color){
        this.color = color;
    }

    public int getColor(){
        return this.color;
    }
}
