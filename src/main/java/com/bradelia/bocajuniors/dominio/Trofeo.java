/*
 * Holds a trophy's image URL and Bitmap, a competition name, a list of tournament strings and an
 * _international flag. The URL and the Bitmap are set separately.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Trofeo {

    private String _imageUrl;

    public String get_imageUrl() {
        return _imageUrl;
    }

    public void set_imageUrl(String value) {
        _imageUrl = value;
    }

    private String _competition;

    public String get_competition() {
        return _competition;
    }

    public void set_competition(String value) {
        _competition = value;
    }

    /**
     * Starts empty, so get_tournament returns a non-null live list unless set_tournament(null) is
     * called; set_tournament stores the caller's list by reference.
     */
    private List<String> _tournaments = new ArrayList<>();

    public List<String> get_tournament() {
        return _tournaments;
    }

    public void set_tournament(List<String> value) {
        _tournaments = value;
    }

    private Bitmap _image;

    public Bitmap get_image() {
        return _image;
    }

    public void set_image(Bitmap value) {
        _image = value;
    }

    /**
     * Defaults to false until set_international is called.
     */
    private boolean _international;

    public void set_international(boolean value) {
        this._international = value;
    }

    public boolean is_international() {
        return _international;
    }
}
