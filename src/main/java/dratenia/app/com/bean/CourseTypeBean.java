/*
 * Holds a course category as the server sends it: a code, a name, a picture URL and a list of
 * child categories, each child carrying only a code and a name. Gson matches fields by name, so
 * renaming a field changes its JSON key.
 */
package dratenia.app.com.bean;

import java.util.List;

/**
 * A course category with its child categories. Gson also writes it out whole for the Flutter
 * category page, so every field is a plain value.
 */
public class CourseTypeBean {
    private String typeCode;
    private String name;
    private String imgUrl2;
    /**
     * This is null when the reply has no childrens key, so readers must check before iterating.
     */
    private List<ChildrensBean> childrens;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public List<ChildrensBean> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<ChildrensBean> childrens) {
        this.childrens = childrens;
    }

    /**
     * Child categories have no list of their own, so the tree is two levels deep.
     */
    public static class ChildrensBean {
        private String typeCode;
        private String name;

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
