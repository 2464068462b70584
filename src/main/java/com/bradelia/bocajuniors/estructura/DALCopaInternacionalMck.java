/*
 * Builds a fixed, offline set of five tournament stages through the IDALCopaInternacional
 * contract. The first is a group stage carrying a standings table, followed by four knockout
 * rounds that carry fixtures with fixed team labels. Each call creates new objects, and the stages
 * are added in the order group, 8, 4, 2, final.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Posicion;
import com.bradelia.bocajuniors.dominio.Stage;

import java.util.ArrayList;
import java.util.List;

class DALCopaInternacionalMck implements IDALCopaInternacional {
	public DALCopaInternacionalMck() {
	}

	@Override
	public List<Stage> GetAllStages(Context mContext) {
		// Creo 5 stages
		List<Stage> listaStages = new ArrayList<Stage>();
		
		Stage groups = new Stage();
		groups.set_name("Groups");
		List<Posicion> listPosiciones = new ArrayList<Posicion>();
		// Runs i from 0 to 5, giving six rows named Equipo 0 through Equipo 5, each with 3 matches
		// played; no other row fields are set here.
		for (int i = 0; i < 6; i++) {
			Posicion unaPosicion = new Posicion();
			unaPosicion.set_team("Equipo "+String.valueOf(i));
			unaPosicion.set_played(3);
			listPosiciones.add(unaPosicion);
		}
		groups.set_posiciones(listPosiciones);
		listaStages.add(groups);

		Stage octavos = new Stage();
		octavos.set_name("8");
		List<Fixture> listFixtures = new ArrayList<Fixture>();
		for (int i = 0; i < 2; i++) {
			Fixture unFixture = new Fixture();
			unFixture.set_team1("Equipo Local");
			unFixture.set_team2("Equipo Visitante");
			listFixtures.add(unFixture);
		}
		octavos.set_partidos(listFixtures);
		listaStages.add(octavos);
		
		Stage cuartos = new Stage();
		cuartos.set_name("4");
		// A fresh list is needed before each round, because reusing the previous one would make
		// rounds share a list and collect each other's fixtures.
		listFixtures = new ArrayList<Fixture>();
		for (int i = 0; i < 2; i++) {
			Fixture unFixture = new Fixture();
			unFixture.set_team1("Equipo Local");
			unFixture.set_team2("Equipo Visitante");
			listFixtures.add(unFixture);
		}
		cuartos.set_partidos(listFixtures);
		listaStages.add(cuartos);
		
		Stage semi = new Stage();
		semi.set_name("2");
		listFixtures = new ArrayList<Fixture>();
		for (int i = 0; i < 2; i++) {
			Fixture unFixture = new Fixture();
			unFixture.set_team1("Equipo Local");
			unFixture.set_team2("Equipo Visitante");
			listFixtures.add(unFixture);
		}
		semi.set_partidos(listFixtures);
		listaStages.add(semi);
		
		Stage campeon = new Stage();
		campeon.set_name("final");
		listFixtures = new ArrayList<Fixture>();
		// This loop runs once, so the final round holds a single fixture while the earlier rounds
		// hold two each.
		for (int i = 0; i < 1; i++) {
			Fixture unFixture = new Fixture();
			unFixture.set_team1("Equipo Local");
			unFixture.set_team2("Equipo Visitante");
			listFixtures.add(unFixture);
		}
		campeon.set_partidos(listFixtures);
		listaStages.add(campeon);
		
		return listaStages;
	}
}
