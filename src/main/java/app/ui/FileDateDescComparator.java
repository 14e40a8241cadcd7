/*
 * Orders File objects newest first by last-modified time, so sorting a list with it puts the most
 * recently changed file at the front.
 */
package app.ui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.DownloadedVideoActivity;

import java.io.File;
import java.util.Comparator;

public class FileDateDescComparator implements Comparator
{

    public FileDateDescComparator(DownloadedVideoActivity activity) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments are cast to File. For example, if first was modified at 2000 ms and
        // second at 1000 ms, this returns -1 and first sorts ahead; equal times fall through to 0.
        if (((File) first).lastModified() > ((File) second).lastModified()) {
            return -1;
        }
        return ((File) first).lastModified() < ((File) second).lastModified() ? 1 : 0;
    }
}
