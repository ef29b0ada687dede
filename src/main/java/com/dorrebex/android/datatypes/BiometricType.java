/*
 * Kinds of biometric input, either finger or face recognition.
 */
package com.dorrebex.android.datatypes;

public enum BiometricType {
    FINGER,
    FACE
}
