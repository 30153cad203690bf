// Stand-in for Facebook Audience Network (com.facebook.ads): no ad service here, nothing ever fills.
package com.facebook.ads;

public interface Ad {
}
