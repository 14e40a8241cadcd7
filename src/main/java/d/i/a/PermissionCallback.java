package d.i.a;

/**
 * Callback stored by a permission screen; runs once its request is answered with every permission
 * granted.
 */
public interface PermissionCallback
{
    /**
     * Called from onRequestPermissionsResult on the main thread, only when grantResults is
     * non-empty and holds no denial.
     */
    void onPermissionsGranted();
}
