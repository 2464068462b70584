package com.bradelia.bocajuniors.dominio;

/**
 * Pairs a date held as text with an int value. Neither is checked.
 */
public class Camiseta {

    private String fecha;
    private int resource;


    /**
     * @return the fecha
     */
    public String getFecha() {
        return fecha;
    }

    /**
     * @param fecha the fecha to set
     */
    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    /**
     * @return the resource
     */
    public int getResource() {
        return resource;
    }

    /**
     * @param resource the resource to set
     */
    public void setResource(int resource) {
        this.resource = resource;
    }

}
