/*
 * A class with no fields or methods, so it stores no data.
 */
package com.bellanex.netwa.httprequests.models.products;

public class ProductsResponse {
}
