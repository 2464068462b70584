/*
 * Pairs an Incidente with an int refresh value through two public fields, with no accessors.
 */
package com.bradelia.bocajuniors.dominio;

public class NewIncidenteAndRefresh {
    public Incidente incidente;
    public int refresh;
}
