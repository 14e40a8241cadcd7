package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.billing;

/**
 * Outcome of a billing call: a response code (0 = success) and a message for the user.
 */
public class BillingResult {
    public int response;
    public String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        // Only 0 is success. Every other code, negatives such as -1005 included, is a failure.
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public String getMessage() {
        return message;
    }
}
