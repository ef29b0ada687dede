/*
 * Two login kinds, standard and mobile.
 */
package eu.pelravex.mobilebanking.io.post.security;

public enum eLoginType {
    STANDARD,
    MOBILE
}
