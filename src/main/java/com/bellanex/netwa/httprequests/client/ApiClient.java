/*
 * Collects named string parameters in a map. A repeated name replaces its earlier value, and
 * getParams returns that same map.
 */
package com.bellanex.netwa.httprequests.client;

import java.util.HashMap;
import java.util.Map;

/** The form fields of one request. */
public class ApiClient {

  private final Map<String, String> params = new HashMap<>();

  public void addParam(String name, String value) {
    params.put(name, value);
  }

  public Map<String, String> getParams() {
    return params;
  }
}
