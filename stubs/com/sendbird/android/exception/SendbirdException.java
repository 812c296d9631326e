/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. The error every failed chat request reports.
 */
package com.sendbird.android.exception;

public class SendbirdException extends Exception {
    private final int code;

    public SendbirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
