package com.evririo.marathisongs.model;

/**
 * One song category on the home screen: the tag of its videos in marathi.db and its title.
 */
public class HomeModel {
    private String tag;
    private String title;

    public HomeModel(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
