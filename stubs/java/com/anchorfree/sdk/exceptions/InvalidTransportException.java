// Stand-in for the VPN SDK (not served): the error for a transport that cannot be made.
package com.anchorfree.sdk.exceptions;

public class InvalidTransportException extends Exception {
    public InvalidTransportException() {
    }
}
