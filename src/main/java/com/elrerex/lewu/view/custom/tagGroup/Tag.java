package com.elrerex.lewu.view.custom.tagGroup;

/**
 * One option of a TagListView. Status 0 is normal, 1 checked, 2 disabled.
 */
public class Tag {

    private String title;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
