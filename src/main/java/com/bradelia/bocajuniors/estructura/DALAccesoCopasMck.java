/*
 * Returns a fixed list of 24 AccesoCopas rows built in code, with no network, file or Context
 * access. Only the first row, "Boca Juniors", has appTeam set to true; the other rows share one
 * placeholder team name. Rows keep insertion order, and none of them calls set_position, so each
 * position keeps whatever default AccesoCopas gives it.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.ArrayList;
import java.util.List;

public class DALAccesoCopasMck implements IDALAccesoCopas
{

	/**
	 * The Context is ignored, and unlike the other implementations this method declares no checked
	 * exception.
	 */
	@Override
	public List<AccesoCopas> GetAllAccesoCopas(Context mcontext) 
	{
		// A new list is built on every call, so callers can change it without affecting later
		// calls.
		List<AccesoCopas> lista = new ArrayList<AccesoCopas>();
		
		// This row is the only one flagged as the app's team.
		AccesoCopas boca = new AccesoCopas();
		boca.set_team("Boca Juniors");
		// Goal difference is stored as text with its sign, such as "+8" or "-11".
		boca.set_dg("+8");
		boca.set_played(7);
		boca.set_points(17);
		// Here avg happens to equal points over played rounded to three places, 17 / 7 = 2.4285
		// giving 2.429, but the other rows do not follow that rule (4 / 17 is about 0.235, not
		// 0.747), so avg is a separate value and not derived.
		boca.set_avg(2.429);
		boca.set_appTeam(true);
		lista.add(boca);
		
		AccesoCopas boca1 = new AccesoCopas();
		boca1.set_team("Otro Equipo");
		boca1.set_dg("+10");
		boca1.set_played(17);
		boca1.set_points(4);
		boca1.set_avg(0.747);
		boca1.set_appTeam(false);
		lista.add(boca1);
		
		
		AccesoCopas boca2 = new AccesoCopas();
		boca2.set_team("Otro Equipo");
		boca2.set_dg("+2");
		boca2.set_played(34);
		boca2.set_points(24);
		boca2.set_avg(0.957);
		boca2.set_appTeam(false);
		lista.add(boca2);
		
		AccesoCopas boca3 = new AccesoCopas();
		boca3.set_team("Otro Equipo");
		boca3.set_dg("-2");
		boca3.set_played(16);
		boca3.set_points(29);
		boca3.set_avg(2.118);
		boca3.set_appTeam(false);
		lista.add(boca3);
		
		AccesoCopas boca4 = new AccesoCopas();
		boca4.set_team("Otro Equipo");
		boca4.set_dg("+4");
		boca4.set_played(28);
		boca4.set_points(41);
		boca4.set_avg(1.784);
		boca4.set_appTeam(false);
		lista.add(boca4);
		
		

		AccesoCopas boca5 = new AccesoCopas();
		boca5.set_team("Otro Equipo");
		boca5.set_dg("-11");
		boca5.set_played(25);
		boca5.set_points(46);
		boca5.set_avg(1.747);
		boca5.set_appTeam(false);
		lista.add(boca5);
		
		AccesoCopas boca6 = new AccesoCopas();
		boca6.set_team("Otro Equipo");
		// From this row on, goal difference is written without a sign, so both "+2" and "2" appear
		// in the data.
		boca6.set_dg("2");
		boca6.set_played(16);
		boca6.set_points(39);
		boca6.set_avg(2.244);
		boca6.set_appTeam(false);
		lista.add(boca6);
		
		// This row and every row after it, boca7 through boca23, repeat the same values: dg "2",
		// played 7, points 4, avg 1.157.
		AccesoCopas boca7 = new AccesoCopas();
		boca7.set_team("Otro Equipo");
		boca7.set_dg("2");
		boca7.set_played(7);
		boca7.set_points(4);
		boca7.set_avg(1.157);
		boca7.set_appTeam(false);
		lista.add(boca7);
		
		AccesoCopas boca8 = new AccesoCopas();
		boca8.set_team("Otro Equipo");
		boca8.set_dg("2");
		boca8.set_played(7);
		boca8.set_points(4);
		boca8.set_avg(1.157);
		boca8.set_appTeam(false);
		lista.add(boca8);
		
		AccesoCopas boca9 = new AccesoCopas();
		boca9.set_team("Otro Equipo");
		boca9.set_dg("2");
		boca9.set_played(7);
		boca9.set_points(4);
		boca9.set_avg(1.157);
		boca9.set_appTeam(false);
		lista.add(boca9);
		
		AccesoCopas boca10 = new AccesoCopas();
		boca10.set_team("Otro Equipo");
		boca10.set_dg("2");
		boca10.set_played(7);
		boca10.set_points(4);
		boca10.set_avg(1.157);
		boca10.set_appTeam(false);
		lista.add(boca10);
		
		AccesoCopas boca11 = new AccesoCopas();
		boca11.set_team("Otro Equipo");
		boca11.set_dg("2");
		boca11.set_played(7);
		boca11.set_points(4);
		boca11.set_avg(1.157);
		boca11.set_appTeam(false);
		lista.add(boca11);
		
		AccesoCopas boca12 = new AccesoCopas();
		boca12.set_team("Otro Equipo");
		boca12.set_dg("2");
		boca12.set_played(7);
		boca12.set_points(4);
		boca12.set_avg(1.157);
		boca12.set_appTeam(false);
		lista.add(boca12);
		
		AccesoCopas boca13 = new AccesoCopas();
		boca13.set_team("Otro Equipo");
		boca13.set_dg("2");
		boca13.set_played(7);
		boca13.set_points(4);
		boca13.set_avg(1.157);
		boca13.set_appTeam(false);
		lista.add(boca13);
		
		AccesoCopas boca14 = new AccesoCopas();
		boca14.set_team("Otro Equipo");
		boca14.set_dg("2");
		boca14.set_played(7);
		boca14.set_points(4);
		boca14.set_avg(1.157);
		boca14.set_appTeam(false);
		lista.add(boca14);
		
		AccesoCopas boca15 = new AccesoCopas();
		boca15.set_team("Otro Equipo");
		boca15.set_dg("2");
		boca15.set_played(7);
		boca15.set_points(4);
		boca15.set_avg(1.157);
		boca15.set_appTeam(false);
		lista.add(boca15);
		
		AccesoCopas boca16 = new AccesoCopas();
		boca16.set_team("Otro Equipo");
		boca16.set_dg("2");
		boca16.set_played(7);
		boca16.set_points(4);
		boca16.set_avg(1.157);
		boca16.set_appTeam(false);
		lista.add(boca16);
		
		AccesoCopas boca17 = new AccesoCopas();
		boca17.set_team("Otro Equipo");
		boca17.set_dg("2");
		boca17.set_played(7);
		boca17.set_points(4);
		boca17.set_avg(1.157);
		boca17.set_appTeam(false);
		lista.add(boca17);
		
		AccesoCopas boca18 = new AccesoCopas();
		boca18.set_team("Otro Equipo");
		boca18.set_dg("2");
		boca18.set_played(7);
		boca18.set_points(4);
		boca18.set_avg(1.157);
		boca18.set_appTeam(false);
		lista.add(boca18);
		
		AccesoCopas boca19 = new AccesoCopas();
		boca19.set_team("Otro Equipo");
		boca19.set_dg("2");
		boca19.set_played(7);
		boca19.set_points(4);
		boca19.set_avg(1.157);
		boca19.set_appTeam(false);
		lista.add(boca19);
		
		AccesoCopas boca20 = new AccesoCopas();
		boca20.set_team("Otro Equipo");
		boca20.set_dg("2");
		boca20.set_played(7);
		boca20.set_points(4);
		boca20.set_avg(1.157);
		boca20.set_appTeam(false);
		lista.add(boca20);
		
		AccesoCopas boca21 = new AccesoCopas();
		boca21.set_team("Otro Equipo");
		boca21.set_dg("2");
		boca21.set_played(7);
		boca21.set_points(4);
		boca21.set_avg(1.157);
		boca21.set_appTeam(false);
		lista.add(boca21);
		
		AccesoCopas boca22 = new AccesoCopas();
		boca22.set_team("Otro Equipo");
		boca22.set_dg("2");
		boca22.set_played(7);
		boca22.set_points(4);
		boca22.set_avg(1.157);
		boca22.set_appTeam(false);
		lista.add(boca22);
		
		AccesoCopas boca23 = new AccesoCopas();
		boca23.set_team("Otro Equipo");
		boca23.set_dg("2");
		boca23.set_played(7);
		boca23.set_points(4);
		boca23.set_avg(1.157);
		boca23.set_appTeam(false);
		lista.add(boca23);

		// The list contains boca plus boca1 through boca23, 24 rows in all.
		return lista;
	}


}
