/*
 * Extends Partido with per-match state: a Date, comment and incident lists, a finished flag, a
 * round label, start and played time strings, and a refresh int. Inherited team, score and image
 * fields stay in Partido and are set through its accessors.
 */
package com.bradelia.bocajuniors.dominio;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Fixture extends Partido {

    private Date _date;

    public Date get_date() {
        return _date;
    }

    public void set_date(Date _date) {
        this._date = _date;
    }


    /**
     * Starts as an empty ArrayList, so get_comentarios returns a non-null list unless
     * set_comentarios(null) is called. The getter hands out the live list, and the setter stores
     * the caller's reference without copying it.
     */
    private List<Comentario> _comentarios = new ArrayList<>();

    public void set_comentarios(List<Comentario> _comentarios) {
        this._comentarios = _comentarios;
    }

    public List<Comentario> get_comentarios() {
        return _comentarios;
    }


    private boolean _finished;

    public void set_finished(boolean _finished) {
        this._finished = _finished;
    }

    public boolean is_finished() {
        return _finished;
    }

    private String _round;

    public void set_round(String _round) {
        this._round = _round;
    }

    public String get_round() {
        return _round;
    }

    /**
     * Follows the same pattern as _comentarios: empty by default, returned live, and replaced by
     * reference in set_incidentes.
     */
    private List<Incidente> _incidentes = new ArrayList<>();

    public List<Incidente> get_incidentes() {
        return _incidentes;
    }

    public void set_incidentes(List<Incidente> _incidentes) {
        this._incidentes = _incidentes;
    }

    /**
     * _timeStart and _timePlayed are free text and separate from _date; nothing keeps the three
     * consistent.
     */
    private String _timeStart;

    public void set_timeStart(String _timeStart) {
        this._timeStart = _timeStart;
    }

    public String get_timeStart() {
        return _timeStart;
    }

    private String _timePlayed;

    public void set_timePlayed(String _timePlayed) {
        this._timePlayed = _timePlayed;
    }

    public String get_timePlayed() {
        return _timePlayed;
    }

    /**
     * Plain int that defaults to 0 and has no range check.
     */
    private int _refresh;

    public int get_refresh() {
        return _refresh;
    }

    public void set_refresh(int _refresh) {
        this._refresh = _refresh;
    }
}
