package d.i.a;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of a screen that asks for permissions under request code 999. The screen stores the
 * permissions asked for in B and what to do once they are granted in A.
 */
public class a_2 extends AppCompatActivity
{
    public b_2 A;
    public String[] B;

    /**
     * An answer to request 999 that grants every permission runs the stored callback; a denial or
     * an empty answer (request cancelled) leaves the screen as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 999 || A == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        A.onPermissionsGranted();
    }
}
