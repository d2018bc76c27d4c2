package ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack;

/**
 * A store type entry of the filter screen. It is built on the device and never comes from the
 * server.
 */
public class ResponseStoreListType {

    private String id;
    private int type;
    private String storeType;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
