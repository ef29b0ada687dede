/*
 * Combines the AdapterPart contract with MarginsProvider without adding members.
 */
package app.adapter2;

import app.adapter.AdapterPart;

public interface ItemPartAdapter extends AdapterPart, MarginsProvider {
}
