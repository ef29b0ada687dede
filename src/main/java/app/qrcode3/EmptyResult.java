/*
 * Member-less Action2 with a Void type, executed when scanning cannot produce a result.
 */
package app.qrcode3;

import app.action.Action2;

public class EmptyResult implements Action2<Void> {
}
