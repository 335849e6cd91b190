package dratenia.app.com.bean.square;

/**
 * A student's story about a course.
 */
public class CouStudentCaseInfo {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
