// Stand-in for Facebook's Graph API response; with no session it carries no data.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
