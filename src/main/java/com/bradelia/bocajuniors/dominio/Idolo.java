/*
 * Holds a person's profile: image URL and Bitmap, first and last name, and three text blocks
 * (_trayectoria, _titulos, _resumen). Every member is a plain getter/setter pair with no
 * validation.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class Idolo {

    /**
     * Nothing here links _url to _image; the Bitmap stays null until set_image is called.
     */
    private String _url;

    public String get_url() {
        return _url;
    }

    public void set_url(String _url) {
        this._url = _url;
    }

    private Bitmap _image;

    public Bitmap get_image() {
        return _image;
    }

    public void set_image(Bitmap _image) {
        this._image = _image;
    }

    private String _lastName;

    public void set_lastName(String _lastName) {
        this._lastName = _lastName;
    }

    public String get_lastName() {
        return _lastName;
    }

    private String _firstName;

    public void set_firstName(String _firstName) {
        this._firstName = _firstName;
    }

    public String get_firstName() {
        return _firstName;
    }

    /**
     * The three text fields are free-form Strings stored exactly as given.
     */
    private String _trayectoria;

    public String get_trayectoria() {
        return _trayectoria;
    }

    public void set_trayectoria(String _trayectoria) {
        this._trayectoria = _trayectoria;
    }

    private String _titulos;

    public String get_titulos() {
        return _titulos;
    }

    public void set_titulos(String _titulos) {
        this._titulos = _titulos;
    }

    private String _resumen;

    public String get_resumen() {
        return _resumen;
    }

    public void set_resumen(String _resumen) {
        this._resumen = _resumen;
    }
}
