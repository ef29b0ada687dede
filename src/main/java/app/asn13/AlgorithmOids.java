package app.asn13;

import a.c10.a0;

/**
 * Fields are implicitly public static final; each name ends with the last arcs of its OID, e.g. 26
 * for 1.3.14.3.2.26.
 */
public interface AlgorithmOids
{
    a0  algorithmOid2 = new a0("1.3.14.3.2.2");

    a0  algorithmOid3 = new a0("1.3.14.3.2.3");

    a0  algorithmOid4 = new a0("1.3.14.3.2.4");
    a0  algorithmOid6 = new a0("1.3.14.3.2.6");
    a0  algorithmOid7 = new a0("1.3.14.3.2.7");

    a0  algorithmOid8 = new a0("1.3.14.3.2.8");
    a0  algorithmOid9 = new a0("1.3.14.3.2.9");

    a0  algorithmOid17 = new a0("1.3.14.3.2.17");

    a0  algorithmOid26 = new a0("1.3.14.3.2.26");

    a0  algorithmOid27 = new a0("1.3.14.3.2.27");
    a0  algorithmOid29 = new a0("1.3.14.3.2.29");

    a0  algorithmOid7211 = new a0("1.3.14.7.2.1.1");
}
