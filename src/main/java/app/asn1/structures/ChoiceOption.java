package app.asn1.structures;

import a.c10.f0;
import a.c10.h;
import a.c10.i;
import a.c10.n2;
import a.c10.q0;
import a.c10.y;
import a.c10.y0;

public class ChoiceOption
    extends y
    implements h
{
    public static final int TAG_FIRST = 0;
    public static final int TAG_SECOND = 1;

    public final int choice;
    public final i value;

    public static ChoiceOption fromObject(Object object)
    {
        if (object instanceof ChoiceOption)
        {
            return (ChoiceOption)object;
        }

        if (object != null)
        {
            q0 seq = q0.P(object);
            y0.g(seq, 128);   // check for correct tagging.
            return new ChoiceOption(seq);
        }

        return null;
    }

    private ChoiceOption(q0 seq)
    {
        // The tag number picks the alternative. Only TAG_FIRST and TAG_SECOND are accepted, and
        // any other tag throws.
        choice = seq.j();

        switch (choice)
        {
        case TAG_FIRST:
            value = a.e80.c.J(seq.X());
            break;
        case TAG_SECOND:
            value = a.e80.h.J(seq.X());
            break;
        default:
            throw new IllegalArgumentException("invalid choice value " + choice);
        }
    }

    /**
     * Nothing checks choice here. m() encodes whatever tag is given.
     */
    public ChoiceOption(int choice, i value)
    {
        this.choice = choice;
        this.value = value;
    }

    public int getChoice()
    {
        return choice;
    }

    public i getValue()
    {
        return value;
    }

    @Override
    public f0 m()
    {
        // The choice is written as the tag number, which the parsing constructor reads back as the
        // choice.
        return new n2(choice, value);
    }
}
