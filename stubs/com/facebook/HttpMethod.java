// Stand-in for Facebook's Graph API HTTP methods.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
