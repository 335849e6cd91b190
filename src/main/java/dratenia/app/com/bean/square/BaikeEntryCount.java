/*
 * Holds the three encyclopedia totals, each a plain int that reads as 0 when the reply omits it.
 */
package dratenia.app.com.bean.square;

/**
 * Encyclopedia totals shown on its home: edits, entries and writers.
 */
public class BaikeEntryCount {
    private int editNumber;
    private int entryNumber;
    private int editUserNumber;

    public int getEditNumber() {
        return editNumber;
    }

    public void setEditNumber(int editNumber) {
        this.editNumber = editNumber;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }

    public int getEditUserNumber() {
        return editUserNumber;
    }

    public void setEditUserNumber(int editUserNumber) {
        this.editUserNumber = editUserNumber;
    }
}
