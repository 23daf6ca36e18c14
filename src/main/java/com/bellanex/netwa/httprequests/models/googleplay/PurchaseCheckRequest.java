/*
 * Holds no fields, so Gson writes an instance of it as {}.
 */
package com.bellanex.netwa.httprequests.models.googleplay;

public class PurchaseCheckRequest {
}
