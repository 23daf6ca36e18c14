/*
 * A class without fields or methods, so its instances hold no data.
 */
package com.bellanex.netwa.httprequests.models.statistics;

public class StatisticsResponse {
}
