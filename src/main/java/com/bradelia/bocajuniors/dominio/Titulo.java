/*
 * Holds a single tournament name through one getter/setter pair.
 */
package com.bradelia.bocajuniors.dominio;

public class Titulo {
    private String _tournament;

    public void set_tournament(String _tournament) {
        this._tournament = _tournament;
    }

    public String get_tournament() {
        return _tournament;
    }

}
