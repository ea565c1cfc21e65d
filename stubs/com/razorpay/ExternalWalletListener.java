// Stand-in for the Razorpay checkout's external wallet listener; no wallet is ever offered here.
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
