/*
 * Pairs a fixed name with two flags, isfrom and delete. name has no setter, isfrom comes from the
 * constructor and can be changed later, and delete starts false until setDelete is called.
 */
package com.lanletec.studyflashcards.model;

public class ImageFile {

    private String name;

    private boolean isfrom;

    private boolean delete;

    public ImageFile(String name, boolean isfrom) {
        this.name = name;
        this.isfrom = isfrom;
    }

    public String getName() {
        return name;
    }

    public boolean isIsfrom() {
        return isfrom;
    }

    public void setIsfrom(boolean isfrom) {
        this.isfrom = isfrom;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
