package app.model.media;

/**
 * List row whose view type a() returns; uri or payload stays null depending on constructor.
 */
public class MediaItem implements d.d.a.a.a.f.a_2 {
    public int viewType;
    public ImageUri uri;
    public Object payload;

    public MediaItem(int viewType){
        this.viewType = viewType;
    }

    public MediaItem(int viewType, ImageUri uri){
        this.viewType = viewType;
        this.uri = uri;
    }

    public MediaItem(int viewType, Object payload){
        this.viewType = viewType;
        this.payload = payload;
    }

    @Override
    public int a() {
        return viewType;
    }
}
