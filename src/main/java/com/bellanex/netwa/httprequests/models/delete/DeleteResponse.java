/*
 * Has no fields or methods, so its instances hold no state.
 */
package com.bellanex.netwa.httprequests.models.delete;

public class DeleteResponse {
}
