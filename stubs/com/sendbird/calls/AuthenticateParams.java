/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Who
 * SendBirdCall.authenticate signs in.
 */
package com.sendbird.calls;

public class AuthenticateParams {
    private final String userId;
    private String accessToken;

    public AuthenticateParams(String userId) {
        this.userId = userId;
    }

    /**
     * This stub stores the token but never reads it; the real SDK sends it to the server when
     * authenticating.
     */
    public AuthenticateParams setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    String getUserId() {
        return userId;
    }
}
