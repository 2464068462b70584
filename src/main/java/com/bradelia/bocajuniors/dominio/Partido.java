/*
 * Holds the two sides of a match: team names, goals, image URLs and Bitmaps, plus the tournament
 * name and the _local flag. Fields are protected so subclasses such as Fixture can read them
 * directly, and all public access goes through plain getter/setter pairs.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class Partido {
    protected String _team1;

    public String get_team1() {
        return _team1;
    }

    public void set_team1(String _team1) {
        this._team1 = _team1;
    }

    protected String _team2;

    public String get_team2() {
        return _team2;
    }

    public void set_team2(String _team2) {
        this._team2 = _team2;
    }


    /**
     * Goals are Strings, so the value is stored as given and no arithmetic or winner calculation
     * happens here.
     */
    protected String _team1Gol;

    public String get_team1Gol() {
        return _team1Gol;
    }

    public void set_team1Gol(String _team1Gol) {
        this._team1Gol = _team1Gol;
    }

    protected String _team2Gol;

    public String get_team2Gol() {
        return _team2Gol;
    }

    public void set_team2Gol(String _team2Gol) {
        this._team2Gol = _team2Gol;
    }

    /**
     * URL and Bitmap are separate per team; setting a URL leaves the matching _team1Image or
     * _team2Image null until its setter is called.
     */
    protected String _team1ImageUrl;

    public String get_team1ImageUrl() {
        return _team1ImageUrl;
    }

    public void set_team1ImageUrl(String _team1ImageUrl) {
        this._team1ImageUrl = _team1ImageUrl;
    }

    protected String _team2ImageUrl;

    public String get_team2ImageUrl() {
        return _team2ImageUrl;
    }

    public void set_team2ImageUrl(String _team2ImageUrl) {
        this._team2ImageUrl = _team2ImageUrl;
    }

    protected Bitmap _team1Image;

    public Bitmap get_team1Image() {
        return _team1Image;
    }

    public void set_team1Image(Bitmap _team1Image) {
        this._team1Image = _team1Image;
    }

    protected Bitmap _team2Image;

    public Bitmap get_team2Image() {
        return _team2Image;
    }

    public void set_team2Image(Bitmap _team2Image) {
        this._team2Image = _team2Image;
    }

    protected String _tournament;

    public String get_tournament() {
        return _tournament;
    }

    public void set_tournament(String _tournament) {
        this._tournament = _tournament;
    }

    /**
     * Defaults to false and is set independently of the team fields.
     */
    protected boolean _local;

    public boolean is_local() {
        return _local;
    }

    public void set_local(boolean _local) {
        this._local = _local;
    }

}
