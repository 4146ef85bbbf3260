// Stand-in for the StartApp SDK (not served, and no ad server can be reached here): an ad.
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
