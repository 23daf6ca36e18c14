/*
 * Has no fields, so Gson drops everything in the backend's JSON reply when parsing it.
 */
package com.bellanex.netwa.httprequests.models.pushtoken;

public class PushTokenResponse {
}
