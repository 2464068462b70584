/*
 * Holds one standings row: position, team, image URL and Bitmap, played, wins, draws, losses,
 * goals scored and against, points, and the _appteam flag. Each member is a plain getter/setter
 * pair, and none of the counts is computed from the others.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class Posicion {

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

    /**
     * Wins, draws and losses are not checked against _played, so their sum can differ from it.
     */
    private int _wins;

    public int get_wins() {
        return _wins;
    }

    public void set_wins(int _wins) {
        this._wins = _wins;
    }

    private int _draws;

    public int get_draws() {
        return _draws;
    }

    public void set_draws(int _draws) {
        this._draws = _draws;
    }

    private int _losses;

    public int get_losses() {
        return _losses;
    }

    public void set_losses(int _losses) {
        this._losses = _losses;
    }

    /**
     * No goal difference is derived; callers subtract get_goalsAgainst from get_goalsScored
     * themselves.
     */
    private int _goalsScored;

    public int get_goalsScored() {
        return _goalsScored;
    }

    public void set_goalsScored(int _goalsScored) {
        this._goalsScored = _goalsScored;
    }

    private int _goalsAgainst;

    public int get_goalsAgainst() {
        return _goalsAgainst;
    }

    public void set_goalsAgainst(int _goalsAgainst) {
        this._goalsAgainst = _goalsAgainst;
    }

    /**
     * Stored, not computed: after set_wins(3) and set_draws(1), get_points() still returns 0 until
     * set_points is called.
     */
    private int _points;

    public int get_points() {
        return _points;
    }

    public void set_points(int _points) {
        this._points = _points;
    }

    /**
     * The accessors are is_appteam and set_appteam, with a lowercase t, so code shared with the
     * other row classes must use these exact names.
     */
    private boolean _appteam;

    public boolean is_appteam() {
        return _appteam;
    }

    public void set_appteam(boolean _appteam) {
        this._appteam = _appteam;
    }
}
