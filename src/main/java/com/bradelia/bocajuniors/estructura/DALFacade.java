/*
 * Gives the app one shared entry point to every data source. Each field holds the implementation
 * that a Guice injector built from DALModule resolves for one IDAL interface, and each public
 * method forwards its arguments unchanged to one of them. The injector and its thirteen lookups
 * run as field initialisers when the single instance is constructed, so the first getInstance call
 * pays that cost and fails if any binding cannot be resolved.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.bradelia.bocajuniors.dominio.AccesoCopas;
import com.bradelia.bocajuniors.dominio.Camiseta;
import com.bradelia.bocajuniors.dominio.Descenso;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Goleador;
import com.bradelia.bocajuniors.dominio.HistoriaJoin;
import com.bradelia.bocajuniors.dominio.Idolo;
import com.bradelia.bocajuniors.dominio.Jugador;
import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.dominio.Posicion;
import com.bradelia.bocajuniors.dominio.Stage;
import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.Date;
import java.util.List;

public class DALFacade // SINGLETON
{
	// Aca tengo la instancia de facade
	private static DALFacade _facade;

	// ... Aca obtengo las distintas clases de estructura
	Injector injector = Guice.createInjector(new DALModule());
	/**
	 * These lookups depend on the injector, which must stay declared above them; referring to it
	 * before its declaration is an illegal forward reference.
	 */
	IDALIdolo dalIdolo = injector.getInstance(IDALIdolo.class);
	IDALMenuPrincipal dalMenu = injector.getInstance(IDALMenuPrincipal.class);
	IDALFixture dalFixture = injector.getInstance(IDALFixture.class);
	IDALJugador dalJugador = injector.getInstance(IDALJugador.class);
	IDALTrofeos dalTrofeo = injector.getInstance(IDALTrofeos.class);
	IDALPosiciones dalPosiciones = injector.getInstance(IDALPosiciones.class);
	IDALGoleadores dalGoleadores = injector.getInstance(IDALGoleadores.class);
	IDALDescensos dalDescensos = injector.getInstance(IDALDescensos.class);
	IDALAccesoCopas dalAccesoCopas = injector
			.getInstance(IDALAccesoCopas.class);
	IDALCopaInternacional dalCopaInternacional = injector
			.getInstance(IDALCopaInternacional.class);
	IDALMinutoAMinuto dalMinutoAMinuto = injector
			.getInstance(IDALMinutoAMinuto.class);
	IDALHistoria dalHistoria = injector.getInstance(IDALHistoria.class);
	IDALCamiseta dalCamiseta = injector.getInstance(IDALCamiseta.class);

	// ... Singleton
	private DALFacade() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call,
	 * so all callers share the injected implementations.
	 */
	public static DALFacade getInstance() {
		if (_facade == null)
			_facade = new DALFacade();

		return _facade;
	}

	// Metodos que llaman a cada estructura
	public List<Idolo> getIdolos() {
		return dalIdolo.getIdolos();
	}

	public List<Menu> GetMenuPrincipal(Context mContext) {
		return dalMenu.getMenus(mContext);
	}

	/**
	 * Exceptions from the fixture source pass straight through to the caller. The overload without
	 * a Context calls a separate method on the same source.
	 */
	public List<Fixture> GetFixturesFull(Context mContext) throws Exception {
		return dalFixture.GetFixtureTodos(mContext);
	}

	public List<Fixture> GetFixturesFull() throws Exception {
		return dalFixture.GetFixtureTodos();
	}

	public List<Fixture> GetFixturesTorneoLocal(Context mContext)
			throws Exception {
		return dalFixture.GetFixtureTorneoLocal(mContext);
	}

	public List<Jugador> GetAllJugadores(Context mContext) {
		return dalJugador.getJugadores(mContext);
	}

	public List<Posicion> GetAllPosiciones(Context mContext) throws Exception {
		return dalPosiciones.GetAllPosiciones(mContext);
	}

	public List<Trofeo> GetAllTrofeosInternacionales(Context mContext) {
		return dalTrofeo.getTrofeosInternacionales(mContext);
	}

	public List<Trofeo> GetAllTrofeosNacionales(Context mContext) {
		return dalTrofeo.getTrofeosNacionales(mContext);
	}

	public List<Goleador> GetAllGoleadores(Context mcontext) throws Exception {
		return dalGoleadores.GetAllGoleadores(mcontext);
	}

	/**
	 * There is no fallback here: whatever the bound descent source throws reaches the caller
	 * unchanged, and a source that returns null instead passes that null through.
	 */
	public List<Descenso> GetAllDescensos(Context mContext) throws Exception {
		return dalDescensos.GetAllDescensos(mContext);
	}

	public List<AccesoCopas> GetAllAccesoCopas(Context mContext)
			throws Exception {
		return dalAccesoCopas.GetAllAccesoCopas(mContext);
	}

	/**
	 * Declares no exception, so it relies on the bound source to handle its own errors. The XML
	 * source in this package returns null on download or parse failure, and that null is passed
	 * on.
	 */
	public List<Stage> GetAllStages(Context mContext) {
		return dalCopaInternacional.GetAllStages(mContext);
	}

	/**
	 * Two overloads forward the date and period to the minute-by-minute source, one with a Context
	 * and one without.
	 */
	public Fixture GetMinutoAMinuto(Context mContext, Date unaFecha,
			String tiempo) {
		return dalMinutoAMinuto.GetInfo(mContext, unaFecha, tiempo);
	}
	
	public Fixture GetMinutoAMinuto(Date unaFecha,
			String tiempo) {
		return dalMinutoAMinuto.GetInfo(unaFecha, tiempo);
	}

	public List<Camiseta> getAllCamisetas(Context mContext) {
		return dalCamiseta.getCamisetas(mContext);
	}

	public List<HistoriaJoin> GetAllHistoriaTime() {
		return dalHistoria.getAllTime();
	}
}
