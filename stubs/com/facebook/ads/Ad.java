// Stand-in for the Facebook Audience Network SDK (no ad server can be reached here): an ad.
package com.facebook.ads;

public interface Ad {
}
