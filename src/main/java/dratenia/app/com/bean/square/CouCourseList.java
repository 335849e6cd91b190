package dratenia.app.com.bean.square;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A chapter of a course (row type 0); its lessons are attached as sub-items once loaded.
 */
public class CouCourseList extends AbstractExpandableItem<CouCourseListDetail> implements MultiItemEntity {
    private String id;
    private String courseListName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseListName() {
        return courseListName;
    }

    public void setCourseListName(String courseListName) {
        this.courseListName = courseListName;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
