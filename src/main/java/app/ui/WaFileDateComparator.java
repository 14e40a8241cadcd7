package app.ui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.WA_VideoStatus_Activity;

import java.io.File;
import java.util.Comparator;

public class WaFileDateComparator implements Comparator
{

    /**
     * Newest first by modified time; the activity argument is not used.
     */
    public WaFileDateComparator(WA_VideoStatus_Activity activity) {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        if (((File) obj).lastModified() > ((File) obj2).lastModified()) {
            return -1;
        }
        return ((File) obj).lastModified() < ((File) obj2).lastModified() ? 1 : 0;
    }
}
