/*
 * Covers the SMS subscription screen, five screens that only show a picture, and the XML screen.
 * Subscriptions are reached through ClubTest.fromMenu, and Robolectric's SmsManager and Toast
 * shadows report what each button sent and showed. The picture screens are started directly, and
 * their layout's root view must be the ImageView. The XML screen must copy the raw fixture
 * resource into the app's files and toast the number of matches.
 */
package com.bradelia.bocajuniors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/** Jobs 24 (SMS subscriptions), 25 (static screens) and 27 (fixture file screen). */
@RunWith(RobolectricTestRunner.class)
public class EntretenimientoTest {

    @Test
    public void eachSubscriptionShowsSelectedSendsItsKeywordAndThanks() throws Exception {
        SMSActivity sms = ClubTest.fromMenu("Entretenimiento", "SMS", SMSActivity.class);
        int[] buttons = {R.id.alerta_goles, R.id.sms_chistes, R.id.sms_horoscopo, R.id.sms_noticias};
        int[][] pictures = {{R.drawable.btn_alerta_goles, R.drawable.btn_alerta_goles_selected},
                {R.drawable.btn_sms_chistes, R.drawable.btn_sms_chistes_selected},
                {R.drawable.btn_sms_horoscopo, R.drawable.btn_sms_horoscopo_selected},
                {R.drawable.btn_sms_noticias, R.drawable.btn_sms_noticias_selected}};
        String[] keywords = {"susappbocagol", "susappbocachis", "susappbocahor", "susappbocanot"};
        String[] thanks = {"goles", "chiste", "horoscopo", "Noticias"};
        // Each click must give only its own button the _selected picture, send its keyword to the
        // fixed destination and toast the matching thanks.
        for (int i = 0; i < 4; i++) {
            sms.findViewById(buttons[i]).performClick();
            for (int b = 0; b < 4; b++) assertEquals(pictures[b][b == i ? 1 : 0], ClubTest.picture(sms.findViewById(buttons[b])));
            ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
            assertEquals("15015 " + keywords[i], sent.getDestinationAddress() + " " + sent.getText());
            assertEquals("Gracias por suscribirte a " + thanks[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void staticScreensShowTheirPicture() {
        Class<?>[] screens = {CampeonAct.class, CampeonActivity.class, ProximamenteAct.class, ProximamenteVivoActivity.class,
                ProximamenteVideosActivity.class};
        int[] pictures = {R.drawable.campeon2, R.drawable.campeon2, R.drawable.proximamente_bocavivo, R.drawable.proximamente_bocavivo,
                R.drawable.proximamente_videos};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass turns the Class<?> into a Class of an Activity subclass, as setupActivity
            // requires.
            Activity screen = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
            assertEquals(screens[i].getSimpleName(), pictures[i],
                    ClubTest.picture(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)));
        }
    }

    @Test
    public void fixtureFileScreenCopiesTheFileAndCountsTheMatches() throws Exception {
        StubServer.ensureStarted();
        XML screen = Robolectric.setupActivity(XML.class);
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        byte[] raw;
        try (var in = screen.getResources().openRawResource(R.raw.data_fixtures)) {
            raw = in.readAllBytes();
        }
        // The copy in the files directory must be byte for byte equal to R.raw.data_fixtures.
        assertArrayEquals(raw, Files.readAllBytes(new File(screen.getFilesDir(), "xmlFixture.xml").toPath()));
        // The expected count is the number of "team1": keys in stubs/fixtures.json, read relative
        // to the working directory, so it follows that file's contents.
        long matches = Pattern.compile("\"team1\":").matcher(Files.readString(Paths.get("stubs/fixtures.json"))).results().count();
        assertEquals(String.valueOf(matches), ShadowToast.getTextOfLatestToast());
    }
}
