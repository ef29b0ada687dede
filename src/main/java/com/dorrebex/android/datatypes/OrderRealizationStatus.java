package com.dorrebex.android.datatypes;

/**
 * UNDEFINED is first, with ordinal 0; add new statuses after TOKEN_GENERATED.
 */
public enum OrderRealizationStatus {
    UNDEFINED,
    /*
     * Oczekujący na autoryzację
     */
    TO_AUTHORIZE,
    /*
     * Częściowo autoryzowany
     */
    PARTIALLY_AUTHORIZED,
    /*
     * Odrzucony
     */
    REJECTED,
    /*
     * Do poprawy
     */
    TO_EDIT,
    /*
     * W realizacji
     */
    IN_REALIZATION,
    /*
     * Stop
     */
    STOP,
    /*
     * Zrealizowany
     */
    REALIZED,
    /*
     * Nowy
     */
    NEW,
    /*
     * Do wysyłki
     */
    TO_SEND,
    /*
     * Do realizacji(?) [DORNEVIK]
     */
    REALIZATION,
    /*
     * Częściowo odrzucony [DORNEVIK]
     */
    PARTIALLY_REJECTED,
    /*
     * Generowanie podpisu [DORNEVIK]
     */
    SIGNATURE_GENERATION,
    /*
     * Token wygenerowany [DORNEVIK]
     */
    TOKEN_GENERATED
}
