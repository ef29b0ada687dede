/*
 * Wraps one card object in a form whose type parameter fixes the card kind; the three nested
 * subclasses bind it to debit, credit and prepaid cards and only pass the card on to the base
 * constructor.
 */
package app.carddetails;

import com.dorrebex.android.modules.creditcard.CreditCard;
import com.dorrebex.android.modules.debitcard.DebitCard;
import com.dorrebex.android.modules.prepaidcard.PrepaidCard;

/**
 * Details of the card whose history is shown, one subclass per card kind.
 */
public abstract class CardDetailsForm<CARD>
{
  /**
   * Set once by the constructor and never replaced; nothing checks it for null.
   */
  public final CARD card;

  public CardDetailsForm(CARD card)
  {
    this.card = card;
  }

  /**
   * Returns the same object as the public field.
   */
  public CARD getCard()
  {
    return card;
  }

  public static class DebitCardDetailsForm extends CardDetailsForm<DebitCard>
  {
    public DebitCardDetailsForm(DebitCard card)
    {
      super(card);
    }
  }

  public static class CreditCardDetailsForm extends CardDetailsForm<CreditCard>
  {
    public CreditCardDetailsForm(CreditCard card)
    {
      super(card);
    }
  }

  public static class PrepaidCardDetailsForm extends CardDetailsForm<PrepaidCard>
  {
    public PrepaidCardDetailsForm(PrepaidCard card)
    {
      super(card);
    }
  }
}
