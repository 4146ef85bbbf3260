// Stand-in for the AdMob SDK (no ad server can be reached here): a banner's size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
