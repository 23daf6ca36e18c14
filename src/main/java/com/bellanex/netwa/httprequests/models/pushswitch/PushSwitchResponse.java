/*
 * Declares no fields or methods and so carries no data.
 */
package com.bellanex.netwa.httprequests.models.pushswitch;

public class PushSwitchResponse {
}
