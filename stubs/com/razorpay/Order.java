// Stand-in for a Razorpay order; none is ever created here.
package com.razorpay;

public abstract class Order {
    public abstract Object get(String key);
}
