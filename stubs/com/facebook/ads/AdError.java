// Stand-in for the Facebook Audience Network SDK (no ad server can be reached here): why a load failed.
package com.facebook.ads;

public class AdError {
    static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}
