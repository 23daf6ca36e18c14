/*
 * An empty type whose instances carry no values of any kind.
 */
package com.bellanex.netwa.httprequests.models.nickname;

public class NicknameResponse {
}
