/*
 * Holds two Integer values, Linea and Description, both set by the constructor.
 */
package com.bradelia.bocajuniors.dominio;

public class HistoriaJoin {

    /**
     * The fields are boxed Integers: the int constructor makes them non-null, but the setters
     * accept null, and unboxing a null returned by a getter throws NullPointerException.
     */
    private Integer Linea;
    private Integer Description;

    public HistoriaJoin(int Linea, int Desc) {
        setLinea(Linea);
        setDescription(Desc);
    }


    public Integer getLinea() {
        return Linea;
    }

    public void setLinea(Integer linea) {
        Linea = linea;
    }

    public Integer getDescription() {
        return Description;
    }

    public void setDescription(Integer description) {
        Description = description;
    }

}
