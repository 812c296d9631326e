/*
 * Stand-in for SendBird Calls (com.sendbird.calls), not served by any registry: a plain stand-in,
 * written from this SDK's calls, that lets the call code run with no media or signalling. How
 * DirectCall.accept answers.
 */
package com.sendbird.calls;

public class AcceptParams {
    private CallOptions callOptions = new CallOptions();

    public AcceptParams setCallOptions(CallOptions callOptions) {
        this.callOptions = callOptions;
        return this;
    }

    CallOptions getCallOptions() {
        return callOptions;
    }
}
