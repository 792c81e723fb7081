/*
 * Immutable pair of an ad unit id and sign, created only through its Builder, whose build call
 * passes both values to the private constructor.
 */
package com.belvira.android.adcube.common;

public class SdkConfig {

    /**
     * Ad unit identifier.
     */
    private final String adUnitId;
    
    /**
     * Ad unit sign.
     */
    private final String adUnitSign;

    public String getAdUnitId() {
        return adUnitId;
    }
    
    public String getAdUnitSign() {
        return adUnitSign;
    }

    private SdkConfig(String adUnitId, String adUnitSign) {
        // A null id makes build() throw a NullPointerException; the sign is not checked and may be
        // null.
        Preconditions.assertNotNull(adUnitId);
        this.adUnitId = adUnitId;
        this.adUnitSign = adUnitSign;
    }

    public static class Builder {
        private String adUnitId;
        private String adUnitSign;

        public Builder(String adUnitId, String adUnitSign) {
            this.adUnitId = adUnitId;
            this.adUnitSign = adUnitSign;
        }

        public SdkConfig build() {
            return new SdkConfig(adUnitId, adUnitSign);
        }
    }

}
