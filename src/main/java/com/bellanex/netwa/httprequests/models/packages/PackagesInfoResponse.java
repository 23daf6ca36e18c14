/*
 * Declares no members beyond the implicit constructor, so it stores nothing.
 */
package com.bellanex.netwa.httprequests.models.packages;

public class PackagesInfoResponse {
}
