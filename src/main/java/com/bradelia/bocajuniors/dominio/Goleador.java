/*
 * Holds one scorer row: position, first and last name, team name and logo Bitmap, goal count and
 * the _appTeam flag. Every member is a plain getter/setter pair with no validation, and unset
 * fields read as Java defaults.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class Goleador {

    private int _position;

    public int get_position() {
        return _position;
    }

    public void set_position(int _position) {
        this._position = _position;
    }

    /**
     * First and last name are stored separately; no combined form is built here.
     */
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

    private String _team;

    public String get_team() {
        return _team;
    }

    public void set_team(String _team) {
        this._team = _team;
    }

    /**
     * Holds a Bitmap only; this class has no URL field, so the logo must be loaded elsewhere and
     * passed to set_teamLogo.
     */
    private Bitmap _teamLogo;

    public Bitmap get_teamLogo() {
        return _teamLogo;
    }

    public void set_teamLogo(Bitmap _teamLogo) {
        this._teamLogo = _teamLogo;
    }

    private int _goals;

    public int get_goals() {
        return _goals;
    }

    public void set_goals(int _goals) {
        this._goals = _goals;
    }

    private boolean _appTeam;

    public boolean is_appTeam() {
        return _appTeam;
    }

    public void set_appTeam(boolean _appTeam) {
        this._appTeam = _appTeam;
    }
}
