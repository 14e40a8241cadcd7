// Stand-in for the VPN SDK (not served): the error of a blocked CNL connection.
package com.anchorfree.sdk.exceptions;

public class CnlBlockedException extends Exception {
}
