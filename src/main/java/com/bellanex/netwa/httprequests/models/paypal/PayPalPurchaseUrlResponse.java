/*
 * Declares no fields, so an instance of it holds no data.
 */
package com.bellanex.netwa.httprequests.models.paypal;

public class PayPalPurchaseUrlResponse {
}
