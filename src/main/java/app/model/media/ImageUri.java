/*
 * Mutable holder for one Uri, set through the public field after construction.
 */
package app.model.media;

import android.net.Uri;

public class ImageUri {
    public Uri uri;

    public ImageUri(){
    }
}
