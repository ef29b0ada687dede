/*
 * Pairs a participant id with a BigInteger value; both fields are final, so each instance keeps
 * the values given at construction.
 */
package a.jpake;

import java.math.BigInteger;

public class ParticipantValue
{

    public final String participantId;
    public final BigInteger                    value;

    public ParticipantValue(String participantId, BigInteger value) {
        this.participantId = participantId;
        this.value = value;
    }

    public BigInteger getValue() {
        return value;
    }

    public String getParticipantId() {
        return participantId;
    }
}
