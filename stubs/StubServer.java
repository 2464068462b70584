// Stand-in for the app's server and the sports data service, for tests and the start (see README).
// It serves the data files beside it: fixtures.json, goleadores.json, accesos.json, posiciones.json,
// descensos.json, minuto.json, rss.xml and copa.xml; their first lines say what each one is.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {
	private static final Path DIR = Paths.get("stubs");
	private static final String BOCA = "/appBoca/Football/";
	private static final String DATA = "test.data.sportracking.net";
	/** Data set of each versioned address: host and path before /version/{v}/hash/{h}. */
	private static final Map<String, String> SETS = Map.of(
			"server1.example" + BOCA + "fixtures", "fixtures.json",
			"server1.example" + BOCA + "goleadores", "goleadores.json",
			"server1.example" + BOCA + "accesos-a-copas", "accesos.json",
			"server1.backend.example" + BOCA + "posiciones", "posiciones.json",
			"server1.sports-app.example" + BOCA + "descensos", "descensos.json",
			"server1.appserver.example" + BOCA + "rss-noticias", "rss.xml");
	private static final Pattern VERSIONED = Pattern.compile("(.*)/version/([^/]*)/hash/[^/]*");
	private static final Pattern MINUTE = Pattern.compile(
			BOCA + "minuto-a-minuto/fecha/(\\d+)-(\\d+)-(\\d+)/actualizacion/([^/]+)/hash/[^/]*");
	private static final Pattern TIME = Pattern.compile("(\\d+):(\\d+) (PT|ST)");
	private static final Pattern DAY = Pattern.compile("\\{(day|pubday)([+-]\\d+)\\}");
	private static final Pattern VERSION = Pattern.compile("(?:\"version\":\"?|<version>)([^\"<,]*)");

	private static HttpServer server;
	/** How far today's match has gone: an index into minuto.json's stops. */
	private int stop;

	/** Starts the stand-in on 127.0.0.1:80, once; when another instance holds the port, that one stays. */
	public static synchronized void ensureStarted() throws IOException {
		if (server != null)
			return;
		HttpServer s;
		try {
			s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		} catch (BindException e) {
			return;
		}
		s.createContext("/", new StubServer()::handle);
		s.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		}));
		s.start();
		server = s;
	}

	/** Stops the instance that ensureStarted() began here; a later ensureStarted() begins afresh (today's match from its first stop). */
	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Runs the stand-in alone, from the project's folder. */
	public static void main(String[] args) throws IOException {
		ensureStarted();
	}

	private void handle(HttpExchange x) throws IOException {
		try {
			String host = x.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
			String path = x.getRequestURI().getPath();
			Matcher m;
			if ((m = VERSIONED.matcher(path)).matches() && SETS.containsKey(host + m.group(1))) {
				String name = SETS.get(host + m.group(1));
				String doc = read(name);
				Matcher v = VERSION.matcher(doc);
				v.find();
				send(x, 200, name.endsWith(".xml") ? "text/xml" : "application/json",
						v.group(1).equals(m.group(2)) ? "OK" : doc);
			} else if (host.equals("server1.backend.example") && (m = MINUTE.matcher(path)).matches()) {
				LocalDate day = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
						Integer.parseInt(m.group(3)));
				send(x, 200, "application/json", minute(ChronoUnit.DAYS.between(LocalDate.now(), day), m.group(4)));
			} else if (host.equals(DATA) && path.equals("/football_team_international_tournament/")) {
				send(x, 200, "text/xml", read("copa.xml"));
			} else if (host.equals(DATA) && path.equals("/football_team_fixture/")) {
				send(x, 200, "text/xml", fixtureXml());
			} else if (path.endsWith(".png") && isPicture("http://" + host + path)) {
				send(x, 200, "application/octet-stream", picture(path));
			} else {
				send(x, 404, "text/plain", "not found");
			}
		} catch (Exception e) {
			send(x, 500, "text/plain", String.valueOf(e));
		}
	}

	/** A data file with its // comment lines dropped and its {dayN} / {pubdayN} written as dates N days from today. */
	private static String read(String name) throws IOException {
		String text = Files.readString(DIR.resolve(name)).replaceAll("(?m)^//.*\n", "");
		Matcher m = DAY.matcher(text);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			LocalDate d = LocalDate.now().plusDays(Integer.parseInt(m.group(2)));
			m.appendReplacement(out, m.group(1).equals("day") ? d.toString()
					: DateTimeFormatter.RFC_1123_DATE_TIME.format(d.atTime(12, 0).atZone(ZoneId.systemDefault())));
		}
		return m.appendTail(out).toString();
	}

	/**
	 * The match of that day (days from today): its incidents strictly after the given time, its
	 * time and goals, and refresh; "OK" when no match has started that day. Today's match moves on
	 * to its next stop each time a request has caught up with it.
	 */
	private synchronized String minute(long day, String after) throws IOException, JSONException {
		JSONObject data = new JSONObject(read("minuto.json"));
		JSONArray incidents = data.getJSONObject("days").optJSONArray(String.valueOf(day));
		if (incidents == null || day > 0)
			return "OK";
		JSONArray stops = data.getJSONArray("stops");
		if (day == 0 && time(after) >= time(stops.getString(stop)) && stop < stops.length() - 1)
			stop++;
		String now = stops.getString(day == 0 ? stop : stops.length() - 1);
		int[] goals = new int[3];
		JSONArray news = new JSONArray();
		for (int i = 0; i < incidents.length(); i++) {
			JSONObject in = incidents.getJSONObject(i);
			long t = time(in.getString("tiempo"));
			if (t > time(now))
				continue;
			if (in.getInt("idTipoIncidente") == 1)
				goals[in.getInt("equipo")]++;
			if (t > time(after))
				news.put(in);
		}
		JSONObject mm = new JSONObject().put("team1goals", String.valueOf(goals[1]))
				.put("team2goals", String.valueOf(goals[2])).put("time", now).put("incidentes", news);
		return new JSONObject().put("minuteAtminute", mm).put("refresh", data.getInt("refresh")).toString();
	}

	/** "MM:SS PT" or "MM:SS ST" as seconds, the second half after any time of the first. */
	private static long time(String text) {
		Matcher m = TIME.matcher(text);
		if (!m.matches())
			throw new IllegalArgumentException("time " + text);
		return (m.group(3).equals("ST") ? 1_000_000 : 0) + Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
	}

	/** The season of fixtures.json as the sports data service's XML, with its version; empty fields left out. */
	private static String fixtureXml() throws IOException, JSONException {
		JSONObject doc = new JSONObject(read("fixtures.json"));
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><fixture><version>")
				.append(doc.getString("version")).append("</version>");
		JSONArray matches = doc.getJSONObject("fixture").getJSONArray("match");
		for (int i = 0; i < matches.length(); i++) {
			JSONObject match = matches.getJSONObject(i);
			xml.append("<match>");
			for (Iterator<String> k = match.keys(); k.hasNext();) {
				String key = k.next();
				if (!match.getString(key).isEmpty())
					xml.append('<').append(key).append('>').append(match.getString(key).replace("&", "&amp;").replace("<", "&lt;"))
						.append("</").append(key).append('>');
			}
			xml.append("</match>");
		}
		return xml.append("</fixture>").toString();
	}

	/** A picture is any .png address that the data files name. */
	private static boolean isPicture(String address) throws IOException {
		try (var files = Files.list(DIR)) {
			for (Path f : (Iterable<Path>) files::iterator)
				if (!f.toString().endsWith(".java") && Files.readString(f).contains(address))
					return true;
		}
		return false;
	}

	/** A small square of one colour, taken from the address, as PNG. */
	private static byte[] picture(String path) throws IOException {
		BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 16 * 16; i++)
			img.setRGB(i % 16, i / 16, path.hashCode() & 0xFFFFFF);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static void send(HttpExchange x, int code, String type, Object body) throws IOException {
		byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", type.contains("/octet") ? type : type + "; charset=UTF-8");
		x.sendResponseHeaders(code, bytes.length);
		try (OutputStream o = x.getResponseBody()) {
			o.write(bytes);
		}
	}
}
