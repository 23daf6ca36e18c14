/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.bellanex.netwa.httprequests.models.agreement;

public class AgreementResponse {
}
