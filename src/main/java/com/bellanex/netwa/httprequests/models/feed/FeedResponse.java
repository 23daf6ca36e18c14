/*
 * An empty class with no fields and no methods, carrying no data.
 */
package com.bellanex.netwa.httprequests.models.feed;

public class FeedResponse {
}
