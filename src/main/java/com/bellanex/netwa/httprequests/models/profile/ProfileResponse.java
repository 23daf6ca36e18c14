/*
 * Empty of fields and methods, so each instance carries nothing.
 */
package com.bellanex.netwa.httprequests.models.profile;

public class ProfileResponse {
}
