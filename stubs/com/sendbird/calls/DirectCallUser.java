/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. A party
 * of a direct call.
 */
package com.sendbird.calls;

public class DirectCallUser extends User {
    DirectCallUser(String userId, String nickname) {
        super(userId, nickname);
    }
}
