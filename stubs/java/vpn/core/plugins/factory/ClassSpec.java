// Stand-in for the VPN SDK (not served): names a class to be built later.
package vpn.core.plugins.factory;

public class ClassSpec<T> {
    public final String className;

    public ClassSpec(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
