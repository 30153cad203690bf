// Stand-in for Google Mobile Ads: video state of a native ad (no video here).
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
