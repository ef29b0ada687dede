/*
 * Holds one shared public string constant, usable as a tag.
 */
package welnono.core;

public class EngineConstants {
    public static final String engineTag = "DF:ENGINE";
}
