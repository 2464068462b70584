/*
 * Holds one screen entry: an icon Bitmap, a name, a Class object, an icon resource string and a
 * class-name string, all through plain getter/setter pairs.
 */
package com.bradelia.bocajuniors.dominio;

import android.graphics.Bitmap;

public class Pantalla {
    private Bitmap _icono;

    public Bitmap get_icono() {
        return _icono;
    }

    public void set_icono(Bitmap _icono) {
        this._icono = _icono;
    }

    private String _nombre;

    public String get_nombre() {
        return _nombre;
    }

    public void set_nombre(String _nombre) {
        this._nombre = _nombre;
    }

    /**
     * _clase and _className are independent fields, and neither is checked against the other.
     */
    private Class<?> _clase;

    public Class<?> get_clase() {
        return _clase;
    }

    public void set_clase(Class<?> _clase) {
        this._clase = _clase;
    }

    /**
     * Kept as a String alongside _icono; setting it does not load or change the Bitmap.
     */
    private String _iconoResource;

    public void set_iconoResource(String _iconoResource) {
        this._iconoResource = _iconoResource;
    }

    public String get_iconoResource() {
        return _iconoResource;
    }

    private String _className;

    public void set_className(String _className) {
        this._className = _className;
    }

    public String get_className() {
        return _className;
    }

}
