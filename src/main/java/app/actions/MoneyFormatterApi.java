/*
 * Action environment that also supplies a FormValidator and a MoneyFormatter, both non-null.
 */
package app.actions;

import app.format.MoneyFormatter;
import app.validation2.FormValidator;

import org.jetbrains.annotations.NotNull;

public interface MoneyFormatterApi extends ActionEnvironment {
   @NotNull
   FormValidator getFormatter();

   @NotNull
   MoneyFormatter getMoneyDatatypeFormatter();
}
