/*
 * An interface that only holds string constants for parameter names. The one-letter keys are kept
 * as they stand, and it also holds a newline literal and its hex form.
 */
package app.constants;

public interface ParamKeys {
    String keyR = "r";
    String keyId = "id";
    String keyPlatform = "platform";
    String keyPt = "pt";
    String keyRoot = "root";
    String keyG = "g";
    String keyT = "t";
    String keyM = "m";
    String keyS = "s";
    String keyH = "h";
    String keyY = "y";
    String keyO = "o";
    String keyDic = "dic";
    String keyDicVal = "dicVal";
    String keyKey = "key";
    String keyVal = "val";
    String newline = "\n";
    /**
     * Hex character-reference form that goes with the literal newline above.
     */
    String newlineHex= "#xA";
    String keyAnd = "AND";
    String keyData = "data";
    String keyRefresh="refresh";
}
