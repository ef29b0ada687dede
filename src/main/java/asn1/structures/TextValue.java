package asn1.structures;

import a.c10.c2;

public class TextValue extends a.c10.y {

    public final String text;

    private TextValue(a.c10.t asn1String) {
        this.text = a.ib0.z.c(asn1String.a_5);
    }

    public static TextValue getInstance(Object obj) {
        if (obj instanceof TextValue) {
            return (TextValue) obj;
        } else if (obj != null) {
            return new TextValue(a.c10.t.Q(obj));
        }
        return null;
    }

    public TextValue(String text) {
        this.text = text;
    }

    public String getValue() {
        return text;
    }

    /**
     * Always encodes as c2, whatever string type was decoded, because only the text is kept.
     */
    @Override
    public a.c10.f0 m() {
        return new c2(text);
    }
}
