/*
 * Holds one row of a team table: position, team name, image URL and Bitmap, matches played,
 * points, wins, _dg, an average, and the _appTeam flag. Every member is a plain getter/setter pair
 * with no validation or derivation, so fields can be set in any order, and unset ones keep Java
 * defaults (0, 0.0, false, null).
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class AccesoCopas {

    private int _position;

    public int get_position() {
        return _position;
    }

    public void set_position(int _position) {
        this._position = _position;
    }

    private String _team;

    public String get_team() {
        return _team;
    }

    public void set_team(String _team) {
        this._team = _team;
    }

    /**
     * _imageURL and _image are independent: setting the URL loads nothing, so _image stays null
     * until set_image is called.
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

    private int _played;

    public int get_played() {
        return _played;
    }

    public void set_played(int _played) {
        this._played = _played;
    }

    private int _points;

    public int get_points() {
        return _points;
    }

    public void set_points(int _points) {
        this._points = _points;
    }

    /**
     * Kept as a String, unlike the int counts, and returned exactly as supplied; nothing computes
     * it from the other fields.
     */
    private String _dg;

    public String get_dg() {
        return _dg;
    }

    public void set_dg(String _dg) {
        this._dg = _dg;
    }

    private double _avg;

    public double get_avg() {
        return _avg;
    }

    public void set_avg(double _avg) {
        this._avg = _avg;
    }

    private boolean _appTeam;

    public boolean is_appTeam() {
        return _appTeam;
    }

    public void set_appTeam(boolean _appTeam) {
        this._appTeam = _appTeam;
    }

    private int _wins;

    public void set_wins(int _wins) {
        this._wins = _wins;
    }

    public int get_wins() {
        return _wins;
    }

}
