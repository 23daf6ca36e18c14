/*
 * Holds no fields, so an object of this type stores no data.
 */
package com.bellanex.netwa.httprequests.models.purchase;

public class PurchaseResponse {
}
