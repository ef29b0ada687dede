package a.jpake;

import org.bouncycastle.crypto.agreement.jpake.JPAKEUtil;
import org.bouncycastle.util.Arrays;

import java.math.BigInteger;

/**
 * The round two payload of a participant.
 */
public class Round2Payload {
    public final String participantId;

    public final BigInteger publicValue;

    public final BigInteger[] knowledgeProofs;

    public Round2Payload(String participantId, BigInteger publicValue, BigInteger[] knowledgeProofs) {
        // Every argument is checked before any field is assigned.
        JPAKEUtil.validateNotNull(participantId, "participantId");
        JPAKEUtil.validateNotNull(publicValue, "a");
        JPAKEUtil.validateNotNull(knowledgeProofs, "knowledgeProofForX2s");
        this.participantId = participantId;
        this.publicValue = publicValue;
        // The array goes through Arrays.copyOf at its full length instead of being stored
        // directly. getKnowledgeProofs does the same on every read.
        this.knowledgeProofs = Arrays.copyOf(knowledgeProofs, knowledgeProofs.length);
    }

    public BigInteger getPublicValue()
    {
        return publicValue;
    }

    public BigInteger[] getKnowledgeProofs()
    {
        return Arrays.copyOf(knowledgeProofs, knowledgeProofs.length);
    }

    public String getParticipantId() {
        return participantId;
    }
}
