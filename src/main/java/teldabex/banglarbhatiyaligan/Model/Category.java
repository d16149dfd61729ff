package teldabex.banglarbhatiyaligan.Model;

/**
 * One category row: the title shown and the id sent to VideoItemActivity as the "id" extra.
 */
public class Category {
    private String title;
    private int id;

    public Category(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
