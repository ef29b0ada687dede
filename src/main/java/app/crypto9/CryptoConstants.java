/*
 * An empty holder class that declares no constants or other members.
 */
package app.crypto9;

public final class CryptoConstants {
}
