// Stand-in for the VPN SDK (not served): the error handed to a failed call's callback.
package d.a.j.p;

public class n extends Exception {
}
