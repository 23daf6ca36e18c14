/*
 * A type with no fields, so each instance is empty and alike.
 */
package com.bellanex.netwa.httprequests.models.auth;

public class AuthResponse {
}
