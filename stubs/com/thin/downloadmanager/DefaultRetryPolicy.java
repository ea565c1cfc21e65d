// Stand-in for Thin Download Manager's DefaultRetryPolicy: downloads are tried once.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
}
