/*
 * Marker request with no state; the DefaultResolver annotation ties it to AllReceiptAction.
 */
package app.receipt2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(AllReceiptAction.class)
public final class AllReceiptResolver implements app.action.Action2<Void> {
}
