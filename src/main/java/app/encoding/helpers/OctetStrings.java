package app.encoding.helpers;

import a.c10.i;
import a.c10.i0;
import a.c10.j2;

import app.text.MessageBuilder;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OctetStrings {
    // Converts every element through the type's static getInstance(Object) factory
    @Deprecated
    public static <T> List<T> collectInstances(final Class<T> type, final i0 documents) {
        return AccessController.doPrivileged(new PrivilegedAction<List<T>>() {
            @Override
            public List<T> run() {
                try {
                    List<T> instances = new ArrayList<>();
                    Iterator<i> iterator = documents.iterator();
                    while (iterator.hasNext()) {
                        i element = iterator.next();
                        instances.add(type.cast(type.getMethod("getInstance", Object.class).invoke(null, element)));
                    }
                    return instances;
                } catch (Exception e) {
                    throw new IllegalStateException(MessageBuilder.build(e, new StringBuilder("could not invoke getInstance on type ")), e);
                }
            }
        });
    }

    public static byte[] copyOctets(byte[] octets) {
        // Accepts 1 to 32 bytes inclusive. An empty array and a 33-byte array both throw.
        if (octets.length < 1 || octets.length > 32) {
            throw new IllegalArgumentException("octet string out of range");
        }
        return a.ib0.a_2.p(octets);
    }

    /**
     * Requires an exact length and returns the same array instance.
     */
    public static byte[] checkOctetLength(byte[] octets, int expectedSize) {
        if (octets.length != expectedSize) {
            throw new IllegalArgumentException("octet string out of range");
        }
        return octets;
    }

    public static i0 fromList(List list) {
        // Every list element must be an i. Any other element makes toArray throw
        // ArrayStoreException.
        return new j2((i[]) list.toArray(new i[0]));
    }

    /**
     * The varargs array is handed over as given.
     */
    public static i0 fromArray(i... items) {
        return new j2(items);
    }
}
