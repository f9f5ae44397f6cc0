// Stand-in for the Audience Network ad service: any ad.
package com.facebook.ads;

public interface Ad {
}
