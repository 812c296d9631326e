/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. The error
 * a failed call request reports.
 */
package com.sendbird.calls;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
