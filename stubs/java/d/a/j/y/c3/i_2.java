// Stand-in for the VPN SDK (not served): makes the class spec that names a class.
package d.a.j.y.c3;

import vpn.core.plugins.factory.ClassSpec;

public class i_2 {
    public static <T> ClassSpec<T> b(Class<? extends T> type) {
        return new ClassSpec<>(type.getName());
    }
}
