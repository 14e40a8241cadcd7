// Stand-in for the VPN SDK (not served): builds the class a ClassSpec names, by its no-argument constructor.
package vpn.core.plugins.factory;

public class ClassInflator {
    public static final ClassInflator INSTANCE = new ClassInflator();

    @SuppressWarnings("unchecked")
    public <T> T inflate(ClassSpec<T> spec) {
        try {
            return (T) Class.forName(spec.getClassName()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
