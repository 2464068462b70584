/*
 * Pairs a name with an image URL and a Bitmap; the fields are set independently, so the Bitmap
 * stays null until set_image is called, whatever the URL.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class Copa {

    private String _imageURL;

    public void set_imageURL(String _imageURL) {
        this._imageURL = _imageURL;
    }

    public String get_imageURL() {
        return _imageURL;
    }

    private String _name;

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_name() {
        return _name;
    }

    private Bitmap _image;

    public void set_image(Bitmap _image) {
        this._image = _image;
    }

    public Bitmap get_image() {
        return _image;
    }

}
