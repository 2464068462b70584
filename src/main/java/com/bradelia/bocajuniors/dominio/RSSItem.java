package com.bradelia.bocajuniors.dominio;

import java.net.URL;

/**
 * One news item of the RSS feed, with the address of its picture.
 */
public class RSSItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private String pubDate;

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    /**
     * Null when the item has no picture.
     */
    private URL _url;

    public URL get_url() {
        return _url;
    }

    public void set_url(URL _url) {
        this._url = _url;
    }

}
