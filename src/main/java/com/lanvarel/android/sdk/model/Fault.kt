package com.lanvarel.android.sdk.model

/**
 * @property code the [ErrorType] value that specifies the reason for the error.
 * @property subcode Used to give additional context around the [code].
 * @property message The error description.
 */
class Fault(
    var code: Int? = ErrorType.Unknown.value,

    message: String? = null,

    var subcode: Int? = 0,

    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * Converts the [Fault] into a logger friendly format.
     */
    override fun toString(): String {
        // Null code, subcode, message or cause print as "null".
        return "Code $code, Subcode $subcode, message: $message, throwable: $cause"
    }

    /**
     * Possible [code] values which specify possible error conditions.
     */
    enum class ErrorType(val value: Int) {
        /**
         * The error has occurred but its details are not in the error code list.
         */
        Unknown(0),

        /**
         * The values are not contiguous, so look codes up by value, never by ordinal.
         */
        NetworkError(1),

        DrmError(3),

        UnderMaintenance(22),

        InvalidRequest(27),

        /**
         * Authentication token has expired.
         */
        SessionExpired(109),

        AssociationLimitViolation(811),

        ViewProductContentNotInitialized(954),

        ContentAccessLimitExceeded(1001),

        ContentNotAvailable(1004),

        ContentTimeLimitExceeded(1005),

        ConcurrencyLimitExceeded(1050),

        InvalidPromoCode(2000),

        InvalidWallet(2001),

        SubmitOrderError(2002),

        ProductOwned(2003),

        /**
         * A service behind the API (for example the perks service) did not answer.
         */
        RemoteServiceFailed(2004),

    }

    /**
     * Possible [subcode] values that refine [ErrorType.ContentNotAvailable].
     */
    enum class SubCodeType(val value: Int) {
        /**
         * These sit in their own range, so they never collide with ErrorType values even though
         * both are plain Ints.
         */
        ContentNotAvailableMediaNotFound(100403),

        ContentNotAvailableSegmentationExcludedPricingPlan(100406),

        ContentNotAvailableSegmentationExcludedChannel(100407),
    }

    /**
     * Known error messages for promo code faults.
     */
    enum class FaultErrorMessage {
        /**
         * Constant names may be compared against message text, so renaming one changes what
         * matches.
         */
        PROMO_CODE_EXPIRED,
        PROMO_CODE_ALREADY_REDEEMED,
        PROMO_CODE_ALREADY_REDEEMED_CUSTOMER,
        PHYSICAL_ONLY_PROMO_CODE,
        INVALID_PROMO_CODE_MEDIA_FORMAT,
        INVALID_PROMO_CODE_TRANSACTION_TYPE,
        INVALID_PROMO_CODE_FOR_PRODUCT_TYPE,
        INVALID_PROMO_CODE_FOR_PRICE
    }
}
