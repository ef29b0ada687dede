// Stand-in for pl.kalisz.kamil:preffer (not served by the registry): what a preferences method does with its key:
// whether it reads (GET) or writes (SET) it (a()), the type of the value (b()) and whether a missing value falls back
// to the method's argument (c()). Its members keep the library's short names, as the callers use them.
package pl.kalisz.kamil.preffer.access;

public class AccessTypeHolder {
    public enum AccessType {
        GET,
        SET
    }

    private final AccessType accessType;
    private final Class valueType;
    private final boolean nullable;

    public AccessTypeHolder(AccessType accessType, Class valueType, boolean nullable) {
        this.accessType = accessType;
        this.valueType = valueType;
        this.nullable = nullable;
    }

    public AccessType a() {
        return accessType;
    }

    public Class b() {
        return valueType;
    }

    public boolean c() {
        return nullable;
    }
}
