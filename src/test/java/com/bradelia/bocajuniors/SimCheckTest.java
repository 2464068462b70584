/*
 * Sets a SIM serial on the shadow TelephonyManager, clears the shadow SmsManager's last message,
 * and starts Main. It then checks the text sent to 1010: the install hash from HASH_APP followed
 * by the device manufacturer, model and OS release, and that the serial was saved under
 * SERIAL_SIM. A second start with the same serial must send nothing, which is why the last-message
 * record is cleared between the two starts.
 */
package com.bradelia.bocajuniors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.bradelia.bocajuniors.estructura.DALFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Job 6: a new SIM makes Main text the install hash to 1010 and save the SIM's serial. */
@RunWith(RobolectricTestRunner.class)
public class SimCheckTest {
    @Test
    public void newSimSendsHashOnceAndSavesSerial() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimSerialNumber("89543100001");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Clearing first means that any message found afterwards was sent by this start of Main.
        sms.clearLastSentTextMessageParams();

        AppDriver.startMain();
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        assertEquals("1010", sent.getDestinationAddress());
        assertEquals("HASHAPPBOCA " + DALFile.ReadFile(app, DALFile.HASH_APP) + " " + Build.MANUFACTURER + " "
                + Build.MODEL + " " + Build.VERSION.RELEASE, sent.getText());
        // A non-empty hash keeps the message comparison above from passing with an empty hash on
        // both sides.
        assertTrue(DALFile.ReadFile(app, DALFile.HASH_APP).length() > 0);
        assertEquals("89543100001", DALFile.ReadFile(app, DALFile.SERIAL_SIM));

        sms.clearLastSentTextMessageParams();
        // The serial is already saved and unchanged, so this start must leave the cleared record
        // empty.
        AppDriver.startMain();
        assertNull(sms.getLastSentTextMessageParams());
    }
}
