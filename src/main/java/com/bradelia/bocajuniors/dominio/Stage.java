/*
 * Groups a named stage with its Fixture list and Posicion list, both exposed as live lists.
 */
package com.bradelia.bocajuniors.dominio;

import java.util.ArrayList;
import java.util.List;

public class Stage {

    /**
     * Both lists start empty and non-null; getters return them live, and setters replace the
     * reference without copying.
     */
    private List<Fixture> _partidos = new ArrayList<>();

    public List<Fixture> get_partidos() {
        return _partidos;
    }

    public void set_partidos(List<Fixture> _partidos) {
        this._partidos = _partidos;
    }

    private List<Posicion> _posiciones = new ArrayList<>();

    public List<Posicion> get_posiciones() {
        return _posiciones;
    }

    public void set_posiciones(List<Posicion> _posiciones) {
        this._posiciones = _posiciones;
    }

    private String _name;

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_name() {
        return _name;
    }

}
