/*
 * Plain holder for a file's Uri, name and path, each filled field by field.
 */
package app.model.media;

import android.net.Uri;

public class MediaFile{
    public Uri uri;
    public String name;
    public String path;

    public MediaFile(){
    }
}
