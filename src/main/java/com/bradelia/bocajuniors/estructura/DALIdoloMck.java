package com.bradelia.bocajuniors.estructura;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.aplicacion.SrvClub;
import com.bradelia.bocajuniors.dominio.Idolo;

import java.util.ArrayList;
import java.util.List;

/**
 * Any code typed against IDALIdolo reaches this data only through getIdolos. The class has no
 * fields, so separate instances share no state, and each call starts from nothing.
 */
public class DALIdoloMck implements IDALIdolo {

	/**
	 * Returns a new ArrayList of 20 entries in insertion order: idolo first, then idolo1 through
	 * idolo19. Every call decodes all 20 bitmaps again, so repeated calls repeat that decoding
	 * work and memory use.
	 */
	@Override
	public List<Idolo> getIdolos() {
		ArrayList<Idolo> lst = new ArrayList<Idolo>();
		// Every entry follows the same steps. Set the names, titles, career span and summary.
		// Decode the bitmap, set the url, set the image, then add the entry to lst. A new entry
		// must keep its drawable id and its url pointing at the same file.
		Idolo idolo = new Idolo();
		idolo.set_firstName("Pedro Bleo");
		// Last names are stored in upper case with a trailing comma inside the string itself. Any
		// code that shows or compares them gets the comma too, for example "FOURNOL," rather than
		// "FOURNOL".
		idolo.set_lastName("FOURNOL,");
		// Titles are kept as a String, not as a number. Any ordering or comparison on this field
		// works on text unless the caller parses it first.
		idolo.set_titulos("4");
		// The career span is free text: either one range such as "1922/32" or two ranges joined
		// with " y ". Code reading it cannot count on a single start/end pair.
		idolo.set_trayectoria("1911/13 y 1915/24");
		idolo.set_resumen("Calomino. Primer gran ídolo del club. Delantero gambeteador, inventó la acción llamada bicicleta.");
		// decodeResource needs Resources from a live Context. If getmContext() returns null here,
		// getResources() throws a NullPointerException and getIdolos fails before returning any
		// list.
		Bitmap bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_fournol_225x270);
		idolo.set_url("file:///android_res/drawable/idolos_fournol_225x270.png");
		// Each entry carries both the decoded bitmap and the url, so a caller can show the
		// portrait either as a Bitmap or by loading the URL.
		idolo.set_image(bm);
		
		// Fournol is added first, so he is index 0 of the returned list; Riquelme, added last, is
		// index 19.
		lst.add(idolo);
		
		Idolo idolo1 = new Idolo();
		idolo1.set_firstName("Americo Miguel");
		idolo1.set_lastName("TESORIERE,");
		idolo1.set_titulos("5");
		idolo1.set_trayectoria("1917/20 y 1922/27");
		idolo1.set_resumen("Considerado el más grande arquero del fútbol nacional. Nació en La Boca y debutó con 18 años.");
		// bm is reassigned for each decode. Because set_image has already received the previous
		// bitmap, earlier entries keep the images decoded for them.
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_tesoriere_225x270);
		idolo1.set_url("file:///android_res/drawable/idolos_tesoriere_225x270.png");
		idolo1.set_image(bm);
		lst.add(idolo1);
		
		Idolo idolo2 = new Idolo();
		idolo2.set_firstName("Domingo Alberto");
		idolo2.set_lastName("TARASCONI,");
		idolo2.set_titulos("5");
		idolo2.set_trayectoria("1922/32");
		idolo2.set_resumen("Tarasca. Goleador. Capitán en 1930 y 31, le compusieron un tango en su honor. Goleador de los Juegos Olímpicos de 1928, disputó el Mundial del 30.");
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_tarasconi_225x270);
		idolo2.set_url("file:///android_res/drawable/idolos_tarasconi_225x270.png");
		idolo2.set_image(bm);
		lst.add(idolo2);
		
		Idolo idolo3 = new Idolo();
		idolo3.set_firstName("Roberto Eugenio");
		idolo3.set_lastName("CHERRO,");
		idolo3.set_titulos("5");
		idolo3.set_trayectoria("1926/38");
		idolo3.set_resumen("Cabecita de Oro. Segundo goleador boquense de la historia con 218 tantos en 300 partidos.");
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_cherro_225x270);
		idolo3.set_url("file:///android_res/drawable/idolos_cherro_225x270.png");
		idolo3.set_image(bm);
		lst.add(idolo3);
		
		
		Idolo idolo4 = new Idolo();
		idolo4.set_firstName("Francisco Antonio");
		idolo4.set_lastName("VARALLO,");
		idolo4.set_titulos("3");
		idolo4.set_trayectoria("1931/39");
		idolo4.set_resumen("Cañoncito. Delantero potente, fue el máximo goleador de Boca en el profesionalismo por 70 años.");		
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_varallo_225x270);
		idolo4.set_url("file:///android_res/drawable/idolos_varallo_225x270.png");
		idolo4.set_image(bm);
		lst.add(idolo4);
		
		
		Idolo idolo5 = new Idolo();
		idolo5.set_firstName("Ernesto");
		idolo5.set_lastName("LAZZATTI,");
		idolo5.set_titulos("5");
		idolo5.set_trayectoria("1934/47");
		idolo5.set_resumen("El Pibe de Oro. Mediocampista de gran técnica. Debutó a los 17 años y jugó siempre en Boca. Nunca lo expulsaron. Fue campeón como DT.");		
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_lazzatti_225x270);
		idolo5.set_url("file:///android_res/drawable/idolos_lazzatti_225x270.png");
		idolo5.set_image(bm);
		lst.add(idolo5);
		
		Idolo idolo6 = new Idolo();
		idolo6.set_firstName("Carlos Adolfo");
		idolo6.set_lastName("SOSA,");
		idolo6.set_titulos("2");
		idolo6.set_trayectoria("1941/51");
		idolo6.set_resumen("Lucho. Lateral derecho elegante, lanzaba centros precisos. De los mejores.");		
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_sosa_225x270);
		idolo6.set_url("file:///android_res/drawable/idolos_sosa_225x270.png");
		idolo6.set_image(bm);
		lst.add(idolo6);
		
		
		Idolo idolo7 = new Idolo();
		idolo7.set_firstName("Natalio Agustin");
		idolo7.set_lastName("PESCIA,");
		idolo7.set_titulos("3");
		idolo7.set_trayectoria("1942/56");
		idolo7.set_resumen("El Leoncito. Con entrega y sacrificio se erigió en símbolo. Sólo jugó en Boca Juniors. Una tribuna de La Bombonera lleva su nombre.");		
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_pescia_225x270);
		idolo7.set_url("file:///android_res/drawable/idolos_pescia_225x270.png");
		idolo7.set_image(bm);
		lst.add(idolo7);
		
		
		Idolo idolo8 = new Idolo();
		idolo8.set_firstName("Antonio Ubaldo");
		idolo8.set_lastName("RATTIN,");
		idolo8.set_titulos("3");
		idolo8.set_trayectoria("1956/70");
		idolo8.set_resumen("El Rata. Caudillo. Su personalidad lo llevó a sentarse en la alfombra de la reina en el Mundial 66. Su única camiseta fue la azul y oro.");		
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_rattin_225x270);
		idolo8.set_url("file:///android_res/drawable/idolos_rattin_225x270.png");
		idolo8.set_image(bm);
		lst.add(idolo8);
		
		
		Idolo idolo9 = new Idolo();
		idolo9.set_firstName("Silvio");
		idolo9.set_lastName("MARZOLINI,");
		idolo9.set_titulos("5");
		idolo9.set_trayectoria("1960/72");
		idolo9.set_resumen("Calidad para marcar y jugar. Elegido el mejor “3”  del Mundial 66, fue el que más veces jugó ante River Plate. Ganó un título como DT en 1981.");		
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_marzolini_225x270);
		idolo9.set_url("file:///android_res/drawable/idolos_marzolini_225x270.png");
		idolo9.set_image(bm);
		lst.add(idolo9);
		
		
		Idolo idolo10 = new Idolo();
		idolo10.set_firstName("Angel Clemente");
		idolo10.set_lastName("ROJAS,");
		idolo10.set_titulos("4");
		idolo10.set_trayectoria("1960/72");
		idolo10.set_resumen("Rojitas. Gambeta pura, potrero metido en el alma. De cintura prodigiosa, su comunión con la hinchada desmitifica que el simpatizante xeneize sólo valora la garra. Idolo de Diego Maradona.");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_rojas_225x270);
		idolo10.set_url("file:///android_res/drawable/idolos_rojas_225x270.png");
		idolo10.set_image(bm);
		lst.add(idolo10);

		
		Idolo idolo11 = new Idolo();
		idolo11.set_firstName("Hugo Orlando");
		idolo11.set_lastName("GATTI,");
		idolo11.set_titulos("6");
		idolo11.set_trayectoria("1976/88");
		idolo11.set_resumen("El Loco. Excéntrico, innovador, impuso un estilo. Pieza clave del equipo que ganó los primeros títulos internacionales del club. Jugó 26 años en Primera división y atajó en Boca hasta los 44 años.");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_gatti_225x270);
		idolo11.set_url("file:///android_res/drawable/idolos_gatti_225x270.png");
		idolo11.set_image(bm);
		lst.add(idolo11);
		
		
		// Suñé is added after Gatti although his career span starts earlier, so the list follows
		// the order written here, not a chronological sort.
		Idolo idolo12 = new Idolo();
		idolo12.set_firstName("Ruben Jose");
		// The last name contains Ñ and É, while the drawable file name uses the plain form sunie.
		// Android resource names allow only lowercase letters, digits and underscores.
		idolo12.set_lastName("SUÑÉ,");
		idolo12.set_titulos("6");
		idolo12.set_trayectoria("1967/72 y 1976/80");
		idolo12.set_resumen("El Chapa. Otro caudillo histórico que se ganó la capitanía en los años 70 por su temperamento.");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_sunie_225x270);
		idolo12.set_url("file:///android_res/drawable/idolos_sunie_225x270.png");
		idolo12.set_image(bm);
		lst.add(idolo12);
		
		
		Idolo idolo13 = new Idolo();
		idolo13.set_firstName("Roberto");
		idolo13.set_lastName("MOUZO,");
		idolo13.set_titulos("6");
		idolo13.set_trayectoria("1971/84");
		idolo13.set_resumen("El de más partidos en Boca. Defensor.Idolo por entrega y trayectoria.");				
		// The drawable is named mouso while the last name reads MOUZO. Both this decode and the
		// url on the next line use mouso, so renaming the resource means changing both lines.
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_mouso_225x270);
		idolo13.set_url("file:///android_res/drawable/idolos_mouso_225x270.png");
		idolo13.set_image(bm);
		lst.add(idolo13);
		
		
		Idolo idolo14 = new Idolo();
		idolo14.set_firstName("Diego Armando");
		idolo14.set_lastName("MARADONA,");
		idolo14.set_titulos("1");
		idolo14.set_trayectoria("1981/82 y 1995/97");
		idolo14.set_resumen("El mejor futbolista argentino de la historia vistió la azul y oro en dos períodos de romance furioso con la hinchada. Es el fanático N° 1, tiene su palco en La Bombonera y no falta a casi ningún partido.");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_maradona_225x270);
		idolo14.set_url("file:///android_res/drawable/idolos_maradona_225x270.png");
		idolo14.set_image(bm);
		lst.add(idolo14);
		
		
		Idolo idolo15 = new Idolo();
		idolo15.set_firstName("Blas Armando");
		idolo15.set_lastName("GIUNTA,");
		idolo15.set_titulos("4");
		idolo15.set_trayectoria("1989/93 y 1995/97");
		idolo15.set_resumen("Caudillo del medio, con temperamento hecho a la medida de Boca. El grito “Giunta, Giunta, Giunta, huevo, huevo, huevo” aún late en La Bombonera.");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_giunta_225x270);
		idolo15.set_url("file:///android_res/drawable/idolos_giunta_225x270.png");
		idolo15.set_image(bm);
		lst.add(idolo15);
		
		
		Idolo idolo16 = new Idolo();
		idolo16.set_firstName("Alberto José");
		idolo16.set_lastName("MÁRCICO,");
		idolo16.set_titulos("3");
		idolo16.set_trayectoria("1992/95");
		idolo16.set_resumen("El Beto. Mezcla de potrero con dinámica europea. Cumplió el sueño de jugar y salir campeón en el equipo de su barrio. ");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_marcico_225x270);
		idolo16.set_url("file:///android_res/drawable/idolos_marcico_225x270.png");
		idolo16.set_image(bm);
		lst.add(idolo16);
		
		Idolo idolo17 = new Idolo();
		idolo17.set_firstName("Guillermo");
		idolo17.set_lastName("BARROS SCHELOTTO,");
		// This is the largest titles value in the list. Compared as text, "16" still sorts before
		// "4", because the first characters '1' and '4' decide the order.
		idolo17.set_titulos("16");
		idolo17.set_trayectoria("1997/07");
		idolo17.set_resumen("El Mellizo. Pícaro, atrevido, se ganó a la hinchada, cuando a contramano de la mayoría desechó ofertas del exterior para anclar en Boca. El más ganador de la historia. Máximo goleador en la Copa Libertadores.");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_guillermo_225x270);
		idolo17.set_url("file:///android_res/drawable/idolos_guillermo_225x270.png");
		idolo17.set_image(bm);
		lst.add(idolo17);
		
		
		Idolo idolo18 = new Idolo();
		idolo18.set_firstName("Martin");
		idolo18.set_lastName("PALERMO,");
		idolo18.set_titulos("13");
		idolo18.set_trayectoria("1997/00 y 2004/11");
		idolo18.set_resumen("El Loco. “Optimista del gol” lo definió Carlos Bianchi. Mayor goleador en torneos internacionales. Es el máximo artillero de la historia de Boca Juniors con 236 goles. Se retiró el 19.07.2011");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_palermo_225x270);
		idolo18.set_url("file:///android_res/drawable/idolos_palermo_225x270.png");
		idolo18.set_image(bm);
		lst.add(idolo18);
		
		
		Idolo idolo19 = new Idolo();
		idolo19.set_firstName("Juan Román");
		idolo19.set_lastName("RIQUELME,");
		idolo19.set_titulos("9");
		idolo19.set_trayectoria("1996/02 y 2007/11");
		idolo19.set_resumen("Sólo los elegidos se despiden en el debut con la hinchada coreando su apellido. Eso le pasó a Riquelme en 1996. Un ilusionista que sobresale en las citas más importantes");				
		bm = BitmapFactory.decodeResource(SrvClub.GetInstance().getmContext().getResources(), R.drawable.idolos_riquelme_225x270);
		idolo19.set_url("file:///android_res/drawable/idolos_riquelme_225x270.png");
		idolo19.set_image(bm);
		lst.add(idolo19);

		// The caller receives a mutable list. Adding, removing or reordering entries in it has no
		// effect on later calls, since each call builds the whole list again.
		return lst;
	
	}

}
