package com.android.billingclient.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Data class containing a sku together with an offer id token.
 */
public class SkuWithOffer {

    private final String sku;
    private final String offerIdToken;

    /**
     * Constructs a new SkuWithOffer data class with specified values.
     */
    private SkuWithOffer(String sku, String offerIdToken) {
        this.sku = sku;
        this.offerIdToken = offerIdToken;
    }

    /**
     * The builder starts with both fields null, so build() fails unless setSku was called with a
     * non-empty value.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the offer identification token.
     */
    public String getOfferIdToken() {
        return offerIdToken;
    }

    /**
     * Returns the product identifier.
     */
    public String getSku() {
        return sku;
    }

    /** Builder for {@link SkuWithOffer}. */
    public static class Builder {

        private String sku;
        private String offerIdToken;

        private Builder() {}

        /**
         * Sets the offer identification token.
         */
        public Builder setOfferIdToken(@NonNull String offerIdToken) {
            this.offerIdToken = offerIdToken;
            return this;
        }

        /**
         * Sets the product identifier.
         */
        public Builder setSku(@NonNull String sku) {
            this.sku = sku;
            return this;
        }

        /**
         * Builds a new SkuWithOffer data class using the given sku and offerIdToken.
         */
        @NonNull
        public SkuWithOffer build() {
            // Only the sku is checked; an unset or empty offerIdToken still builds, leaving
            // getOfferIdToken null or empty.
            if (TextUtils.isEmpty(sku)) {
                throw new IllegalArgumentException("SKU must be set.");
            }
            // The builder's values are read at this moment, so later setter calls on the same
            // builder do not change an already built SkuWithOffer.
            return new SkuWithOffer(sku, offerIdToken);
        }
    }
}
