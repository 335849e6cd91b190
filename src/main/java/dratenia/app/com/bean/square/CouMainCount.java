package dratenia.app.com.bean.square;

/**
 * Counts of a course; studyNum is the number of students.
 */
public class CouMainCount {
    private int studyNum;

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }
}
