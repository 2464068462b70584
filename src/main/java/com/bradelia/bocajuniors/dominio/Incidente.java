/*
 * Holds one match event as an int _type, a _detail string and a _time string, using plain
 * getter/setter pairs.
 */
package com.bradelia.bocajuniors.dominio;

public class Incidente {

    /**
     * Defaults to 0; no allowed values or constants are defined in this class.
     */
    private int _type;

    public int get_type() {
        return _type;
    }

    public void set_type(int _type) {
        this._type = _type;
    }

    private String _detail;

    public String get_detail() {
        return _detail;
    }

    public void set_detail(String _detail) {
        this._detail = _detail;
    }

    /**
     * Kept as text, so no parsing or ordering by time happens here.
     */
    private String _time;

    public String get_time() {
        return _time;
    }

    public void set_time(String _time) {
        this._time = _time;
    }


}
