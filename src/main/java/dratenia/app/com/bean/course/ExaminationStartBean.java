/*
 * Holds the id and the display name of the exam sheet that the start call returns.
 */
package dratenia.app.com.bean.course;

/**
 * The exam sheet opened by examination/start.
 */
public class ExaminationStartBean {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
