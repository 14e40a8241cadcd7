/*
 * Sorts status files newest first: a larger lastModified returns -1, a smaller one returns 1, and
 * equal times return 0.
 */
package app.ui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.WA_VideoStatus_Activity;

import java.io.File;
import java.util.Comparator;

public class WaFileDateComparator implements Comparator
{

    public WaFileDateComparator(WA_VideoStatus_Activity activity) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Example: with 5000 ms against 3000 ms, the first file gets -1 and is placed ahead of the
        // second.
        if (((File) first).lastModified() > ((File) second).lastModified()) {
            return -1;
        }
        return ((File) first).lastModified() < ((File) second).lastModified() ? 1 : 0;
    }
}
