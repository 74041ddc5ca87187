/*
 * Defines the fixed strings that analytics calls use as event names, property keys, property
 * values and screen names, plus five small integer indexes, all as compile-time constants on one
 * Kotlin object. Kotlin copies the value of each const val into every place that reads it, so a
 * changed value only takes effect in code that is recompiled. The object holds no mutable state
 * and needs no setup or call order. Several constants hold exactly the same string as another
 * constant, so any comparison by value treats those names as one.
 */
package com.lanvarel.android.sdk.analytics.events

/**
 * Because this is a Kotlin object, callers read members as AnalyticsEvents.NAME with no instance.
 * Java sees each const val as a public static final field on the class, so Java callers need no
 * INSTANCE either.
 */
object AnalyticsEvents {

    /**
     * Strings in this group use Title Case words separated by spaces. String equality in Kotlin is
     * case-sensitive and space-sensitive, so "Kiosk Id" and "Kiosk ID" would count as different
     * keys.
     */
    const val KIOSK_ID                              = "Kiosk Id"
    const val APPLICATION_LAUNCH                    = "Application Launch"

    const val HAS_CONTEXT                           = "Has Context"
    const val HAS_PLAYER_VIEW                       = "Has Player View"
    const val ERROR_SOURCE                          = "Error Source"

    const val EDIT_CREDIT_CARD_STARTED              = "Edit Credit Card Started"
    const val CREDIT_CARD_EDITED_SUCCESSFULLY       = "Credit Card Edited Successfully"

    /**
     * The reel constants mix two kinds of value: REEL_SCROLL and REEL_VIEW read like actions,
     * while VIEWED_FROM, REEL_NAME and REEL_POSITION_INDEX read like property keys. Nothing in the
     * types tells them apart, since each one is a plain String.
     */
    const val REEL_SCROLL                           = "Reel Scroll"
    const val VIEWED_FROM                           = "Viewed From"
    const val REEL_VIEW                             = "Reel View"
    const val REEL_NAME                             = "Reel Name"
    const val REEL_POSITION_INDEX                   = "Reel Position Index"

    /**
     * REEL_COLLECTION and REELCOLLECTION differ only in case and underscore ("reel_collection"
     * against "ReelCollection"). Under plain equals they never match. The same holds for equals
     * with ignoreCase set to true, because of the underscore.
     */
    const val REEL_COLLECTION                       = "reel_collection"
    const val REELCOLLECTION                        = "ReelCollection"
    const val RECOMMENDATIONS                       = "recommendations"
    const val CART_RECOMMENDATIONS                  = "cart_recommendations"

    /**
     * DRM_ERROR ("DRM error") and ON_DEMAND_DRM_EVENT ("drm_event") are separate strings. Code
     * that checks for one does not catch the other.
     */
    const val DRM_ERROR                             = "DRM error"

    const val ADD_CARD                              = "Add Card"
    const val REMOVE_CARD                           = "Remove Card"
    const val LOGOUT                                = "Logout"
    /**
     * The AVOD strings come in opposite pairs that share the "avod_" prefix: cc off/on, sound
     * unmuted/muted, player minimized/extended, ad ended/exit/started, and stream started/ended. A
     * startsWith("avod_") test matches every one of them. It also matches AVOD_HEARTBEAT_EVENT
     * further down.
     */
    const val AVOD_CC_OFF                           = "avod_cc_off"
    const val AVOD_CC_ON                            = "avod_cc_on"
    const val AVOD_SOUND_UNMUTED                    = "avod_sound_unmuted"
    const val AVOD_SOUND_MUTED                      = "avod_sound_muted"
    const val AVOD_PLAYER_MINIMIZED                 = "avod_player_minimized"
    const val AVOD_PLAYER_EXTENDED                  = "avod_player_extended"
    const val AVOD_AD_ENDED                         = "avod_ad_ended"
    const val AVOD_AD_EXIT                          = "avod_ad_exit"
    const val AVOD_AD_STARTED                       = "avod_ad_started"
    const val AVOD_STREAM_STARTED                   = "avod_stream_started"
    const val AVOD_STREAM_ENDED                     = "avod_stream_ended"

    /**
     * The ON_DEMAND_ prefix in the names does not always carry over to the values.
     * "promotion_redemption", "purchase_event", "device_management", "drm_event" and "search" have
     * no "ondemand" text, and ON_DEMAND_SETTINGS and ON_DEMAND_MENU_ITEM are in Title Case.
     * Filtering by a value prefix such as "ondemand_" therefore misses several of them.
     */
    const val ON_DEMAND_PROMO_REDEMPTION            = "promotion_redemption"
    const val ON_DEMAND_PROGRESS_INITIATED          = "ondemand_progress_initiated_title_details"
    const val ON_DEMAND_WISHLIST_ADD                = "ondemand_wishlist_add"
    const val ON_DEMAND_WISHLIST_REMOVAL            = "ondemand_wishlist_removal"
    const val ON_DEMAND_STREAM                      = "ondemand_stream"
    const val ON_DEMAND_TRAILER_SELECTION           = "ondemand_trailer_selection"
    const val ON_DEMAND_DOWNLOAD_CONTENT            = "ondemand_download_content"
    const val ON_DEMAND_CAPTIONS_ENABLED            = "ondemand_captions_enabled"
    const val ON_DEMAND_CAPTIONS_DISABLED           = "ondemand_captions_disabled"
    /**
     * The value of ON_DEMAND_PURCHASE_ADD_TO_BAG begins with the value of ON_DEMAND_PURCHASE. A
     * startsWith("purchase_event") check matches both, whereas equality matches only one.
     */
    const val ON_DEMAND_PURCHASE                     = "purchase_event"
    const val ON_DEMAND_PURCHASE_ADD_TO_BAG          = "purchase_event_add_to_bag"
    const val ON_DEMAND_DEVICE_MANAGMENT            = "device_management"
    const val ON_DEMAND_SETTINGS                    = "OnDemand Settings"
    const val ON_DEMAND_MENU_ITEM                   = "On Demand Menu Item"
    const val ON_DEMAND_MY_ACCOUNT                  = "ondemand_my_account"
    const val ON_DEMAND_LOGIN                       = "ondemand_login"
    const val ON_DEMAND_ACCOUNT_ACTIVITY            = "ondemand_account_activity"
    const val ON_DEMAND_DRM_EVENT                   = "drm_event"
    /**
     * TRAILER_PLAYBACK_ERROR and ADD_TO_CART_FAILURE have no ON_DEMAND_ in their names, yet their
     * values begin with "ondemand_". A search by name prefix and a search by value prefix thus
     * find different sets.
     */
    const val TRAILER_PLAYBACK_ERROR                = "ondemand_view_trailer_failure"
    const val ADD_TO_CART_FAILURE                   = "ondemand_add_to_cart_failure"
    /**
     * ONDEMAND_SEARCH ("search") and SEARCH ("Search") differ only in case. They are unequal under
     * equals but equal under equals(other, ignoreCase = true).
     */
    const val ONDEMAND_SEARCH                       = "search"
    const val ON_DEMAND_ADS                         = "ondemand_ads"

    /**
     * ERROR has the same value as VIEWED_ERROR_SCREEN ("Error"). ERROR_CODE and METHOD are Title
     * Case key strings in the same style.
     */
    const val ERROR                                 = "Error"
    const val ERROR_CODE                            = "Error Code"
    const val METHOD                                = "Method"
    /**
     * Three points-related strings are each spelled differently: "open_use_points", "used_points"
     * (USED_POINTS) and "usedPoints" (POINTS). Code that matches one does not match the others.
     */
    const val OPENED_USE_POINTS                     = "open_use_points"
    const val ADDED_FROM                            = "Added From"
    const val SELECTED_KIOSK                        = "Selected Kiosk"
    const val KIOSK_COUNT                           = "Kiosk Count"
    const val TIME_TO_SELECT_KIOSK                  = "Time to select Kiosk"
    const val DYNAMIC_LINKS_ILLEGAL_ARGUMENT        = "Dynamic links Exception"
    const val CALLED_FROM                           = "Called From"
    const val LAST_TIME_CALLED                      = "Last time called"
    const val STATE                                 = "State"
    const val CITY                                  = "City"
    const val STORE_ID                              = "Store Id"
    const val USED_POINTS                           = "used_points"

    /**
     * HOME and VIEWED_HOME both hold "Home", and PROFILE, SEARCH and LIBRARY match
     * VIEWED_PROFILE_SCREEN, VIEWED_SEARCH and VIEWED_LIBRARY_SCREEN the same way. Editing only
     * one name of such a pair splits values that were equal before.
     */
    const val HOME                                  = "Home"
    const val SEARCH                                = "Search"
    const val PROFILE                               = "Profile"
    const val WISHLIST_ALL                          = "Wishlist: All"
    const val WISHLIST_FETCHED                      = "Wishlist fetched"
    const val MY_REDBOX                             = "My Redbox"
    const val MY_REDBOX_LIBRARY                     = "My Redbox: Library"
    const val MY_REDBOX_MY_PERK                     = "My Redbox: My Perk"

    /**
     * The NULL_ constants and GRAPHQL_DATA_FETCH_FAILED are fixed labels. They carry no details of
     * their own, so any specifics would have to sit in other properties.
     */
    const val NULL_SEARCH                           = "Null Search"
    const val FETCH_SOURCE                          = "Fetch source"
    const val MORE_LIKE_THIS                        = "More Like This"
    const val NULL_IMAGE                            = "Null Image"
    const val NULL_TRAILER                          = "Null Trailer"
    const val GRAPHQL_DATA_FETCH_FAILED             = "GraphQL Data Fetch Failed"
    const val EDIT_PROFILE                          = "Edit Profile"
    const val TRANSACTION_HISTORY                   = "Transaction History"
    /**
     * The TRANSACTION_HISTORY_ variants are written out as full literals that begin with
     * "Transaction History: ". They are not built from TRANSACTION_HISTORY, so changing that
     * parent string leaves every variant as it was.
     */
    const val TRANSACTION_HISTORY_ON_DEMAND         = "Transaction History: OnDemand"
    const val TRANSACTION_HISTORY_REDBOX_PLUS       = "Transaction History: Redbox+"
    const val TRANSACTION_HISTORY_STARZ             = "Transaction History: Starz"
    const val TRANSACTION_HISTORY_AT_THE_BOX        = "Transaction History: At the Box"
    const val TRANSACTION_HISTORY_DETAIL            = "Transaction History Detail"
    /**
     * LIBRARY, VIEWED_LIBRARY and VIEWED_LIBRARY_SCREEN are three names for the same string
     * "Library".
     */
    const val LIBRARY                               = "Library"
    const val DOWNLOAD_TITLE                        = "Download Title"
    const val PAYMENT_METHODS                       = "Payment Methods"
    const val COUPON                                = "Coupon"
    const val TERMS_AND_POLICIES                    = "Terms & Policies"
    const val MY_PERKS                              = "My Perks"
    const val DEEP_LINK                             = "Deeplink"
    const val DIRECT                                = "Direct"
    const val UNIVERSAL_LINK                        = "Universal Link"
    const val PUSH_NOTIFICATION                     = "Push Notification"
    /**
     * LOCATION_NAME and LOCATION both hold "Location", so a property written under either name
     * ends up under the same key.
     */
    const val LOCATION_NAME                         = "Location"
    const val KIOSK_FAVORITED                       = "Kiosk Favorited"
    const val SIGN_IN_STARTED                       = "Sign In Started"
    const val SIGN_IN_COMPLETED                     = "Sign In Completed"
    const val SIGN_IN_ACCOUNT_TYPE                  = "Sign In Account Type"
    const val SIGN_IN_TIME                          = "Sign In Time"
    /**
     * LOGIN ("Login") equals VIEWED_LOGIN_SCREEN. The neighbouring sign-in strings all have
     * distinct values.
     */
    const val LOGIN                                 = "Login"
    const val REDBOX_LOGIN                          = "Redbox Login"
    const val SIGN_UP_LOCATION                      = "Sign Up Location"
    /**
     * BROWSE_KIOSK is in camelCase ("browseKiosk"), unlike the Title Case strings around it. An
     * exact match must use that casing.
     */
    const val BROWSE_KIOSK                          = "browseKiosk"

    /**
     * BROWSE ("Browse") has the same value as VIEWED_BROWSE, while BROWSE_ON_DEMAND and the
     * "Browse..." screen names further down are all different strings.
     */
    const val BROWSE                                = "Browse"
    const val BROWSE_ON_DEMAND                      = "Browse On Demand"
    const val REVIEWS_SEE_MORE_CLICKED              = "Reviews See More Selected"
    const val TIME                                  = "Time"
    const val TOTAL_TIME                            = "Total Time"
    const val CREATE_ACCOUNT                        = "Create Account"
    const val SIGN_UP_COMPLETED                     = "Sign Up Completed"
    const val SIGN_UP_METHOD                        = "Sign Up Method"
    const val SIGN_UP_STARTED                       = "Sign Up Started"
    /**
     * CHECKOUT equals VIEWED_CHECKOUT ("Checkout"). The shopping-cart variants add a numbered
     * suffix after "Checkout: ", and the digital one adds a "Digital " prefix on top of that.
     */
    const val CHECKOUT                              = "Checkout"
    const val DIGITAL_CHECKOUT_SHOPPING_CART_2      = "Digital Checkout: Shopping Cart 2"
    const val CHECKOUT_SHOPPING_CART_1              = "Checkout: Shopping Cart 1"
    const val CHECKOUT_SHOPPING_CART_2              = "Checkout: Shopping Cart 2"
    const val BEGIN_CHECKOUT                        = "Begin Checkout"
    const val APPLY_PROMO_DIGITAL                   = "Apply Promo digital"
    const val APPLY_PROMO_DIGITAL_ERROR             = "Apply Promo digital error"
    const val APPLIED_PROMO_CHECKOUT                = "Applied Promo Checkout"
    const val STARTED_CHECKOUT                      = "Started Checkout"
    const val SUBSCRIPTION_CHECKOUT                 = "Subscription Checkout"
    const val LOGIN_SSO_ERROR                       = "Login SSO Error"

    const val CART_TYPE                             = "Cart Type"
    const val PHYSICAL_CHECKOUT_TYPE                = "Physical"
    const val FREE_ONDEMAND_STREAM_STARTED          = "Free OnDemand Stream Started"
    const val DIGITAL_CHECKOUT_TYPE                 = "Digital"
    const val ADD_GIFT_CARD                         = "Add Gift Card"
    const val PRODUCT_DETAILS_SCREEN                = "ProductDetails"
    const val ADD_CREDIT_CARD                       = "Add Credit Card"
    const val ADD_CREDIT_CARD_STARTED               = "Add Credit Card Started"
    const val CREDIT_CARD_ADDED_SUCCESSFULLY        = "Credit Card Added Successfully"
    const val REMOVE_FROM_WISHLIST                  = "Remove From Wishlist"
    const val ADD_TO_CART                           = "Add To Cart"
    const val ADD_TO_WISHLIST                       = "Add To Wishlist"
    const val REMOVE_FROM_BAG                       = "Remove From My Bag"
    const val CAMPAIGN_NAME                         = "Campaign Name"
    const val PURCHASE_TOTAL                        = "Purchase total"
    /**
     * USD is the three-letter ISO 4217 code for US dollars. LTV_USD, by contrast, is a Title Case
     * key that merely contains those letters.
     */
    const val USD                                   = "USD"
    const val LTV_USD                               = "Lifetime Value USD"
    const val TITLE_NAME                            = "Title Name"
    const val PRICE                                 = "Price"
    const val PRODUCT_GROUP_ID                      = "Product Group Id"
    const val ITEM_LOCATION_ID                      = "Item Location Id"
    const val ITEM_FORMAT                           = "Item Format"
    /**
     * LOCATION repeats the "Location" value of LOCATION_NAME above.
     */
    const val LOCATION                              = "Location"
    const val TOTAL_ITEMS_IN_CART                   = "Total Items In Cart"
    const val PRODUCTS                              = "Products"
    const val ITEM_NAME                             = "Item Name"
    const val ITEM_ID                               = "Item Id"
    const val ITEM_ENTITLEMENT                      = "Item Entitlement"
    const val LAST_TITLE_VIEWED                     = "Last Title Viewed"
    const val MOVIE_FILTER                          = "Movie Filter"

    /**
     * BOX_ID is a String key like its neighbours. The *_DIMENSION constants after it are Int, and
     * Kotlin rejects an Int where a String parameter is expected.
     */
    const val BOX_ID                                = "Box Id"
    /**
     * Each *_DIMENSION value has the inferred type Int. Across the five of them the values are 0,
     * 2, 3, 4 and 5, with no two the same.
     */
    const val DEVICEID_DIMENSION                    = 4
    const val GOOGLEAD_ID_DIMENSION                 = 5

    const val LOGGED_IN_DIMENSION                   = 0
    const val LOCATION_ENABLED_DIMENSION            = 2
    const val STATE_DIMENSION                       = 3

    const val TV_FILTER                             = "Tv Filter"
    const val CHECKOUT_CONFIRMATION                 = "Checkout: Confirmation"
    /**
     * REWIND and FAST_FORWARD share the "ondemand_player_" prefix, which does not appear in their
     * names.
     */
    const val REWIND                                = "ondemand_player_rewind"
    const val FAST_FORWARD                          = "ondemand_player_fastforward"
    /**
     * SEE_MORE and VIEWED_SEE_MORE are both "SeeMore", but VIEWED_SEE_MORE_SCREEN is "Seemore".
     * The last one matches the first two only in a case-insensitive comparison.
     */
    const val SEE_MORE                              = "SeeMore"
    const val STREAM_TYPE                           = "Stream Type"
    const val MEDIA_TYPE                            = "Media Type"
    const val TOTAL_TIME_TO_RESERVE                 = "Total Time To Reserve"
    const val COMPLETED_RESERVATION_ITEM            = "Completed Reservation Item"
    const val TIME_TO_RESERVE_FROM_CART             = "Time To Reserve From Cart"
    const val RESERVATION_STARTED                   = "Started Reservation"
    const val RESERVATION_COMPLETED                 = "Completed Reservation"
    /**
     * COMPLETED is all lower case ("completed"), unlike RESERVATION_COMPLETED ("Completed
     * Reservation") just above it.
     */
    const val COMPLETED                             = "completed"
    const val LAUNCH_REDBOX_SERVICE                 = "launch_redbox_service"
    const val END_REDBOX_SERVICE                    = "end_redbox_service"
    /**
     * SUCCESS ("Success") and SUCCESS_FLAG ("success") differ only in their first letter, so they
     * are unequal unless case is ignored.
     */
    const val SUCCESS                               = "Success"
    const val NUMBER_OF_ITEMS                       = "Number Of Items"
    const val TO_DO                                 = "To Do"
    const val BUNDLE                                = "Bundle"
    const val BUNDLE_PURCHASED_REEL                 = "bundle_purchased_reel"
    const val BUNDLE_REEL                           = "bundle_reel"
    const val TAX                                   = "Tax"
    const val VALUE                                 = "Value"
    /**
     * TYPE_NAME is the bare lower-case word "type", unlike the Title Case keys near it such as
     * TOTAL_PRICE and CURRENCY.
     */
    const val TYPE_NAME                             = "type"
    const val TOTAL_PRICE                           = "Total Price"
    const val CURRENCY                              = "Currency"
    const val FORMAT                                = "Format"
    const val GENRE                                 = "Genre"
    const val POINTS                                = "usedPoints"
    const val LOCATION_SELECTED                     = "Location Selected"
    const val SHOW_MAP                              = "Show map"
    const val HIDE_MAPS                             = "Hide maps"
    const val SEARCH_MAP                            = "Search map"
    const val RESULTS_COUNT                         = "Results Count"
    const val SEARCH_RESULTS                        = "search_results"
    const val TITLE_TILE                            = "title_tile"

    /**
     * SEARCH_TERM and INTERNAL_SEARCH are distinct Title Case strings. Neither one equals SEARCH
     * or ONDEMAND_SEARCH.
     */
    const val SEARCH_TERM                                 = "Search Term"
    const val INTERNAL_SEARCH                       = "Internal Search"
    const val WATCH_TITLE                           = "Watch Title"
    const val COLLECTION                            = "Collection"
    const val CATALOG                               = "Catalog"
    const val TITLE_DETAILS                         = "Title Details"
    const val STORE_FRONT                           = "Store Front"
    const val FREE_ON_DEMAND                        = "Free On Demand"
    /**
     * LIVE_TV_APP and LIVE_TV_SOURCE have the generic values "App" and "Source". Nothing in the
     * strings marks them as live-TV keys.
     */
    const val LIVE_TV_APP                           = "App"
    const val LIVE_TV_SOURCE                        = "Source"

    const val GOOGLE                                = "Google"
    const val FACEBOOK                              = "Facebook"

    const val SCREEN_NAME                           = "Screen Name"

    const val FORMAT_TYPE                           = "Format Type"
    const val NUMBER_OF_MOVIES                      = "Number of Movies"

    /**
     * VIEWED ends in a trailing space, so joining it to another constant inserts the separator by
     * itself. For example, VIEWED + BADGE gives "Viewed Badge", and trimming VIEWED would give
     * "ViewedBadge".
     */
    const val VIEWED                                = "Viewed "
    const val BADGE                                 = "Badge"
    const val VIEWED_BADGE_DETAIL                   = "Badgedetail"
    const val BADGE_DETAIL_SHARE                    = "Badge Detail Share"

    //account created date
    const val ACCOUNT_CREATED_DATE                  = "Account Created Date"
    /**
     * RENTAL_STATE and RENTAL_CITY are separate keys from STATE ("State") and CITY ("City"), so
     * their values are stored apart.
     */
    const val RENTAL_STATE                          = "State of Rental"
    const val RENTAL_CITY                           = "City of Rental"
    const val RENTAL_CONFIRMED                      = "Rental Item Confirmed"
    const val TRANSACTION_ID                        = "Transaction Id"
    const val VIEWED_DEVICE_AND_APP_INFO_SCREEN     = "Deviceandappinfo"
    const val MY_PERKS_PROMO_CODES                  = "My Perks Promo Codes"
    const val CLICKED_MYPERKS_BANNER                = "Clicked Myperks Banner"
    const val ACTIVATED_OFFER                       = "Activated Offer"
    const val FORGOT_PASSWORD                       = "Forgot Password"
    const val APPLY_BROWSE_FILTER                   = "Apply Browse Filter"
    const val WATCHED_TRAILER                       = "Trailer Watched"
    const val ON_DEMAND_DOWNLOAD_TAPPED             = "OnDemand: Download Tapped"
    const val TITLE_DOWNLOAD_COMPLETE               = "Title Download Complete"
    const val ON_DEMAND_CANCEL_DOWNLOAD_TAPPED      = "OnDemand: Cancel Download"
    const val ON_DEMAND_WATCH_NOW_TAPPED            = "OnDemand: Watch Now Tapped"
    const val INVALID_AVOD_AD                       = "Invalid Avod Ad"

    //bluray upsell
    const val BLURAY_UPSELL_DISPLAYED               = "Bluray Upsell Displayed"
    const val BLURAY_UPSELL_ACCEPTED                = "Bluray Upsell Accepted"
    const val BLURAY_UPSELL_DECLINED                = "Bluray Upsell Declined"

    const val SELECT_LOCATION                       = "Select Location"

    const val TITLE_ID                              = "Title Id"
    const val TITLE                                 = "Title"
    const val TITLE_INVENTORY                       = "Title Inventory"

    //badges
    const val VIEWED_BADGES                         = "Badges"

    const val VIEW_ALL_BADGES                       = "View All Badges"
    const val VIEW_MESSAGE_INBOX                    = "View Message Inbox"

    const val VIEW_BADGE_DETAILS                    = "View Badge Details"
    const val APPLIED_PROMOS_MYPERKS                = "Applied Promo Myperks"

    //perks enroll
    const val PERKS_ENROLLED                        = "Enroll Loyalty"
    /**
     * LIVE_TV_PLAYER_NOT_INITIALIZED and LIVE_PROGRAM_URL use "LiveTv" casing. VIEWED_LIVE_TV
     * further down uses "LiveTV", so the two do not match case-sensitively.
     */
    const val LIVE_TV_PLAYER_NOT_INITIALIZED        = "LiveTv Not Initialized"
    const val LIVE_PROGRAM_URL                      = "LiveTv Program Url"

    const val AVOD_HEARTBEAT_EVENT                  = "avod_heartbeat_event"
    const val PROGRESS_UPDATE                       = "progress_update"
    /**
     * EXOPLAYER_DATABASE_CRASH is plain text naming the ExoPlayer DatabaseIOException type, not a
     * reference to that class. Renaming or moving the class does not change this string.
     */
    const val EXOPLAYER_DATABASE_CRASH              = "Exoplayer DatabaseIOException"
    /**
     * FAILED_FLAG and SUCCESS_FLAG are lower-case outcome words. SUCCESS_FLAG differs from SUCCESS
     * only in case.
     */
    const val FAILED_FLAG                           = "failed"
    const val SUCCESS_FLAG                          = "success"

    //live tv
    const val REDBOX                              = "Redbox"
    /**
     * The LIVE_TV_ keys hold generic Title Case strings such as "Channel Id" and "Start Time".
     * They are distinct from every other value in this object.
     */
    const val LIVE_TV_CHANNEL_NAME                  = "Channel Name"
    const val LIVE_TV_CHANNEL_ID                    = "Channel Id"
    const val LIVE_TV_PROGRAM_NAME                  = "Program Name"
    const val LIVE_TV_PROGRAM_ID                    = "Program Id"
    const val LIVE_TV_CONTENT_TYPE                  = "Content Type"
    const val LIVE_TV_EVENT_TIME                    = "Event Time"
    const val LIVE_TV_START_TIME                    = "Start Time"
    const val LIVE_TV_SESSION_ID                    = "Session Id"

    /**
     * ONDEMAND_PAGE_EVENT ("app_navigation") and CLICK_EVENT ("click") are snake_case or single
     * lower-case words. TITLE_VIEW, VIEW_ITEM and TRANSACTION_TYPE next to them are in Title Case.
     */
    const val ONDEMAND_PAGE_EVENT                            = "app_navigation"
    const val TITLE_VIEW                                      = "Title View"
    const val CLICK_EVENT                               = "click"
    const val VIEW_ITEM                                       = "View Item"
    const val TRANSACTION_TYPE                          = "Transaction Type"

    //navigatable page
    const val VIEWED_HOME                               = "Home"
    /**
     * VIEWED_CHECKOUT equals CHECKOUT, and VIEWED_HOME above equals HOME. Most other screen names
     * here are single capitalised words with no spaces, such as "Mybag".
     */
    const val VIEWED_CHECKOUT                           = "Checkout"
    const val VIEWED_CONFIRMATION                       = "Confirmation"
    const val VIEWED_CONTACT_US                         = "Contactus"
    const val VIEWED_LIVE_TV                            = "LiveTV"
    const val VIEWED_LOADING_ERROR                      = "LoadingError"
    const val VIEWED_LIVE_TV_FULL_SCREEN                = "Livetvfull"
    const val VIEWED_LIVE_TV_EPG_SCREEN                 = "Livetvepg"
    const val VIEWED_MY_BAG                             = "Mybag"
    const val VIEWED_WISHLIST                           = "Wishlist"
    const val VIEWED_DOWNLOADS                          = "Downloads"
    const val VIEWED_MESSAGES                           = "Messages"
    /**
     * VIEWED_BROWSE equals BROWSE, and VIEWED_SEE_MORE equals SEE_MORE. VIEWED_SEE_MORE_SCREEN
     * uses the different casing "Seemore".
     */
    const val VIEWED_BROWSE                             = "Browse"
    const val VIEWED_SEE_MORE                           = "SeeMore"
    const val VIEWED_MY_BADGES_EARNED                   = "Mybadgesearned"
    const val VIEWED_MY_BADGES_UP_FOR_GRABS             = "Mybadgesupforgrabs"
    const val VIEWED_SEE_MORE_SCREEN                    = "Seemore"
    const val VIEWED_BROWSE_MOVIES_COLLECTIONS          = "Browsemoviescollections"
    const val VIEWED_BROWSE_MOVIES_AT_THE_BOX           = "Browsemoviesatthebox"
    const val VIEWED_BROWSE_MOVIES_ON_DEMAND            = "Browsemoviesondemand"
    const val VIEWED_BROWSE_RBPLUS_COLLECTIONS          = "Browserbpluscollections"
    const val VIEWED_MY_REDBOX                          = "My Redbox"
    /**
     * VIEWED_MY_REDBOX_SIGN_IN_SIGN_UP uses camel-style capitals, while VIEWED_SIGN_UP and
     * VIEWED_SIGN_IN capitalise only their first letter ("Signup", "Signin").
     */
    const val VIEWED_MY_REDBOX_SIGN_IN_SIGN_UP              = "MyRedboxSignInSignUp"
    const val VIEWED_SIGN_UP                            = "Signup"
    const val VIEWED_SIGN_IN                            = "Signin"
    const val VIEWED_ACCOUNT                          = "Account"
    const val VIEWED_MY_PERKS                           = "Myperks"
    /**
     * VIEWED_MYPERKS_BANNER ("Myperks Banner") contains a space, unlike VIEWED_MY_PERKS
     * ("Myperks"). CLICKED_MYPERKS_BANNER is a different string again.
     */
    const val VIEWED_MYPERKS_BANNER                     = "Myperks Banner"
    const val VIEWED_FREE_ON_DEMAND                     = "FreeOnDemand"
    const val VIEWED_PERKS_SIGN_UP                      = "PerksSignUp"
    /**
     * VIEWED_LIBRARY holds the same "Library" as LIBRARY and VIEWED_LIBRARY_SCREEN.
     */
    const val VIEWED_LIBRARY                            = "Library"

    //on demand pages
    const val VIEWED_ON_DEMAND_SCREEN                   = "Ondemand"
    const val VIEWED_SPLASH_SCREEN                      = "Splash"
    /**
     * VIEWED_ERROR_SCREEN equals ERROR, and VIEWED_LOGIN_SCREEN on the next line equals LOGIN.
     */
    const val VIEWED_ERROR_SCREEN                       = "Error"
    const val VIEWED_LOGIN_SCREEN                       = "Login"
    const val VIEWED_PURCHASE_START_SCREEN              = "Purchasestart"
    const val VIEWED_PURCHASE_FINISH_SCREEN             = "Purchasefinish"
    const val VIEWED_PURCHASE_CONFIRM_SCREEN            = "Purchaseconfirm"
    const val VIEWED_PROMO_CODE_SCREEN                  = "Promocode"
    /**
     * VIEWED_PROFILE_SCREEN equals PROFILE, and VIEWED_SEARCH below equals SEARCH. Each of these
     * pairs is one string under two names.
     */
    const val VIEWED_PROFILE_SCREEN                     = "Profile"
    const val VIEWED_LIBRARY_SCREEN                     = "Library"
    const val VIEWED_MY_ACCOUNT_SCREEN                  = "Myaccount"
    const val VIEWED_TERMS_AND_POLICIES                 = "Termsandpolicies"
    const val VIEWED_REFER_A_FRIEND_DETAIL              = "Referafrienddetail"
    const val VIEWED_SEARCH                             = "Search"
    const val VIEWED_PLAYER_SCREEN                      = "Player"
    /**
     * The product-detail screen names differ by their first word ("Movies" against "Tvshows").
     * Both end in "productdetails", so an endsWith check matches both.
     */
    const val VIEWED_MOVIE_PRODUCT_DETAILS_SCREEN       = "Moviesproductdetails"
    const val VIEWED_TV_SHOW_PRODUCT_DETAILS_SCREEN     = "Tvshowsproductdetails"
    const val VIEWED_PURCHASE_SCREEN                    = "Purchase"
    const val VIEWED_WEB_VIEW                           = "WebView"
    /**
     * VIEWED_PROMOS_CHECKOUT keeps its space ("Promos Checkout"), unlike the single-word screen
     * names above it.
     */
    const val VIEWED_PROMOS_CHECKOUT                    = "Promos Checkout"

}
