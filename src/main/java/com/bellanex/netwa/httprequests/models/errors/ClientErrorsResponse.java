/*
 * Declares nothing, so an object of it carries no information.
 */
package com.bellanex.netwa.httprequests.models.errors;

public class ClientErrorsResponse {
}
