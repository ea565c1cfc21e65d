// Stand-in for the Razorpay API client: the payment server can't be reached here, so creating an order fails.
package com.razorpay;

import java.io.IOException;

import org.json.JSONObject;

public class RazorpayClient {
    public final Orders Orders = new Orders();

    public RazorpayClient(String keyId, String keySecret) {
    }

    public static final class Orders {
        public Order create(JSONObject request) throws IOException {
            throw new IOException("Payment server is not available: order not created");
        }
    }
}
