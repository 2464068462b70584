/*
 * Holds a parsed RSS channel: RSSHandler sets the title and pubDate from elements outside any
 * item, and appends each item as it closes.
 */
package com.bradelia.bocajuniors.dominio;

import java.util.ArrayList;
import java.util.List;

/**
 * RSS channel with its items in document order.
 */
public class RSSFeed {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String pubDate;

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    /**
     * Starts empty, so a feed without items gives an empty list, never null.
     */
    private List<RSSItem> items = new ArrayList<>();

    public void addItem(RSSItem item) {
        items.add(item);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside the item count.
     */
    public RSSItem getItem(int index) {
        return items.get(index);
    }

    /**
     * Returns the live list.
     */
    public List<RSSItem> getAllItems() {
        return items;
    }

}
