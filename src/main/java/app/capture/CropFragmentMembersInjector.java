/*
 * Injects a ReceiptStore into a CropFragment: create wraps a provider, and injectMembers asks it
 * for a value and assigns the public field.
 */
package app.capture;

import dagger.internal.Provider;

import app.receipt.ReceiptStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CropFragmentMembersInjector implements MembersInjector<CropFragment> {
  public final Provider<ReceiptStore> receiptProvider;

  private CropFragmentMembersInjector(Provider<ReceiptStore> receiptProvider) {
    this.receiptProvider = receiptProvider;
  }

  public static MembersInjector<CropFragment> create(
      Provider<ReceiptStore> receiptProvider) {
    return new CropFragmentMembersInjector(receiptProvider);}

  @Override
  public void injectMembers(CropFragment instance) {
    // Asks the provider on every call, so each fragment gets whatever it returns at that moment.
    injectReceiptProvider(instance, receiptProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.bill.capture.CropFragment.receiptProvider")
  public static void injectReceiptProvider(CropFragment instance,
      ReceiptStore receiptProvider) {
    instance.receiptProvider = receiptProvider;
  }
}
