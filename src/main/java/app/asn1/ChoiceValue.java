package app.asn1;

import a.c10.f0;
import a.c10.h;
import a.c10.i;
import a.c10.n2;
import a.c10.q0;
import a.c10.y;
import a.c10.y0;
import a.h80.r0;

/**
 * Tagged choice: the tag number picks which type the value is read as, and the same number is
 * written back on encode.
 */
public class ChoiceValue extends y implements h {

    public static final int CHOICE_0 = 0;
    public static final int CHOICE_1 = 1;
    public static final int CHOICE_2 = 2;
    public static final int CHOICE_3 = 3;

    public final int choice;
    public final i value;

    private ChoiceValue(q0 seq) {
        this(seq.j(), seq.X());
    }

    private ChoiceValue(int choice, i value) {
        // Tags 1 and 2 share a content type and differ only by number; anything outside 0 to 3
        // throws IllegalArgumentException.
        switch (choice) {
        case CHOICE_0:
            this.value = TripleSequence.fromObject(value);
            break;

        case CHOICE_1:
        case CHOICE_2:
            this.value = DataElement.fromObject(value);
            break;

        case CHOICE_3:
            this.value = r0.D(value);
            break;

        default:
            throw new IllegalArgumentException(
                "invalid choice value " + choice
            );
        }

        // Set only after the value was read, so a rejected tag leaves no instance behind.
        this.choice = choice;
    }

    public static ChoiceValue ofChoice0(TripleSequence frame) {
        return new ChoiceValue(CHOICE_0, frame);
    }

    public static ChoiceValue ofChoice1(DataElement frame) {
        return new ChoiceValue(CHOICE_1, frame);
    }

    public static ChoiceValue ofChoice2(DataElement frame) {
        return new ChoiceValue(CHOICE_2, frame);
    }

    public static ChoiceValue ofChoice3(r0 frame) {
        return new ChoiceValue(CHOICE_3, frame);
    }

    public static ChoiceValue fromObject(Object obj) {
        if (obj instanceof ChoiceValue) {
            return (ChoiceValue)obj;
        } else if (obj != null) {
            var seq = q0.P(obj);
            // 128 is the context-specific tag class
            y0.g(seq, 128);
            return new ChoiceValue(seq);
        }

        // Null in, null out.
        return null;
    }

    public int getChoice() {
        return choice;
    }

    public i getValue() {
        return value;
    }

    @Override
    public f0 m() {
        // The stored choice number goes back out with the value, keeping the tag that chose its
        // type.
        return new n2(choice, value);
    }
}
