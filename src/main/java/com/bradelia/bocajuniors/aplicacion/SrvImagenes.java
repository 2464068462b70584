/*
 * Singleton holding one shared list of player bitmaps. The list starts empty, and the setter
 * stores the caller's own list, so changes made through either reference are seen by every user.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SrvImagenes {

	private static SrvImagenes _srv;

    private SrvImagenes() {
    }

    public static SrvImagenes GetInstance() {
        if ( _srv == null) {
        	_srv = new SrvImagenes();
        }
        return _srv;
    }
	
	private List<Bitmap> imagenesJugadores = new ArrayList<Bitmap>();

	public void setImagenesJugadores(List<Bitmap> listabm) {
		this.imagenesJugadores = listabm;
	}

	public List<Bitmap> getImagenesJugadores() {
		return imagenesJugadores;
	}

}
