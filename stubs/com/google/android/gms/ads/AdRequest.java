// Stand-in for the ads SDK (not served here): a request for an ad, built by AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
