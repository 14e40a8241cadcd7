// Stand-in for the VPN SDK (not served): its service locator. It holds what is registered, by class.
package d.a.g.z7;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private static final b_2 instance = new b_2();

    public final Map<Class<?>, b_3> b_4 = new HashMap<>();

    public static b_2 a() {
        return instance;
    }

    /** Registers the override when there is one, else the fallback, and returns the registered value. */
    public <T> T e(Class<T> type, T override, T fallback) {
        T value = override != null ? override : fallback;
        b_4.put(type, new b_3(value, null));
        return value;
    }

    /** One registered entry: the instance, and a second slot for what provides it. */
    public static class b_3 {
        public final Object instance;
        public final Object provider;

        public b_3(Object instance, Object provider) {
            this.instance = instance;
            this.provider = provider;
        }
    }
}
