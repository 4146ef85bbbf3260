// Stand-in for the AdMob SDK (no ad server can be reached here): a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
