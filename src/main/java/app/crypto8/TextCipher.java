/*
 * Base for text encryptors: subclasses supply encrypt, may override getFallback, and can fill the
 * per-instance values list.
 */
package app.crypto8;

import java.util.ArrayList;
import java.util.List;

public abstract class TextCipher {

    public List<String> values = new ArrayList<>();

    public abstract String encrypt(String s);

    public String getFallback() {
        return null;
    }

}
