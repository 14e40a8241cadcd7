package d.i.a;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of a screen that asks for permissions under request code 999. The screen stores the
 * permissions asked for in requestedPermissions and what to do once they are granted in
 * permissionCallback.
 */
public class PermissionActivity extends AppCompatActivity
{
    public PermissionCallback permissionCallback;
    public String[] requestedPermissions;

    /**
     * An answer to request 999 that grants every permission runs the stored callback; a denial or
     * an empty answer (request cancelled) leaves the screen as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // The superclass gets every result, whatever the request code, before the filter below
        // runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled and must not count as a grant.
        if (requestCode != 999 || permissionCallback == null || grantResults.length == 0) {
            return;
        }
        // A single denial skips the callback, and nothing is shown for it.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The callback stays stored, so a later granted answer to 999 runs it again.
        permissionCallback.onPermissionsGranted();
    }
}
