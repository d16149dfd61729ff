// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves; ads are not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
