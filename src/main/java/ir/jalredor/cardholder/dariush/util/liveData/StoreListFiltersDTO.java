package ir.jalredor.cardholder.dariush.util.liveData;

import java.util.Objects;

/**
 * One chosen store-list filter. type says which kind: 0 category, 1 sub-category, 2 state, 3 city,
 * 4 store type. Two filters are equal when id, title and type all match.
 */
public class StoreListFiltersDTO {

    private String id;
    private String title;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoreListFiltersDTO that = (StoreListFiltersDTO) o;
        return type == that.type && Objects.equals(id, that.id) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, type);
    }
}
