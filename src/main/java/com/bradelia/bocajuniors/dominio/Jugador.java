/*
 * Holds a squad member's number, names, height, weight, birth date and place, country, image URL
 * and Bitmap, and position. Most accessors store values as given, but the height, weight and
 * String birth-date setters transform their input before storing it. So a getter can return
 * something different from what was passed in.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

import com.bradelia.bocajuniors.aplicacion.Utils;

import java.util.Date;

public class Jugador {

    private int _number;

    public int get_number() {
        return _number;
    }

    public void set_number(int _number) {
        this._number = _number;
    }

    private String _firstName;

    public String get_firstName() {
        return _firstName;
    }

    public void set_firstName(String _firstName) {
        this._firstName = _firstName;
    }

    private String _lastName;

    public String get_lastName() {
        return _lastName;
    }

    public void set_lastName(String _lastName) {
        this._lastName = _lastName;
    }

    private String _height;

    public String get_height() {
        return _height;
    }

    /**
     * Stores the result of Utils.CMToMet rather than the raw argument, so get_height returns the
     * converted text.
     */
    public void set_height(String _height) {
        this._height = Utils.CMToMet(_height);
    }

    private String _weight;

    public String get_weight() {
        return _weight;
    }

    /**
     * Appends the suffix on every call: "72" becomes "72 kg.", null becomes "null kg.", and
     * passing a value read back from get_weight adds a second suffix.
     */
    public void set_weight(String _weight) {
        this._weight = _weight + " kg.";
    }

    private Date _birthDate;

    public Date get_birthDate() {
        return _birthDate;
    }

    /**
     * Parses through Utils.ConvertDate and then delegates to the Date overload, so both setters
     * end up writing _birthDate.
     */
    public void set_birthDate(String _birthDate) {
        this.set_birthDate(Utils.ConvertDate(_birthDate));
    }

    /**
     * Stores the Date reference as given, without copying it.
     */
    public void set_birthDate(Date _birthDate) {
        this._birthDate = _birthDate;
    }

    private String _birthPlace;

    public String get_birthPlace() {
        return _birthPlace;
    }

    public void set_birthPlace(String _birthPlace) {
        this._birthPlace = _birthPlace;
    }

    private String _country;

    public String get_country() {
        return _country;
    }

    public void set_country(String _country) {
        this._country = _country;
    }

    /**
     * Stored independently of _image; setting the URL does not fetch a Bitmap.
     */
    private String _imageURL;

    public String get_imageURL() {
        return _imageURL;
    }

    public void set_imageURL(String _imageURL) {
        this._imageURL = _imageURL;
    }

    private Bitmap _image;

    public Bitmap get_image() {
        return _image;
    }

    public void set_image(Bitmap _image) {
        this._image = _image;
    }

    private String _position;

    public String get_position() {
        return _position;
    }

    public void set_position(String _position) {
        this._position = _position;
    }


}
