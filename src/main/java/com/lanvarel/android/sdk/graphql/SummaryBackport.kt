/*
 * Declares an empty class with no members, state or behavior.
 */
package com.lanvarel.android.sdk.graphql

class SummaryBackport {

}
