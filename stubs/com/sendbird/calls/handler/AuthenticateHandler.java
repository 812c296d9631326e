/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. Result of
 * SendBirdCall.authenticate.
 */
package com.sendbird.calls.handler;

import com.sendbird.calls.SendBirdException;
import com.sendbird.calls.User;

public interface AuthenticateHandler {
    void onResult(User user, SendBirdException e);
}
