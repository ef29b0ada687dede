/*
 * Holds two Boolean flags for token activation: whether the activation question was shown and
 * whether activation finished. Each getter and setter pair names one key constant, and both
 * getters take a Boolean argument.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface TokenActivationPreferences {

    public static final String TOKEN_ACTIVATION_QUESTION_KEY = "TOKEN_PREFERENCES_TOKEN_ACTIVATION_QUESTION";
    public static final String TOKEN_ACTIVATION_FINISHED_KEY = "TOKEN_PREFERENCES_TOKEN_ACTIVATION_FINISHED";

    @SaveValue(key = TOKEN_ACTIVATION_QUESTION_KEY)
    public Boolean getTokenActivationQuestionShowed(Boolean value);

    @SaveValue(key = TOKEN_ACTIVATION_QUESTION_KEY)
    public void setTokenActivationQuestionShowed(Boolean value);

    @SaveValue(key = TOKEN_ACTIVATION_FINISHED_KEY)
    public Boolean getTokenActivationFinished(Boolean value);

    @SaveValue(key = TOKEN_ACTIVATION_FINISHED_KEY)
    public void setTokenActivationFinished(Boolean value);

}
