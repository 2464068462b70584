/*
 * Singleton front over DALFacade for fixtures, league tables and live match data, using the
 * Context stored in SrvBase. The fixture getters swallow failures and return an empty list or a
 * blank Fixture, while the table getters pass exceptions on to the caller. currentFixture is
 * shared state: ServiceRefresh sets it, then CheckNewIncidentes reads its date and time played,
 * and RefreshCurrentFixture merges new live data into it. It must therefore be set before either
 * of those runs.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.AccesoCopas;
import com.bradelia.bocajuniors.dominio.Descenso;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Goleador;
import com.bradelia.bocajuniors.dominio.Incidente;
import com.bradelia.bocajuniors.dominio.NewIncidenteAndRefresh;
import com.bradelia.bocajuniors.dominio.Posicion;
import com.bradelia.bocajuniors.dominio.Stage;
import com.bradelia.bocajuniors.estructura.DALFacade;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SrvCompeticiones extends SrvBase {

    /**
     * Null until setCurrentFixture is called; CheckNewIncidentes dereferences it without a check.
     */
    private Fixture currentFixture;

	private static SrvCompeticiones _srvCompeticiones;

    private SrvCompeticiones() {
    }

    public static SrvCompeticiones GetInstance() {
        if (_srvCompeticiones == null) {
        	_srvCompeticiones = new SrvCompeticiones();
        }
        return _srvCompeticiones;
    }

    public Fixture getCurrentFixture() {
    	return currentFixture;
	}
	public void setCurrentFixture(Fixture value) {
		currentFixture = value;
	}

	// METODOS INTERNOS QUE SE COMUNICAN CON DALFACADE

    public List<Fixture> GetAllFixturesTorneoLocal() {
    	// Any failure while loading gives an empty list instead of an exception.
    	List<Fixture> lista;
		try {
			lista = DALFacade.getInstance().GetFixturesTorneoLocal(mContext);
		} catch (Exception e) {
			lista = new ArrayList<Fixture>();
		}
    	return lista;
	}
    public Boolean LoadIncidentes() {
    	return true;
    }
    public List<Fixture> GetAllFixturesFull() {
    	List<Fixture> lista;
		try {
			lista = DALFacade.getInstance().GetFixturesFull(mContext);
		} catch (Exception e) {
			lista = new ArrayList<Fixture>();
		}
		for (Fixture fixture : lista) {
		}
    	
    	return lista;
	}

    public Fixture GetBeforeLastPartido() {
    	try {
    		List<Fixture> listaFixtures = DALFacade.getInstance().GetFixturesFull(mContext);
    		int i=listaFixtures.size()-1;
    		// Scanning from the end, i stops at the first fixture whose date is not after now;
    		// with fixtures in date order that is the latest match played or in progress, and this
    		// method returns the one before it. If i is 0, get(-1) throws and a blank Fixture
    		// comes back.
    		while(listaFixtures.get(i).get_date().after(new Date())) {
    			i--; 
    		}
			Fixture aux = listaFixtures.get(i-1);
			aux.set_team1Image(Utils.GetImageFrom(getmContext(), aux.get_team1ImageUrl()));
			aux.set_team2Image(Utils.GetImageFrom(getmContext(), aux.get_team2ImageUrl()));

			return aux;
		} catch (Exception e) { }

		return new Fixture();
   	}

   public Fixture GetLastPartido() {
	   	try {
	    	List<Fixture> listaFixtures = DALFacade.getInstance().GetFixturesFull(mContext);
	    	// Example with dates d0 < d1 < d2 and now between d1 and d2: i goes from 2 to 1 and
	    	// stops, so the d1 match is returned. If all three are after now, i reaches -1,
	    	// get(-1) throws and the catch returns a blank Fixture, as it also does for an empty
	    	// list.
	    	int i=listaFixtures.size()-1;
			//Si ya jugo o se esta jugando el partido me muestra ese como ultimo, sino me muestra el anterior como ultimo 
	    	while(listaFixtures.get(i).get_date().after(new Date())) {
	    		i--; 
	    	}
			Fixture aux = listaFixtures.get(i);
			// The returned fixture carries team images built from its image URLs, so callers need
			// not load them.
			aux.set_team1Image(Utils.GetImageFrom(getmContext(), aux.get_team1ImageUrl()));
			aux.set_team2Image(Utils.GetImageFrom(getmContext(), aux.get_team2ImageUrl()));

			return aux;
		} catch (Exception e) { }

		return new Fixture();
    }

   public Fixture GetLastPartidoSinContext() {
	   	try {
	    	// Uses DALFacade's context-free overload for the list, but the images still use the
	    	// stored mContext.
	    	List<Fixture> listaFixtures = DALFacade.getInstance().GetFixturesFull();
	    	int i=listaFixtures.size()-1;
			//Si ya jugo o se esta jugando el partido me muestra ese como ultimo, sino me muestra el anterior como ultimo 
	    	while(listaFixtures.get(i).get_date().after(new Date())) {
	    		i--; 
	    	}
			Fixture aux = listaFixtures.get(i);
			aux.set_team1Image(Utils.GetImageFrom(getmContext(), aux.get_team1ImageUrl()));
			aux.set_team2Image(Utils.GetImageFrom(getmContext(), aux.get_team2ImageUrl()));

			return aux;
		} catch (Exception e) { }

		return new Fixture();
    }
    
    public Fixture GetNextPartido() {
    	try {
    		List<Fixture> listaFixtures = DALFacade.getInstance().GetFixturesFull(mContext);
    		int i=listaFixtures.size()-1;
    		while(listaFixtures.get(i).get_date().after(new Date())) {
    			i--; 
    		}
			// Returns the fixture after the last played one; when the last played one is also last
			// in the list, get(size) throws and a blank Fixture is returned.
			Fixture aux = listaFixtures.get(i+1);
			aux.set_team1Image(Utils.GetImageFrom(getmContext(), aux.get_team1ImageUrl()));
			aux.set_team2Image(Utils.GetImageFrom(getmContext(), aux.get_team2ImageUrl()));

			return aux;
   		} catch (Exception e) { }

		return new Fixture();
   	}

    /**
     * These table getters let DALFacade's exceptions through to the caller.
     */
    public List<Posicion> GetAllPosiciones() throws Exception {
    	return DALFacade.getInstance().GetAllPosiciones(mContext);
    }

    public List<Goleador> GetAllGoleadores() throws Exception {
    	return DALFacade.getInstance().GetAllGoleadores(mContext);
    }
    
    public List<Descenso> GetAllDescensos() throws Exception {
    	return DALFacade.getInstance().GetAllDescensos(mContext);
    }

    public List<AccesoCopas> GetAllAccesoACopas() throws Exception {
    	return DALFacade.getInstance().GetAllAccesoCopas(mContext);
    }
   
    public List<Stage> GetAllStages() {
    	return  DALFacade.getInstance().GetAllStages(mContext);
    }
   
	private Fixture GetMinutoAMinuto(Date fechaPartido, String tiempoPartido)
	{
		return DALFacade.getInstance().GetMinutoAMinuto(mContext, fechaPartido, tiempoPartido);
	} 

	/**
	 * Does nothing while currentFixture is null.
	 */
	public void RefreshCurrentFixture()
	{
		if(currentFixture!=null)
		{
			// Team images are loaded only when missing, so repeated refreshes don't load them
			// again.
			if(currentFixture.get_team1Image()==null)
				currentFixture.set_team1Image(Utils.GetImageFrom(getmContext(), currentFixture.get_team1ImageUrl()));
			if(currentFixture.get_team2Image()==null)
				currentFixture.set_team2Image(Utils.GetImageFrom(getmContext(), currentFixture.get_team2ImageUrl()));

			Fixture unPartido = GetMinutoAMinuto(currentFixture.get_date(), currentFixture.get_timePlayed());
			// Scores and time played are copied only when the reply has them, so an empty reply
			// leaves the current values in place; every returned incident is appended to the
			// existing list.
			if(!Utils.isNullOrEmpty(unPartido.get_team1Gol()))
				currentFixture.set_team1Gol(unPartido.get_team1Gol());
			if(!Utils.isNullOrEmpty(unPartido.get_team2Gol()))
				currentFixture.set_team2Gol(unPartido.get_team2Gol());
			if(!Utils.isNullOrEmpty(unPartido.get_timePlayed()))
				currentFixture.set_timePlayed(unPartido.get_timePlayed());
			if(unPartido.get_incidentes().size()>0)
				currentFixture.get_incidentes().addAll(unPartido.get_incidentes());
		}
	}

	public NewIncidenteAndRefresh CheckNewIncidentes(Context mc)
	{
		// incidente stays null when no incident of type 1 or 2 comes back, and ServiceRefresh
		// tests for that null.
		NewIncidenteAndRefresh newIncidente = new NewIncidenteAndRefresh();
		
		Fixture unPartido = DALFacade.getInstance().GetMinutoAMinuto(mc,currentFixture.get_date(), currentFixture.get_timePlayed());
		// keeps the last incident of type 1 or 2
		for(Incidente unIncidente:unPartido.get_incidentes())
		{
			// Later matches overwrite earlier ones: incidents of types 3, 1, 2, 3 give the third
			// one.
			if(unIncidente.get_type()==1 || unIncidente.get_type()==2)
				newIncidente.incidente = unIncidente;
		}
		// refresh comes from the same reply; ServiceRefresh uses it, in seconds, as the polling
		// interval.
		newIncidente.refresh = unPartido.get_refresh();
		return newIncidente;
	}

	/**
	 * Same check through DALFacade's overload that takes no context.
	 */
	public NewIncidenteAndRefresh CheckNewIncidentes()
	{
		NewIncidenteAndRefresh newIncidente = new NewIncidenteAndRefresh();
		
		Fixture unPartido = DALFacade.getInstance().GetMinutoAMinuto(currentFixture.get_date(), currentFixture.get_timePlayed());
		// keeps the last incident of type 1 or 2
		for(Incidente unIncidente:unPartido.get_incidentes())
		{
			if(unIncidente.get_type()==1 || unIncidente.get_type()==2)
				newIncidente.incidente = unIncidente;
		}
		newIncidente.refresh = unPartido.get_refresh();
		return newIncidente;

	}


}
