/*
 * No fields or methods are declared, so an instance holds no data.
 */
package com.bellanex.netwa.httprequests.models.license;

public class LicenseResponse {
}
