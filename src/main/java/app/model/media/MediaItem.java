package app.model.media;

/**
 * List row whose view type getItemType() returns; uri or payload stays null depending on constructor.
 */
public class MediaItem implements com.chad.library.adapter.base.entity.MultiItemEntity {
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
    public int getItemType() {
        return viewType;
    }
}
