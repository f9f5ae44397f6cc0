package com.evririo.marathisongs.model;

/**
 * One video row of marathi.db: its category tag, its video id (also the thumbnail's name) and its
 * title.
 */
public class DataAdapter {
    private String id;
    private String thumbnail;
    private String txtTitle;

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }
}
