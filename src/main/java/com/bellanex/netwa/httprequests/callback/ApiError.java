package com.bellanex.netwa.httprequests.callback;

/** Why a request failed: an HTTP error status or a failure to reach the backend. */
public class ApiError extends Exception {

  ApiError(String message, Throwable cause) {
    super(message, cause);
  }
}
