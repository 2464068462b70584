/*
 * Holds a named menu entry with its list of Pantalla screens, plus a Class object and a class-name
 * string. Accessors are plain, except get_pantalla, which indexes into the live list.
 */
package com.bradelia.bocajuniors.dominio;

import java.util.ArrayList;
import java.util.List;

public class Menu {
    private String _nombre;

    public String get_nombre() {
        return _nombre;
    }

    public void set_nombre(String _nombre) {
        this._nombre = _nombre;
    }

    private List<Pantalla> _pantallas = new ArrayList<>();

    public List<Pantalla> get_pantallas() {
        return _pantallas;
    }

    public void set_pantallas(List<Pantalla> _pantallas) {
        this._pantallas = _pantallas;
    }

    /**
     * Delegates to List.get, so an index outside 0 to size-1 throws IndexOutOfBoundsException; an
     * empty menu throws for every index.
     */
    public Pantalla get_pantalla(int index) {
        return _pantallas.get(index);
    }

    /**
     * _clase and _className are set separately, and nothing checks that the name matches the
     * class.
     */
    private Class<?> _clase;

    public Class<?> get_clase() {
        return _clase;
    }

    public void set_clase(Class<?> _clase) {
        this._clase = _clase;
    }

    private String _className;

    public String get_className() {
        return _className;
    }

    public void set_className(String _className) {
        this._className = _className;
    }

}
