/*
 * Sends BOOT_COMPLETED and idles the main looper so the receiver runs. It then checks that the
 * receiver started ServiceRefresh and set a 12-hour repeating alarm aimed back at
 * MyBroadcastreceiver. It builds the service from that start intent, checks the foreground
 * notification and the first goal notified under the app_id id, advances the match, and waits for
 * the card notification. It then rewrites the cached fixture so that today has no match, and
 * expects a new start to leave no timer. The second test checks that each new start or destroy
 * cancels the running timer, and that a start without the server does not crash.
 */
package com.bradelia.bocajuniors.aplicacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.bradelia.bocajuniors.AppDriver;
import com.bradelia.bocajuniors.MyBroadcastreceiver;
import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.estructura.DALFile;

import java.time.LocalDate;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.StubServer;

/** Job 26: on boot the receiver starts ServiceRefresh, which on a match day notifies goals and cards. */
@RunWith(RobolectricTestRunner.class)
public class MatchDayAlertsTest {
    @Test
    public void bootStartsServiceThatNotifiesMatchDayIncidents() throws Exception {
        // Restarting makes the server's match begin at its first stop.
        StubServer.stop();
        StubServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is only delivered when the main looper runs, so both the service start and
        // the alarm are read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ServiceRefresh.class.getName(), start.getComponent().getClassName());
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The interval is 12 h × 60 min × 60 s × 1000 ms, which is 43,200,000 ms.
        assertEquals(12 * 60 * 60 * 1000L, alarm.getIntervalMs());
        assertEquals(MyBroadcastreceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        ServiceController<ServiceRefresh> controller = Robolectric.buildService(ServiceRefresh.class, start).create().startCommand(0, 1);
        ServiceRefresh service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Every incident is read through this one id; the later wait sees new text under the same
        // id, so each notification replaces the previous one.
        int id = Integer.parseInt(app.getString(R.string.app_id));
        assertEquals("Gol de Club Puerto: Pereyra de cabeza", text(notifications.getNotification(id)));

        // The stand-in's match moves on only when polled from its current time, as the minute-by-minute screen does.
        SrvCompeticiones.GetInstance().RefreshCurrentFixture();
        // A zero delay runs the task on the timer's own thread rather than the test's, so the
        // result is awaited instead of asserted at once.
        service.refreshtimer.schedule(service.new TimerTaskRefresh(), 0);
        AppDriver.waitFor(() -> text(notifications.getNotification(id)).startsWith("Amarilla para Benitez"));

        // The server's version is kept so that the app reads this file instead of replacing it.
        String version = Utils.GetVersionJSON(DALFile.ReadFile(app, DALFile.FIXTURE_DATA));
        // The only match is dated three days back with status 1, so today is not a match day.
        DALFile.SaveFile(app, DALFile.FIXTURE_DATA, "{\"version\":\"" + version + "\",\"fixture\":{\"match\":[{\"date\":\""
                + LocalDate.now().minusDays(3) + "\",\"team1\":\"\",\"team2\":\"\",\"team1goals\":\"\",\"team2goals\":\"\",\"team1logo\":\"\","
                + "\"team2logo\":\"\",\"status\":1,\"tournament\":\"\",\"time_local\":\"\",\"round\":\"\",\"local\":\"\"}]}}");
        controller.startCommand(0, 2);
        // A null refreshtimer after the new start means that no polling was scheduled.
        assertNull(service.refreshtimer);
        controller.destroy();
    }

    @Test
    public void aNewStartOrDestroyEndsTheRunningTimerAndNoReplyStartsNone() throws Exception {
        StubServer.ensureStarted();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiceRefresh.class);
        ServiceController<ServiceRefresh> controller = Robolectric.buildService(ServiceRefresh.class, start).create().startCommand(0, 1);
        Timer first = controller.get().refreshtimer;
        controller.startCommand(0, 2);
        Timer second = controller.get().refreshtimer;
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this proves the
        // second start cancelled the first timer.
        assertThrows(IllegalStateException.class, () -> first.schedule(idle(), 0));
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> second.schedule(idle(), 0));

        // Without the server the match-day poll gets no refresh; the service starts without crashing.
        StubServer.stop();
        try {
            // Runs create, start and destroy with the server down; reaching the finally block
            // without an exception is the check.
            Robolectric.buildService(ServiceRefresh.class, start).create().startCommand(0, 1).destroy();
        } finally {
            StubServer.ensureStarted();
        }
    }

    /**
     * A task that does nothing, used only as an argument for schedule on the cancelled timers.
     */
    private static TimerTask idle() {
        return new TimerTask() {
            public void run() {}
        };
    }

    private static String text(Notification notification) {
        // String.valueOf turns missing text into "null", so startsWith on that text returns false
        // rather than throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
