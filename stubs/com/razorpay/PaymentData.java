// Stand-in for the Razorpay checkout's payment data; no payment is ever made here.
package com.razorpay;

public abstract class PaymentData {
    public abstract String getPaymentId();

    public abstract String getSignature();

    public abstract String getOrderId();
}
