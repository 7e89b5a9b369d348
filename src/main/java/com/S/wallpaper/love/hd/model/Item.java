/*
 * Immutable pair of an image URL, loaded by Picasso, and a title shown on the details screen.
 */
package com.S.wallpaper.love.hd.model;

/**
 * One wallpaper of the grid: its image URL and its title.
 */
public class Item {
    private String image;
    private String title;

    public Item(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
