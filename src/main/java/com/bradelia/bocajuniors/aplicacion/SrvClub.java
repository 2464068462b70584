/*
 * Singleton holding club data for the screens. The roster, shirt, trophy and idol lists are loaded
 * from DALFacade on first request and cached in fields, while the single-item fields hold
 * whichever entry was last set. A cached list stays until its setter replaces it, and setting it
 * to null makes the next get load it again. Directivos and Copas have no loader, so their lists
 * stay null until they are set.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Camiseta;
import com.bradelia.bocajuniors.dominio.Copa;
import com.bradelia.bocajuniors.dominio.Directivo;
import com.bradelia.bocajuniors.dominio.HistoriaJoin;
import com.bradelia.bocajuniors.dominio.Idolo;
import com.bradelia.bocajuniors.dominio.Jugador;
import com.bradelia.bocajuniors.dominio.Trofeo;
import com.bradelia.bocajuniors.estructura.DALFacade;

import java.util.List;

public class SrvClub extends SrvBase {

    /**
     * set_srvClub can replace the shared instance; setting it to null makes GetInstance create a
     * new, empty one.
     */
    private static SrvClub _srvClub;
    private List<Integer> srcHistoriaImagenes;
    private List<Camiseta> _lstCamisetas;
    private Camiseta _camiseta;

    /**
     * Not cached: each call queries DALFacade again.
     */
    public List<HistoriaJoin> get_srcHistoriaImagenes() {
        return DALFacade.getInstance().GetAllHistoriaTime();
    }

    public List<Camiseta> get_lstCamisetas() {
    	// Loads with the mContext inherited from SrvBase, so setmContext has to be called before
    	// the first request.
    	if(_lstCamisetas==null)
    		_lstCamisetas = DALFacade.getInstance().getAllCamisetas(mContext);
        return _lstCamisetas;
    }

    public void set_lstCamisetas(List<Camiseta> _lstCamisetas) {
        this._lstCamisetas = _lstCamisetas;
    }

    public Camiseta get_camiseta() {
        return _camiseta;
    }

    public void set_camiseta(Camiseta _camiseta) {
        this._camiseta = _camiseta;
    }

    public static SrvClub get_srvClub() {
        return _srvClub;
    }

    public static void set_srvClub(SrvClub _srvClub) {
        SrvClub._srvClub = _srvClub;
    }

    private Jugador _jugador;
    private List<Jugador> _lstJugadores;

    public Jugador get_jugador() {
        return _jugador;
    }

    public void set_jugador(Jugador _jugador) {
        this._jugador = _jugador;
    }

    /**
     * The context argument is used only on the first load; later calls return the cached list
     * whatever context is passed.
     */
    public List<Jugador> get_lstJugadores(Context mContext) {
    	if(_lstJugadores==null)
    		_lstJugadores = DALFacade.getInstance().GetAllJugadores(mContext);
        return _lstJugadores;
    }

    public void set_lstJugadores(List<Jugador> _lstJugadores) {
        this._lstJugadores = _lstJugadores;
    }

    private Directivo _directivo;
    private List<Directivo> _lstDirectivos;

    public Directivo get_directivo() {
        return _directivo;
    }

    public void set_directivo(Directivo _directivo) {
        this._directivo = _directivo;
    }

    public List<Directivo> get_lstDirectivos() {
        return _lstDirectivos;
    }

    public void set_lstDirectivos(List<Directivo> _lstDirectivos) {
        this._lstDirectivos = _lstDirectivos;
    }

    public Copa get_copa() {
        return _copa;
    }

    public void set_copa(Copa _copa) {
        this._copa = _copa;
    }

    public List<Copa> get_lstCopas() {
        return _lstCopas;
    }

    public void set_lstCopas(List<Copa> _lstCopas) {
        this._lstCopas = _lstCopas;
    }

    private Copa _copa;
    private List<Copa> _lstCopas;

    /**
     * Private, so instances come only through GetInstance.
     */
    private SrvClub() {
    }

    /**
     * Lazily creates the single instance on first call; every caller shares its cached lists.
     */
    public static SrvClub GetInstance() {
        if (_srvClub == null) {
            _srvClub = new SrvClub();
        }
        return _srvClub;
    }

    private Trofeo _trofeoInternacional;

    public void set_trofeoInternacional(Trofeo _trofeo) {
        this._trofeoInternacional = _trofeo;
    }

    public Trofeo get_trofeoInternacional() {
        return _trofeoInternacional;
    }

    private Trofeo _trofeoNacional;

    public void set_trofeoNacional(Trofeo _trofeo) {
        this._trofeoNacional = _trofeo;
    }

    public Trofeo get_trofeoNacional() {
        return _trofeoNacional;
    }
    private List<Trofeo> _lstTrofeosI;
    private List<Trofeo> _lstTrofeosN;

   	/**
   	 * International and national trophies are cached separately, each loaded on its own first
   	 * request.
   	 */
   	public List<Trofeo> get_lstTrofeosInternacionales(Context mContext) {
   		if(_lstTrofeosI==null)
   			_lstTrofeosI = DALFacade.getInstance().GetAllTrofeosInternacionales(mContext);
        return _lstTrofeosI;
    }
    public List<Trofeo> get_lstTrofeosNacionales(Context mContext) {
    	if(_lstTrofeosN==null)
    		_lstTrofeosN = DALFacade.getInstance().GetAllTrofeosNacionales(mContext);
        return _lstTrofeosN;
    }

    private List<Idolo> _lstIdolos;
    private Idolo _idolo;

	/**
	 * Loaded without a context, unlike the other lists.
	 */
	public List<Idolo> get_lstIdolos() {
		if(_lstIdolos==null)
			_lstIdolos = DALFacade.getInstance().getIdolos();
		return _lstIdolos;
	}

	public void set_lstIdolos(List<Idolo> _lstIdolos) {
		this._lstIdolos = _lstIdolos;
	}

	public Idolo get_idolo() {
		return _idolo;
	}

	public void set_idolo(Idolo _idolo) {
		this._idolo = _idolo;
	}
}
